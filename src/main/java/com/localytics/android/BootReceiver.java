/*
 * Handles a boot broadcast by integrating the SDK and then asking the manager to resume location
 * monitoring if it was previously enabled, logging any exception instead of rethrowing it.
 */
package com.localytics.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

@SDK(4.0)
public class BootReceiver extends BroadcastReceiver
{

    @Override
    public void onReceive(Context context, Intent intent)
    {
        try
        {
            // The application context is used because the receiver's own context is only valid
            // during onReceive.
            Localytics.integrate(context.getApplicationContext());
            LocalyticsManager.getInstance().startLocationMonitoringIfPreviouslyEnabled();
        }
        catch (Exception e)
        {
            Localytics.Log.e("Exception while handling boot receive", e);
        }
    }
}
