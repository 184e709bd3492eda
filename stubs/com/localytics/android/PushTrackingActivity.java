// Stand-in for the Localytics SDK's PushTrackingActivity (the SDK is not served by a registry): a
// tapped notification lands here, and it opens the app's launcher activity with the push's extras.
package com.localytics.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PushTrackingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                launch.putExtras(extras);
            }
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(launch);
        } else {
            Localytics.Log.w("No launcher activity to open for the tapped notification");
        }
        finish();
    }
}
