/*
 * One static call chooses a provider, registers a one-time listener and reports through the
 * caller's LocationCallback. The result arrives either at once, as null when no provider is
 * enabled, or later, when a fix comes in. Only latitude and longitude are passed on, inside a
 * GPSCoordinates value.
 */
package com.soltabex.fomc_pune.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * Asks Android's LocationManager for one fresh fix, from the network provider when it is on,
 * else from GPS. The caller must hold a location permission. With both providers off the callback
 * gets null at once.
 */
public class SingleShotLocationProvider {

    /**
     * Implementations must accept null, which signals that no provider was enabled.
     */
    public interface LocationCallback {
        void onNewLocationAvailable(GPSCoordinates location);
    }

    @SuppressLint("MissingPermission")
    public static void requestSingleUpdate(Context context, final LocationCallback callback) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider;
        // Network is checked first, so GPS is used only when the network provider is disabled.
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else {
            // Called synchronously before returning, so the callback may run before
            // requestSingleUpdate itself returns.
            callback.onNewLocationAvailable(null);
            return;
        }
        // The null looper makes Android deliver the fix on the calling thread's looper, so the
        // caller must be on a thread that has one, such as the main thread.
        locationManager.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // This is the only path that calls back with a fix; if no fix ever arrives, the
                // callback is never invoked.
                callback.onNewLocationAvailable(new GPSCoordinates(location.getLatitude(), location.getLongitude()));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        }, null);
    }

    /**
     * Plain holder with public mutable fields and no validation of the coordinate ranges.
     */
    public static class GPSCoordinates {
        public double latitude;
        public double longitude;

        public GPSCoordinates(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
