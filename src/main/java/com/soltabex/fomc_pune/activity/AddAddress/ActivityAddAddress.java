/*
 * Shows a form for entering a shipping address and sends it to the server, either as a new address
 * or as an update to an existing one, depending on the static AddressActivity.updateFlag. The save
 * button runs validation(), then a network check, then addShippingAddress or editShippingAddress.
 * Each of these loads key/value pairs into an AsyncTask that POSTs them, parses the JSON reply
 * with Gson and, on success, finishes AddressActivity.fa and starts a new AddressActivity. The
 * current-location row asks for fine location permission, reads the last known location and
 * reverse-geocodes it into the address fields. The shared static MainActivity.layout_Search is
 * hidden while this screen is resumed and shown again on pause.
 */
package com.soltabex.fomc_pune.activity.AddAddress;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.activity.AddressActivity.AddressActivity;
import com.soltabex.fomc_pune.activity.MainActivity;
import com.soltabex.fomc_pune.adapter.AddressDetail_Adapter;
import com.soltabex.fomc_pune.api.ServerHandler;
import com.soltabex.fomc_pune.model.AddShippingAddressDataModel;
import com.soltabex.fomc_pune.model.EditAddressDataModel;
import com.soltabex.fomc_pune.utility.ApiConstants;
import com.soltabex.fomc_pune.utility.FOMCPreferences;
import com.soltabex.fomc_pune.utility.UtilityClass1;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;

public class ActivityAddAddress extends AppCompatActivity implements View.OnClickListener, AddressDetail_Adapter.onClickAddress {

    private TextInputEditText first_name, last_name, address_line1, pincode;
    private TextInputEditText address_line2, landmark, phoneNumber;
    private View view;
    private FOMCPreferences preferences;
    private LinearLayout linearLayout_Current;
    /**
     * Holds the most recent reverse-geocoder result; only its first entry is read.
     */
    List<Address> addressList;
    Button add_Address;
    FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Written by EditShippingAddressTask on its background thread and returned from there, not a
     * local of that task.
     */
    EditAddressDataModel editAddressDataModel;
    /**
     * Stays null until setupEditAddress copies "addressId" from the edit bundle. A non-null value
     * marks the form as already filled, and the value is sent as addressId on update.
     */
    String address_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        setupToolbar();
        // onPause shows this shared view again, so it must be hidden on every create and resume.
        MainActivity.layout_Search.setVisibility(View.GONE);
        linearLayout_Current = findViewById(R.id.linearLayout_Current);
        first_name = findViewById(R.id.edt_first_name);
        last_name = findViewById(R.id.edt_last_name);
        address_line1 = findViewById(R.id.edt_address_line_1);
        address_line2 = findViewById(R.id.edt_address_line_2);
        landmark = findViewById(R.id.edt_landmark);
        pincode = findViewById(R.id.edt_pincode);
        add_Address = findViewById(R.id.btn_add);
        phoneNumber = findViewById(R.id.edt_phoneNumber);
        // Default label for add mode; setupEditAddress changes it to "Update" when an address is
        // being edited.
        add_Address.setText("Add");
        add_Address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validation() counts passed checks out of five and marks every failing field at
                // once, so only a full score of 5 goes on to the network.
                if (validation() == 5) {
                    if (ApiConstants.connectionUtilities.isNetAvailable(ActivityAddAddress.this)) {
                        // preferences is assigned further down in onCreate, but clicks arrive only
                        // after onCreate returns, so it is set by the time this runs.
                        String userId = preferences.getPreferencesBody("userId");
                        if (AddressActivity.updateFlag) {
                            // In edit mode the landmark field is not sent: cityName, state and ssn
                            // all go as empty strings after lastName.
                            editShippingAddress(address_ID, userId, first_name.getText().toString(),
                                    phoneNumber.getText().toString(), address_line1.getText().toString(),
                                    pincode.getText().toString(), address_line2.getText().toString(), "", last_name.getText().toString(),
                                    "", "");
                        } else {
                            // Here the landmark text fills the ssn slot, while cityName and state
                            // are sent empty.
                            addShippingAddress(userId, first_name.getText().toString(),
                                    phoneNumber.getText().toString(), address_line1.getText().toString(),
                                    pincode.getText().toString(), address_line2.getText().toString(), "",
                                    last_name.getText().toString(), "", landmark.getText().toString());
                        }
                    } else {
                        UtilityClass1.showNoInternetSnackbar(findViewById(android.R.id.content), ActivityAddAddress.this);
                    }
                }
            }
        });

        // Created once here and used later by showLocation to read the last known location.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        linearLayout_Current.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ApiConstants.connectionUtilities.isNetAvailable(ActivityAddAddress.this)) {
                            // Either fills the fields at once, or requests permission and
                            // continues in onRequestPermissionsResult.
                            getLocation();
                        } else {
                            UtilityClass1.showNoInternetSnackbar(findViewById(android.R.id.content), ActivityAddAddress.this);
                        }
                    }
                });
            }
        });
        preferences = FOMCPreferences.getInstance(this);
        setupEditAddress();
    }

    private void setupToolbar() {
        // The toolbar's built-in title is turned off and the text goes into the layout's own
        // toolbar_title view instead.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText("Add Address");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        // The back arrow uses the same path as the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Fills the form only while AddressActivity.updateFlag is set and an "editAddress" bundle is
     * present. It then switches the button to "Update" and hides the current-location option. It
     * runs again on every resume but fills only once (address_ID is still null), so what the user
     * typed in the meantime stays.
     */
    private void setupEditAddress() {
        if (AddressActivity.updateFlag && address_ID == null) {
            Bundle bundle = getIntent().getBundleExtra("editAddress");
            if (bundle != null) {
                // The name is split at its first space. "A B C" gives first "A" and last "B C".
                String[] name = bundle.get("name").toString().split(" ", 2);
                if (name != null && name.length > 0) {
                    if (!TextUtils.isEmpty(name[0])) {
                        first_name.setText(name[0]);
                    } else {
                        first_name.setText("");
                    }
                    if (name.length > 1) {
                        last_name.setText(name[1]);
                    } else {
                        last_name.setText("");
                    }
                }
                // The bundle has no landmark entry, so the landmark field is cleared below rather
                // than filled.
                address_line1.setText(bundle.getString("address1"));
                address_line2.setText(bundle.getString("address2"));
                landmark.setText("");
                pincode.setText(bundle.getString("pincode"));
                phoneNumber.setText(bundle.getString("phoneNumber"));
                address_ID = bundle.getString("addressId");
                add_Address.setText("Update");
                linearLayout_Current.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-hides the shared search layout that onPause made visible again.
        MainActivity.layout_Search.setVisibility(View.GONE);
        setupEditAddress();
    }

    @Override
    public void onPause() {
        super.onPause();
        MainActivity.layout_Search.setVisibility(View.VISIBLE);
        // Only leaving this screen for good (back, or after a save) clears edit mode. Switching
        // apps, locking the screen or rotating keeps it, so the next tap still updates.
        if (isFinishing()) {
            AddressActivity.updateFlag = false;
        }
    }

    /**
     * Only fine location is checked here. Request code 0 is what onRequestPermissionsResult
     * matches to resume the lookup.
     */
    public void getLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            showLocation();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i("permissionResponse", "onRequestPermissionResult");
        // 0 matches the request made in getLocation; other codes are ignored.
        if (requestCode == 0) {
            // An empty result array means the permission prompt was interrupted; nothing else
            // happens.
            if (grantResults.length <= 0) {
                Log.i("Internal Error", "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showLocation();
            }
        }
    }

    private void showLocation() {
        // Either fine or coarse permission lets the lookup proceed, so this can also run from
        // onRequestPermissionsResult once permission has been granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // getLastLocation returns the cached fix and can yield null when the device has none,
            // which the null check below turns into "Location Error".
            fusedLocationProviderClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull Task<Location> task) {
                    Location location = task.getResult();
                    if (location != null) {
                        Geocoder geocoder = new Geocoder(ActivityAddAddress.this, Locale.getDefault());

                        try {
                            // Asks the geocoder for at most one address for the coordinates.
                            addressList = geocoder.getFromLocation(
                                    location.getLatitude(), location.getLongitude(), 1);
                            if (addressList != null && !addressList.isEmpty()) {
                                Log.d("Line1", String.valueOf(addressList.get(0).getAddressLine(0)));
                                Log.d("Line2", String.valueOf(addressList.get(0).getLocality()));
                                Log.d("Country", String.valueOf(addressList.get(0).getCountryName()));
                                address_line1.setText(addressList.get(0).getAddressLine(0));
                                if (addressList.get(0).getMaxAddressLineIndex() > 0) {
                                    address_line2.setText(addressList.get(0).getAddressLine(1));
                                }
                                // The sub-locality is used as the landmark and the postal code as
                                // the pincode.
                                landmark.setText(addressList.get(0).getSubLocality());
                                pincode.setText(addressList.get(0).getPostalCode());
                            } else {
                                Toast.makeText(ActivityAddAddress.this, "Location Error", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(ActivityAddAddress.this, "Location Error", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ActivityAddAddress.this, "Location Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Returns a score from 0 to 5, one point per passing field. Each failing field gets an error
     * shown on it, so the caller can simply compare the score with 5.
     */
    private int validation() {
        int validationCount = 0;
        if (!first_name.getText().toString().isEmpty()) {
            validationCount++;
        } else {
            first_name.setError(Html.fromHtml("<b>Please enter your First Name</b>"));
        }
        if (!last_name.getText().toString().isEmpty()) {
            validationCount++;
        } else {
            last_name.setError(Html.fromHtml("<b>Please enter your Last Name</b>"));
        }
        if (address_line2.getText().toString() != null && address_line1.getText().toString().length() > 0) {
            validationCount++;
        } else {
            address_line1.setError(Html.fromHtml("<b>Please enter Address Line 1</b>"));
        }
        // Needs at least six characters: "12345" fails and "123456" passes. There is no upper
        // limit and no digit check.
        if (pincode.getText().toString().length() > 5) {
            validationCount++;
        } else {
            pincode.setError(Html.fromHtml("<b>Please enter valid Postal code</b>"));
        }
        // Needs at least ten characters: "123456789" fails and "1234567890" passes. Any characters
        // count, and there is no upper limit.
        if (phoneNumber.getText().toString().length() > 9) {
            validationCount++;
        } else {
            phoneNumber.setError(Html.fromHtml("<b>Please enter valid Contact Number</b>"));
        }
        return validationCount;
    }

    /**
     * Adds the pairs in a fixed order, then starts the task. Commas in both address lines become
     * spaces, so "12, Main Rd" is sent as "12  Main Rd".
     */
    public void addShippingAddress(String userId, String firstName, String phoneNumber, String address1, String pinCode,
                                   String address2, String cityName, String lastName, String state, String ssn) {
        ActivityAddAddress.AddShippingAddressTask addShippingAddressAsyncTask = new ActivityAddAddress.AddShippingAddressTask();
        addShippingAddressAsyncTask.addValue("userId", userId);
        addShippingAddressAsyncTask.addValue("firstName", firstName);
        addShippingAddressAsyncTask.addValue("lastName", lastName);
        addShippingAddressAsyncTask.addValue("phoneNumber", phoneNumber);
        addShippingAddressAsyncTask.addValue("address1", address1.replace(",", " "));
        addShippingAddressAsyncTask.addValue("address2", address2.replace(",", " "));
        addShippingAddressAsyncTask.addValue("pinCode", pinCode);
        addShippingAddressAsyncTask.addValue("cityName", cityName);
        addShippingAddressAsyncTask.addValue("state", state);
        addShippingAddressAsyncTask.addValue("ssn", ssn);
        addShippingAddressAsyncTask.execute();
    }

    /**
     * Runs the add request for this activity. Every pair must be added before execute(), since
     * doInBackground posts whatever the list holds at that moment.
     */
    class AddShippingAddressTask extends AsyncTask<String, Void, AddShippingAddressDataModel> {

        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        /**
         * Created in onPreExecute and dismissed in onPostExecute unless the task was cancelled.
         */
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(ActivityAddAddress.this);
            // Not cancelable, so the user cannot dismiss the spinner and resubmit while the
            // request is running.
            dialog.setCancelable(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("Please wait...");
            dialog.show();
        }

        /**
         * Each call appends a new pair; nothing replaces an earlier pair with the same key.
         */
        public void addValue(final String key, final String value) {
            pairs.add(new NameValuePair() {
                @Override
                public String getName() {
                    return key;
                }

                @Override
                public String getValue() {
                    return value;
                }
            });
        }

        /**
         * Any exception, from the service call, the log line or JSON parsing, is caught and leaves
         * the result null, which onPostExecute reports as a failure.
         */
        protected AddShippingAddressDataModel doInBackground(String... urls) {
            AddShippingAddressDataModel addShippingAddressDataModel = null;
            try {
                String url = ApiConstants.addShippingAddress;
                ServerHandler sh = new ServerHandler();

                String jsonStr = sh.makeServiceCall(url, ServerHandler.POST, pairs);
                Log.d("response", jsonStr);
                Gson gson = new Gson();
                addShippingAddressDataModel = gson.fromJson(jsonStr, AddShippingAddressDataModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return addShippingAddressDataModel;
        }

        @Override
        protected void onPostExecute(AddShippingAddressDataModel result) {
            try {
                super.onPostExecute(result);
                if (isCancelled()) {
                    return;
                }

                dialog.dismiss();

                // Null here means the request or its parsing failed, not that the server refused.
                if (result == null) {
                    Toast.makeText(ActivityAddAddress.this, "Failed, Please try later", Toast.LENGTH_LONG).show();
                } else if (result.getResponseStatus()) {
                    Toast.makeText(ActivityAddAddress.this, "Address added successfully", Toast.LENGTH_SHORT).show();
                    // AddressActivity.fa is a static reference to the open address list. It is
                    // finished here, and a new instance is started below.
                    AddressActivity.fa.finish();
                    Intent intent = new Intent();
                    // When the shared ApiConstants.bundle has isProcced set, the whole bundle is
                    // forwarded under the "isProcced" extra.
                    if(ApiConstants.bundle.getBoolean("isProcced")) {
                        intent.putExtra("isProcced", ApiConstants.bundle);
                    }
                    intent.setClass(ActivityAddAddress.this, AddressActivity.class);
                    // Finishing before starting the new list keeps this form off the back stack.
                    finish();
                    startActivity(intent);
                } else {
                    // The server refused the address; its own error message is shown.
                    Toast.makeText(ActivityAddAddress.this, result.getErrorData().getErrorMessage(), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onAddressClick(String addressId, String address, String pincode) {

    }

    @Override
    public void onEditAddressClick(String addressId, String address1, String address2,
                                   String pincode, String name, String phoneNumber) {

    }

    @Override
    public void onDeleteAddressClick(String addressId) {

    }

    /**
     * Builds the same pairs as addShippingAddress with addressId added first, and replaces commas
     * in the address lines the same way.
     */
    public void editShippingAddress(String addressId, String userId, String firstName, String phoneNumber, String address1, String pinCode,
                                    String address2, String cityName, String lastName, String state, String ssn) {
        ActivityAddAddress.EditShippingAddressTask addShippingAddressAsyncTask = new ActivityAddAddress.EditShippingAddressTask();
        addShippingAddressAsyncTask.addValue("addressId", addressId);
        addShippingAddressAsyncTask.addValue("userId", userId);
        addShippingAddressAsyncTask.addValue("firstName", firstName);
        addShippingAddressAsyncTask.addValue("lastName", lastName);
        addShippingAddressAsyncTask.addValue("phoneNumber", phoneNumber);
        addShippingAddressAsyncTask.addValue("address1", address1.replace(",", " "));
        addShippingAddressAsyncTask.addValue("address2", address2.replace(",", " "));
        addShippingAddressAsyncTask.addValue("pinCode", pinCode);
        addShippingAddressAsyncTask.addValue("cityName", cityName);
        addShippingAddressAsyncTask.addValue("state", state);
        addShippingAddressAsyncTask.addValue("ssn", ssn);
        addShippingAddressAsyncTask.execute();
    }

    /**
     * Runs the update request for this activity. The flow matches AddShippingAddressTask, but the
     * parsed reply is stored in the activity field editAddressDataModel.
     */
    class EditShippingAddressTask extends AsyncTask<String, Void, EditAddressDataModel> {
        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(ActivityAddAddress.this);
            dialog.setCancelable(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("Please wait...");
            dialog.show();
        }

        public void addValue(final String key, final String value) {
            pairs.add(new NameValuePair() {
                @Override
                public String getName() {
                    return key;
                }

                @Override
                public String getValue() {
                    return value;
                }
            });
        }

        /**
         * Any exception is caught, leaving a null result that onPostExecute reports as a failure.
         */
        protected EditAddressDataModel doInBackground(String... urls) {
            try {
                String url = ApiConstants.editShippingAddress;
                ServerHandler sh = new ServerHandler();

                String jsonStr = sh.makeServiceCall(url, ServerHandler.POST, pairs);
                Log.d("response", jsonStr);
                Gson gson = new Gson();
                editAddressDataModel = gson.fromJson(jsonStr, EditAddressDataModel.class);
            } catch (Exception e) {
                e.printStackTrace();
                // Resetting to null makes sure a failed call does not return a reply parsed on an
                // earlier run.
                editAddressDataModel = null;
            }
            return editAddressDataModel;
        }

        @Override
        protected void onPostExecute(EditAddressDataModel result) {
            try {
                super.onPostExecute(result);
                if (isCancelled()) {
                    return;
                }
                dialog.dismiss();

                if (result == null) {
                    Toast.makeText(ActivityAddAddress.this, "Failed, Please try later", Toast.LENGTH_LONG).show();
                } else if (result.getResponseStatus()) {
                    Toast.makeText(ActivityAddAddress.this, "Address Updated Successfully", Toast.LENGTH_SHORT).show();
                    // Clears edit mode, so the next time this form opens it adds rather than
                    // updates.
                    AddressActivity.updateFlag = false;
                    AddressActivity.fa.finish();
                    Intent intent = new Intent();
                    // Forwards the shared bundle in the same way as the add task.
                    if(ApiConstants.bundle.getBoolean("isProcced")) {
                        intent.putExtra("isProcced", ApiConstants.bundle);
                    }
                    intent.setClass(ActivityAddAddress.this, AddressActivity.class);
                    finish();
                    startActivity(intent);
                } else {
                    // The server's error message is shown with a hint to check the state and pin
                    // code appended.
                    Toast.makeText(ActivityAddAddress.this, result.getErrorData().getErrorMessage() + ". Please check State and Pin code", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }
        }
    }
}
