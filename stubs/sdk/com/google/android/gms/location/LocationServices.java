/*
 * Stand-in for Google Play services' fused location (play-services-location), whose tasks never
 * complete without Google Play services, which no machine here has. Hands the app a client that
 * reads Android's LocationManager.
 */
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
