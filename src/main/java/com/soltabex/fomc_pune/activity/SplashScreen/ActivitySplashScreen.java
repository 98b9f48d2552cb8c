/*
 * Runs the app's launch screen. onCreate reads the login flag once and posts the delayed routing
 * Runnable on a Handler field. The in-app update helpers ask Play for update info and start an
 * immediate flow, whose outcome returns through onActivityResult under request code 124. The
 * location helpers check the network and permissions, take the last known fix or a single fresh
 * one, reverse-geocode it, and store the first address's lines, sub-locality and postal code under
 * the initial_* preference keys.
 */
package com.soltabex.fomc_pune.activity.SplashScreen;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.location.LocationManagerCompat;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.activity.GenerateOTPActivity;
import com.soltabex.fomc_pune.activity.MainActivity;
import com.soltabex.fomc_pune.manager.DatabaseHandler;
import com.soltabex.fomc_pune.utility.ApiConstants;
import com.soltabex.fomc_pune.utility.FOMCPreferences;
import com.soltabex.fomc_pune.utility.SingleShotLocationProvider;
import com.soltabex.fomc_pune.utility.UtilityClass1;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.List;
import java.util.Locale;

/**
 * Splash screen. After a 4 s delay it checks connectivity, then opens MainActivity and finishes,
 * or the sign-in screen when the user is not logged in.
 * It also holds the in-app update and location helpers.
 */
public class ActivitySplashScreen extends AppCompatActivity {

    private FOMCPreferences preferences;
    LocationRequest locationRequest;
    FusedLocationProviderClient fusedLocationProviderClient;
    SingleShotLocationProvider.GPSCoordinates location;
    List<Address> addressList;
    String subLocality = "", locatity = "", adminArea = "";
    private AppUpdateManager appUpdateManager;
    private Handler handler;
    DatabaseHandler db = new DatabaseHandler(this);

    /**
     * Tags the immediate-update flow so onActivityResult can tell its result apart from other
     * results.
     */
    private static final int IMMEDIATE_APP_UPDATE_REQ_CODE = 124;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_splash_screen);
        preferences = FOMCPreferences.getInstance(this);
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Read once here and captured as final by the delayed Runnable, so a change to the flag
        // during the 4 s wait is not seen.
        final boolean isLoggedIn = preferences.getPreferencesBoolean("is_logged_in");
        // Initialize app update manager
        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());

        // Kept in a field so onDestroy can remove the pending routing Runnable.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With no network the snackbar is shown and the splash simply stays open, because
                // this Runnable is posted only once.
                if (!ApiConstants.connectionUtilities.isNetAvailable(getApplicationContext())) {
                    UtilityClass1.showNoInternetSnackbar(findViewById(android.R.id.content), getApplicationContext());
                    return;
                }

                // Only the main-activity path finishes the splash; the sign-in path leaves it
                // below the new screen.
                if (isLoggedIn) goToMainActivity(); else goToOTPGenerationActivity();

            }
        }, 4000);

    }

    /**
     * Fetches update info asynchronously. The immediate flow starts when an update is available
     * and allowed as immediate, or when a developer-triggered update is already in progress and
     * can be resumed. Any other state does nothing.
     */
    private void checkUpdate() {
        // Request the update info
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Check availability
        appUpdateInfoTask.addOnSuccessListener(result -> {
            if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                startUpdateFlow(result);
            } else if (result.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                startUpdateFlow(result);
            }
        });
    }

    /**
     * If the update intent cannot be sent, SendIntentException is thrown; the catch only prints
     * it, and the app continues without updating.
     */
    private void startUpdateFlow(AppUpdateInfo result) {
        try {
            // Start an update
            appUpdateManager.startUpdateFlowForResult(result, AppUpdateType.IMMEDIATE, ActivitySplashScreen.this, IMMEDIATE_APP_UPDATE_REQ_CODE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only request code 124 is handled. RESULT_CANCELED and RESULT_OK each just show a toast. Any
     * other code, for example 1, shows a failure toast and calls checkUpdate again, which restarts
     * the flow if an update is still pending.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == IMMEDIATE_APP_UPDATE_REQ_CODE) {
            if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), "Update canceled by user! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(getApplicationContext(), "Update success! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Update Failed! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
                checkUpdate();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /** A splash closed before the delay ends opens no further screen. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    private Location currentLocation;
    private LocationCallback locationCallback;

    /**
     * Asks for high-accuracy fixes every 10 s, and accepts them as often as every 5 s when they
     * arrive sooner.
     */
    protected void createLocationRequest() {
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    }

    /**
     * A result can carry several locations. The loop logs each latitude and leaves currentLocation
     * at the last entry of the batch; a null result changes nothing.
     */
    private void buildLocationCallback() {
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                for (Location location : locationResult.getLocations()) {
                    currentLocation = location;
                    Log.d("TAG", "onLocationResult: " + currentLocation.getLatitude());
                }
            }
        };
    }

    /**
     * Goes straight to showLocation only when both fine and coarse permission are already granted.
     * Otherwise it requests both under request code 0, and onRequestPermissionsResult resumes from
     * there.
     */
    public void getLocation() {
        if (!ApiConstants.connectionUtilities.isNetAvailable(getApplicationContext())) {
            UtilityClass1.showNoInternetSnackbar(findViewById(android.R.id.content), getApplicationContext());
            return;
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            showLocation();

        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
        }

    }


    /**
     * The lint check is silenced because the guard below returns only when neither permission is
     * held, so the method continues when at least one of fine or coarse is granted.
     */
    @SuppressLint("MissingPermission")
    private void showLocation() {

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        // The last known location can be null when the device has no cached fix, or the task can
        // fail. In either case a single fresh fix is requested through getLocations.
        fusedLocationProviderClient
                .getLastLocation()
                .addOnCompleteListener(new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        Location result = task.isSuccessful() ? task.getResult() : null;

                        if (result != null) {

                            // Asks for at most one address for the fix. Task listeners added
                            // without an executor run on the main thread, so the geocoder lookup
                            // runs there as well.
                            Geocoder geocoder = new Geocoder(ActivitySplashScreen.this, Locale.getDefault());
                            try {
                                addressList = geocoder.getFromLocation(result.getLatitude(), result.getLongitude(), 1);
                                Log.d("Line1", String.valueOf(addressList.get(0).getAddressLine(0)));
                                Log.d("Line2", String.valueOf(addressList.get(0).getLocality()));
                                Log.d("Country", String.valueOf(addressList.get(0).getCountryName()));
                                if (addressList != null) {
                                    preferences.setPreferencesBody("initial_address1", addressList.get(0).getAddressLine(0));
                                    if (addressList.get(0).getMaxAddressLineIndex() > 0) {
                                        preferences.setPreferencesBody("initial_address2", addressList.get(0).getAddressLine(1));
                                    }
                                    // The geocoder can return null for sub-locality or postal
                                    // code, and those values are passed to the preferences as they
                                    // are.
                                    preferences.setPreferencesBody("initial_landmark", addressList.get(0).getSubLocality());
                                    preferences.setPreferencesBody("initial_pincode", addressList.get(0).getPostalCode());

                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            getLocations(getApplicationContext());
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();

                            }


                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getLocations(getApplicationContext());
                                }
                            });
                        }
                    }
                });

    }

    /**
     * Uses the compat helper so that whether device location is switched on is checked the same
     * way across API levels.
     */
    private boolean isLocationEnabled(Context mContext) {
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        return LocationManagerCompat.isLocationEnabled(lm);
    }

    /**
     * Only request code 0, the one getLocation uses, is handled. An empty result array means the
     * request was interrupted. Only grantResults[0], the fine-location answer, decides whether
     * showLocation runs, so approving coarse location alone does nothing here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i("permissionResponse", "onRequestPermissionResult");
        if (requestCode == 0) {
            if (grantResults.length <= 0) {
                //Cancelled
                Log.i("Internal Error", "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showLocation();
            }
        }
    }

    void goToMainActivity() {
        // finish() removes the splash, and overridePendingTransition then replaces the default
        // transition with the fade pair.
        startActivity(new Intent(this, MainActivity.class));
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    void goToOTPGenerationActivity() {
        Intent homeIntent = new Intent(this, GenerateOTPActivity.class);
        Intent intent = getIntent();
        // Passes this activity's mobile extra on as mobile_no; when the extra is absent, null is
        // passed. The splash is not finished on this path.
        homeIntent.putExtra("mobile_no", intent.getStringExtra("mobile"));
        startActivity(homeIntent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Requests one fix through SingleShotLocationProvider. When it arrives, the coordinates are
     * kept in the location field, reverse-geocoded, and written to the same initial_* keys as
     * showLocation, with a toast on success.
     */
    public void getLocations(Context context) {
        SingleShotLocationProvider.requestSingleUpdate(context,
                new SingleShotLocationProvider.LocationCallback() {
                    @Override
                    public void onNewLocationAvailable(SingleShotLocationProvider.GPSCoordinates location1) {
                        location = location1;
                        // A null fix leaves the field null and stores nothing.
                        if (location != null) {
                            Geocoder geocoder = new Geocoder(ActivitySplashScreen.this, Locale.getDefault());
                            try {
                                addressList = geocoder.getFromLocation(location.latitude, location.longitude, 1);
                                Log.d("Line1", String.valueOf(addressList.get(0).getAddressLine(0)));
                                Log.d("Line2", String.valueOf(addressList.get(0).getLocality()));
                                Log.d("Country", String.valueOf(addressList.get(0).getCountryName()));
                                if (addressList != null) {
                                    Toast.makeText(ActivitySplashScreen.this, "Location Set Successfully", Toast.LENGTH_SHORT).show();
                                    preferences.setPreferencesBody("initial_address1", addressList.get(0).getAddressLine(0));
                                    if (addressList.get(0).getMaxAddressLineIndex() > 0) {
                                        preferences.setPreferencesBody("initial_address2", addressList.get(0).getAddressLine(1));
                                    }
                                    preferences.setPreferencesBody("initial_landmark", addressList.get(0).getSubLocality());
                                    preferences.setPreferencesBody("initial_pincode", addressList.get(0).getPostalCode());
                                } else {
                                    MainActivity.address.setText("Pune");
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            getLocations(getApplicationContext());
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        }
                    }
                });
    }
}
