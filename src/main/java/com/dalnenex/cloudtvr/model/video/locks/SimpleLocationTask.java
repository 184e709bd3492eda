/*
 * Returns the freshest cached fix among the enabled location providers without asking for a new
 * one. It first checks that fine or coarse location permission is granted, then compares each
 * provider's last known location by its time.
 */
package com.dalnenex.cloudtvr.model.video.locks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;

import com.comcast.cim.taskexecutor.task.SimpleTask;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

/**
 * The device's most recent known location from any provider, or null when the app may not read
 * it or none is known.
 */
public class SimpleLocationTask extends SimpleTask<Location> {
    private final Context applicationContext;

    public SimpleLocationTask(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Override
    public Location execute() {
        // Either permission is enough. Null is returned here only when both are missing.
        if (ContextCompat.checkSelfPermission(applicationContext, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(applicationContext, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager locationManager = (LocationManager) applicationContext.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        // Only enabled providers are listed. When none of them has a fix, the result stays null.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            // Only a strictly later time replaces the current pick, so a tie keeps the provider
            // listed first.
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
