/*
 * Shows a shipping-address form that either adds a new address or, when
 * AddressActivityFragment.updateFlag is set and arguments are supplied, updates an existing one.
 * onCreateView binds the fields and the two tap handlers, then setupEditAddress fills the form
 * from the arguments; onResume calls it again, and onPause clears the flag only when the fragment
 * is being removed. The save button runs validation and a network check, then builds one of two
 * AsyncTasks. Each task posts name-value pairs, parses the JSON reply with Gson, and pops the back
 * stack on success. A second tap path asks for location permission, reads the last known location
 * and reverse-geocodes it into the address fields.
 */
package com.soltabex.fomc_pune.fragment.AddAddress;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.activity.AddressActivity.AddressActivity;
import com.soltabex.fomc_pune.activity.MainActivity;
import com.soltabex.fomc_pune.activity.Profile.ActivityProfile;
import com.soltabex.fomc_pune.adapter.AddressDetail_Adapter;
import com.soltabex.fomc_pune.api.ServerHandler;
import com.soltabex.fomc_pune.fragment.AddressActivity.AddressActivityFragment;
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

/**
 * Taps are handled by the anonymous listeners attached in onCreateView, not by this class's own
 * onClick. The shared toolbar and search bar are static fields of other activities and are changed
 * from here.
 */
public class AddAddressFragment extends Fragment implements View.OnClickListener,  AddressDetail_Adapter.onClickAddress {
    View view;
    Button add_Address;
    /**
     * Holds the last geocoder result; only its first entry is read.
     */
    List<Address> addressList;
    FusedLocationProviderClient fusedLocationProviderClient;
    private LinearLayout linearLayout_Current;
    private  FOMCPreferences preferences;
    private TextInputEditText first_name,last_name,address_line1,address_line2,landmark,pincode,phoneNumber;

    /**
     * Written on the background thread by EditShippingAddressTask.doInBackground and returned from
     * there to onPostExecute.
     */
    EditAddressDataModel editAddressDataModel;
    /**
     * Stays null until setupEditAddress copies "addressId" from the arguments, and its nullness
     * marks whether the form has been filled. If the arguments carry no addressId, it stays null
     * and the form is refilled on each resume.
     */
    String address_ID;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_add_address, container, false);
        setupToolbar();
        // Hides the activity-wide search bar while the form is shown; onPause makes it visible
        // again.
        MainActivity.layout_Search.setVisibility(View.GONE);
        linearLayout_Current= view.findViewById(R.id.linearLayout_Current);
        first_name= view.findViewById(R.id.edt_first_name);
        last_name= view.findViewById(R.id.edt_last_name);
        address_line1= view.findViewById(R.id.edt_address_line_1);
        address_line2= view.findViewById(R.id.edt_address_line_2);
        landmark= view.findViewById(R.id.edt_landmark);
        pincode= view.findViewById(R.id.edt_pincode);
        add_Address= view.findViewById(R.id.btn_add);
        phoneNumber= view.findViewById(R.id.edt_phoneNumber);
        // This is the default label for adding; setupEditAddress changes it to "Update" in edit
        // mode.
        add_Address.setText("Add");

        add_Address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validation counts the checks that pass, out of five, so only a fully valid form
                // is sent. For example, an empty last name and a five-digit pincode give 3,
                // nothing is posted, and both fields show their errors.
                if(validation()==5){
                    if (!ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
                        UtilityClass1.showNoInternetSnackbar(getActivity().findViewById(android.R.id.content), getActivity());
                    } else {
                        // preferences is assigned later in onCreateView, but always before any tap
                        // can run this handler.
                        String userId = preferences.getPreferencesBody("userId");
                        // The flag stays set until this form is left, so a tap after a refused or
                        // failed update edits again.
                        if (AddressActivityFragment.updateFlag){
                            // The edit call sends empty strings for cityName, state and ssn, and
                            // the landmark field is not sent at all.
                            editShippingAddress(address_ID,userId,first_name.getText().toString(), phoneNumber.getText().toString(),address_line1.getText().toString(),pincode.getText().toString(),address_line2.getText().toString(),"",last_name.getText().toString(),"","");
                        } else {
                            // Argument positions follow addShippingAddress's parameters, so the
                            // landmark text goes out under the "ssn" key while city and state are
                            // sent empty.
                            addShippingAddress(userId, first_name.getText().toString(), phoneNumber.getText().toString(),address_line1.getText().toString(),pincode.getText().toString(),address_line2.getText().toString(),"",last_name.getText().toString(),"",landmark.getText().toString());
                        }
                    }
                }

            }
        });
        // Created once per view; showLocation uses it to read the last known location.
        fusedLocationProviderClient= LocationServices.getFusedLocationProviderClient(getActivity());
        linearLayout_Current.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Click callbacks already run on the main thread, so runOnUiThread executes this
                // block at once.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
                            UtilityClass1.showNoInternetSnackbar(getActivity().findViewById(android.R.id.content), getActivity());
                        } else {
                            getLocation();
                        }
                    }
                });

            }
        });


        // The save handler depends on this field to read the stored "userId".
        preferences = FOMCPreferences.getInstance(getActivity());
        // Must come after every field lookup, because it writes into those fields and into the
        // button label.
        setupEditAddress();

        return view;
    }

    private void setupToolbar() {
        // The toolbar is taken from the static ActivityProfile.toolbar and installed as the host
        // activity's action bar. The host must therefore be an AppCompatActivity while that field
        // is set.
        Toolbar toolbar = ActivityProfile.toolbar;
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView tv_title= toolbar.findViewById(R.id.toolbar_title);
        tv_title.setText("Add Address");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back removes this fragment, so onPause then sees isRemoving and leaves
                // edit mode.
                getActivity().onBackPressed();
            }
        });
    }

    private void setupEditAddress(){
        // Fills the form once (address_ID is still null), so a later resume keeps what the user
        // typed.
        if (AddressActivityFragment.updateFlag && address_ID == null){
            Bundle bundle = getArguments();
            if (bundle!=null){
                // Throws if the "name" argument is missing. The name is split at its first space,
                // so "Anna Marie Lee" gives first "Anna" and last "Marie Lee".
                String name = bundle.get("name").toString();
                String namePart[] = name.split(" ", 2);
                if (namePart != null && namePart.length>0){
                    if (!TextUtils.isEmpty(namePart[0])){
                        first_name.setText(namePart[0]);
                    } else {
                        first_name.setText("");
                    }
                    // A name with no space gives a single element, so the last name is cleared.
                    // For example, "Anna" gives first "Anna" and an empty last name.
                    if (namePart.length > 1)
                        last_name.setText(namePart[1]);
                    else
                        last_name.setText("");
                }
                // Bundle.getString returns null for a key that is absent.
                address_line1.setText(bundle.getString("address1"));
                address_line2.setText(bundle.getString("address2"));
                // The arguments carry no landmark, so the field is cleared in edit mode.
                landmark.setText("");
                pincode.setText(bundle.getString("pincode"));
                phoneNumber.setText(bundle.getString("phoneNumber"));
                address_ID = bundle.getString("addressId");

                add_Address.setText("Update");
                // Hides the current-location shortcut, so geocoding cannot overwrite the address
                // being edited.
                linearLayout_Current.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        MainActivity.layout_Search.setVisibility(View.GONE);
        // Runs on every resume while the flag is set, but fills the fields only once.
        setupEditAddress();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Restores the search bar that onCreateView and onResume hid.
        MainActivity.layout_Search.setVisibility(View.VISIBLE);
        // Only leaving the form (back, or after a save) ends edit mode. Switching apps, locking the
        // screen or rotating keeps it, so the next tap still updates.
        if (isRemoving()) {
            AddressActivityFragment.updateFlag = false;
        }
    }

    public void getLocation() {
        // Only fine location is checked here. Request code 0 ties the request to the check in
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            showLocation();
        } else {
            // The fragment's own requestPermissions routes the answer to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 0);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i("permissionResponse", "onRequestPermissionResult");
        // When the permission is denied, nothing happens and no message is shown.
        if (requestCode == 0) {
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.i("Internal Error", "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted.
                showLocation();
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void showLocation() {
        // Either fine or coarse permission is accepted here, although getLocation only reaches
        // this method once fine location is granted or the user grants it.
        if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationProviderClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull Task<Location> task) {
                    Location location = task.getResult();
                    // getLastLocation yields null when the device has no cached fix, which leads
                    // to the "Location Error" toast.
                    if (location != null) {
                        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                        try {
                            // Asks for at most one result. Geocoder failures are caught below and
                            // show the same toast as an empty result.
                            addressList = geocoder.getFromLocation(
                                    location.getLatitude(),location.getLongitude(),1);
                            if (addressList != null && !addressList.isEmpty()) {
                                Log.d("Line1",String.valueOf(addressList.get(0).getAddressLine(0)));
                                Log.d("Line2",String.valueOf(addressList.get(0).getLocality()));
                                Log.d("Country",String.valueOf(addressList.get(0).getCountryName()));

                                address_line1.setText(addressList.get(0).getAddressLine(0));
                                if (addressList.get(0).getMaxAddressLineIndex()>0) {
                                    address_line2.setText(addressList.get(0).getAddressLine(1));
                                }
                                // The sub-locality fills the landmark field and the postal code
                                // fills the pincode field, each replacing whatever was typed.
                                landmark.setText(addressList.get(0).getSubLocality());
                                pincode.setText(addressList.get(0).getPostalCode());
                            } else
                                Toast.makeText(getActivity(), "Location Error", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "Location Error", Toast.LENGTH_SHORT).show();
                        }
                    } else
                        Toast.makeText(getActivity(), "Location Error", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Every check runs even after one fails, so all invalid fields show their errors together. The
     * count returned is from 0 to 5.
     */
    private int validation(){
        int validation = 0;
        if(!first_name.getText().toString().isEmpty()){
            validation++;
        }else {
            first_name.setError(Html.fromHtml("<b>Please enter your First Name</b>"));
        }
        if(!last_name.getText().toString().isEmpty()){
            validation++;
        }else {
            last_name.setError(Html.fromHtml("<b>Please enter your Last Name</b>"));
        }
        if(address_line2.getText().toString()!=null && address_line1.getText().toString().length()>0){
            validation++;
        }else {
            address_line1.setError(Html.fromHtml("<b>Please enter Address Line 1</b>"));
        }
        // Needs more than five characters, so "411001" passes and "41100" fails. Characters are
        // not checked to be digits.
        if(pincode.getText().toString().length()>5){
            validation++;
        }else {
            pincode.setError(Html.fromHtml("<b>Please enter valid Postal code</b>"));
        }
        // Needs at least ten characters, so a ten-digit number passes and a nine-digit one fails.
        if(phoneNumber.getText().toString().length()>9){
            validation++;
        }else {
            phoneNumber.setError(Html.fromHtml("<b>Please enter valid Contact Number</b>"));
        }
        return validation;
    }

    /**
     * Pairs are added in this order and sent in that order. Commas in both address lines become
     * spaces, so "12, MG Road" is sent as "12  MG Road". A fresh task is built for every call,
     * because an AsyncTask can run only once.
     */
    public void addShippingAddress(String userId, String firstName, String phoneNumber, String address1, String pinCode, String address2, String cityName, String lastName, String state, String ssn) {
        AddShippingAddressTask addShippingAddressTask = new AddShippingAddressTask();
        addShippingAddressTask.addValue("userId", userId);
        addShippingAddressTask.addValue("firstName", firstName);
        addShippingAddressTask.addValue("lastName", lastName);
        addShippingAddressTask.addValue("phoneNumber", phoneNumber);
        addShippingAddressTask.addValue("address1", address1.replace(",", " "));
        addShippingAddressTask.addValue("address2", address2.replace(",", " "));
        addShippingAddressTask.addValue("pinCode", pinCode);
        addShippingAddressTask.addValue("cityName", cityName);
        addShippingAddressTask.addValue("state", state);
        addShippingAddressTask.addValue("ssn", ssn);
        addShippingAddressTask.execute();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onAddressClick(String name, String address, String phoneNumber) {

    }

    @Override
    public void onDeleteAddressClick(String addressId) {

    }

    @Override
    public void onEditAddressClick(String addressID, String name, String phone, String address1, String address2, String pincode) {

    }

    /**
     * As an inner class, the task uses the fragment's getActivity and getFragmentManager. Its
     * varargs parameter is ignored, because the request data comes only from the pairs list filled
     * by addValue before execute.
     */
    class AddShippingAddressTask extends AsyncTask<String, Void, AddShippingAddressDataModel> {
        List<NameValuePair> pairs = new ArrayList<>();
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is not cancelable, so the user waits until onPostExecute dismisses it.
            dialog = new ProgressDialog(getActivity());
            dialog.setCancelable(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("Please wait...");
            dialog.show();
        }

        /**
         * Each call captures its key and value in an anonymous NameValuePair appended to pairs.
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

        @Override
        protected AddShippingAddressDataModel doInBackground(String... strings) {
            AddShippingAddressDataModel addShippingAddressDataModel = null;
            try {
                String url = ApiConstants.addShippingAddress;
                ServerHandler serverHandler = new ServerHandler();
                // Any exception here, including a Gson parse error on a malformed reply, leaves
                // the model null.
                String result = serverHandler.makeServiceCall(url, ServerHandler.POST, pairs);
                Log.d("response", result);
                Gson gson = new Gson();
                addShippingAddressDataModel = gson.fromJson(result, AddShippingAddressDataModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return addShippingAddressDataModel;
        }

        @Override
        protected void onPostExecute(AddShippingAddressDataModel addShippingAddressDataModel) {
            // Any exception in this block, such as null error data or a fragment that is no longer
            // attached, is caught and ignored without a message.
            try {
                super.onPostExecute(addShippingAddressDataModel);
                if (isCancelled()) {
                    return;
                }

                dialog.dismiss();

                // A null model means the call or the parse failed.
                if (addShippingAddressDataModel == null) {
                    Toast.makeText(getActivity(), "Failed, Please try later", Toast.LENGTH_LONG).show();
                } else if (addShippingAddressDataModel.getResponseStatus()) {
                    Toast.makeText(getActivity(), "Address added successfully", Toast.LENGTH_SHORT).show();
                    // Popping the back stack removes this fragment and returns to the previous
                    // screen.
                    getFragmentManager().popBackStack();
                } else {
                    Toast.makeText(getActivity(), addShippingAddressDataModel.getErrorData().getErrorMessage(), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Mirrors AddShippingAddressTask but posts to the edit endpoint. Its pairs start with
     * addressId, and it stores the parsed reply in the fragment field.
     */
    class EditShippingAddressTask extends AsyncTask<String, Void, EditAddressDataModel> {
        List<NameValuePair> pairs = new ArrayList<>();
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(getActivity());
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

        @Override
        protected EditAddressDataModel doInBackground(String... strings) {
            try {
                String url = ApiConstants.editShippingAddress;
                ServerHandler serverHandler = new ServerHandler();
                String result = serverHandler.makeServiceCall(url, ServerHandler.POST, pairs);
                Log.d("response", result);
                Gson gson = new Gson();
                // Writes the fragment field editAddressDataModel. If this call throws, null is
                // returned.
                editAddressDataModel = gson.fromJson(result, EditAddressDataModel.class);
            } catch (Exception e) {
                e.printStackTrace();
                editAddressDataModel = null;
            }
            return editAddressDataModel;
        }

        @Override
        protected void onPostExecute(EditAddressDataModel editAddressDataModel) {
            try {
                super.onPostExecute(editAddressDataModel);
                if (isCancelled()) {
                    return;
                }

                dialog.dismiss();

                if (editAddressDataModel == null) {
                    Toast.makeText(getActivity(), "Failed, Please try later", Toast.LENGTH_LONG).show();
                } else if (editAddressDataModel.getResponseStatus()) {
                    Toast.makeText(getActivity(), "Address Updated Successfully", Toast.LENGTH_SHORT).show();
                    // This sets the flag on AddressActivity. The AddressActivityFragment flag that
                    // this form reads is cleared by onPause once popBackStack removes the
                    // fragment.
                    AddressActivity.updateFlag = false;
                    getFragmentManager().popBackStack();
                } else {
                    // The server's error message is shown with a fixed hint about state and pin
                    // code appended.
                    Toast.makeText(getActivity(), editAddressDataModel.getErrorData().getErrorMessage()+". Please check State and Pin code", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Builds the same pairs as addShippingAddress with "addressId" first, including the same comma
     * replacement, then starts a new edit task.
     */
    public void editShippingAddress(String addressId, String userId, String firstName, String phoneNumber, String address1, String pinCode, String address2, String cityName, String lastName, String state, String ssn) {
        EditShippingAddressTask editShippingAddressTask = new EditShippingAddressTask();
        editShippingAddressTask.addValue("addressId", addressId);
        editShippingAddressTask.addValue("userId", userId);
        editShippingAddressTask.addValue("firstName", firstName);
        editShippingAddressTask.addValue("lastName", lastName);
        editShippingAddressTask.addValue("phoneNumber", phoneNumber);
        editShippingAddressTask.addValue("address1", address1.replace(",", " "));
        editShippingAddressTask.addValue("address2", address2.replace(",", " "));
        editShippingAddressTask.addValue("pinCode", pinCode);
        editShippingAddressTask.addValue("cityName", cityName);
        editShippingAddressTask.addValue("state", state);
        editShippingAddressTask.addValue("ssn", ssn);
        editShippingAddressTask.execute();
    }


}
