/*
 * Stand-in for Google Play services' LocationCallback (play-services-location): what the app
 * overrides to receive a batch of locations.
 */
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult locationResult) {
    }
}
