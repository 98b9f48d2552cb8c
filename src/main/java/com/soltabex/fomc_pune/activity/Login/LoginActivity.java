/*
 * Collects a name and email for a phone number passed in by the previous screen, checks them and
 * registers the user with the server. onClick runs isValidData and checks the network.
 * registerUser then fills a RegisterUserTask with the form fields, saved initial-address
 * preferences and fixed state and city values, and executes it. On a successful reply the task
 * writes the user's id, name, email and contact into FOMCPreferences and the static
 * ApiConstants.UserId, then opens MainActivity. A second task posts an initial shipping address
 * using the userId and names that registration stored, so it depends on registration having
 * finished first.
 */
package com.soltabex.fomc_pune.activity.Login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.activity.MainActivity;
import com.soltabex.fomc_pune.api.ServerHandler;
import com.soltabex.fomc_pune.model.DefaultShippingAddressModelData;
import com.soltabex.fomc_pune.model.RegisterDataModel;
import com.soltabex.fomc_pune.utility.ApiConstants;
import com.soltabex.fomc_pune.utility.FOMCPreferences;
import com.soltabex.fomc_pune.utility.UtilityClass1;
import com.soltabex.fomc_pune.utility.ValidationUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener, LoginActivityContract.View {

    private EditText mEdtUserEmail, mEdtUserName;
    private AppCompatButton mBtnLogin;
    private String user_email, user_name, user_mobile_number;

    /**
     * Address fields read by addInitialAddress; the address lines and pin code start empty, while
     * state and city start with the same fixed values that registerUser sends.
     */
    private String address1 = "";
    private String address2 = "";
    private String pincode = "";
    private String state = "Maharashtra";
    private String city = "Pune";

    private FOMCPreferences preferences;
    private LoginActivityContract.Presenter loginActivityPresenter;
    private AppCompatTextView mobile_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        setUI();
        getData();

        // Preferences are assigned after setUI and getData; neither of those reads them, and they
        // are first used once the login button is clicked.
        preferences = FOMCPreferences.getInstance(LoginActivity.this);
    }

    private void setUI() {
        mEdtUserEmail = findViewById(R.id.edt_user_email);
        mEdtUserName = findViewById(R.id.edt_user_name);

        mBtnLogin = findViewById(R.id.btn_login);
        mobile_no = findViewById(R.id.mobile_no);
        // The mobile number comes from the launching intent's "mobile_no" extra, and onClick reads
        // it again before sending.
        user_mobile_number = getIntent().getStringExtra("mobile_no");
        // Display only: an extra of 9876543210 shows as +91-9876543210, and if the extra is absent
        // String.format renders the null as "null".
        mobile_no.setText(String.format("+91-%s", getIntent().getStringExtra("mobile_no")));

        loginActivityPresenter = new LoginPresenter(this);


        mBtnLogin.setOnClickListener(this);
    }

    /**
     * Runs during onCreate, when the fields hold only their layout text; onClick reads both fields
     * again before sending.
     */
    private void getData() {
        user_email = mEdtUserEmail.getText().toString();
        user_name = mEdtUserName.getText().toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:


                // Validation runs before the network check, so field errors appear even when
                // offline.
                if (isValidData()) {
                    if (!ApiConstants.connectionUtilities.isNetAvailable(LoginActivity.this)) {
                        UtilityClass1.showNoInternetSnackbar(findViewById(android.R.id.content), LoginActivity.this);
                    } else {

                        // Re-reading here makes the request carry the field contents at click
                        // time; name and email are sent untrimmed even though validation trimmed
                        // them.
                        user_mobile_number = getIntent().getStringExtra("mobile_no");
                        user_email = mEdtUserEmail.getText().toString();
                        user_name = mEdtUserName.getText().toString();
                        registerUser(user_name, user_email, user_mobile_number);

                    }
                }
                break;
        }
    }

    /**
     * Checks the name before the email and stops at the first failing field, setting its error and
     * focus; a field that passes has its error cleared. Whitespace-only input counts as empty, so
     * "   " fails the name check.
     */
    private boolean isValidData() {

        if (mEdtUserName.getText().toString().trim().isEmpty()) {
            mEdtUserName.requestFocus();
            mEdtUserName.setError("Please enter your name");
            return false;
        } else {
            mEdtUserName.setError(null);
            mEdtUserName.clearFocus();
        }

        if (mEdtUserEmail.getText().toString().trim().isEmpty()) {
            mEdtUserEmail.requestFocus();
            mEdtUserEmail.setError("Please enter email id");
            return false;
        } else {
            // The format check is delegated to ValidationUtils and runs on the trimmed text.
            if (!ValidationUtils.validateEmailAddress(mEdtUserEmail.getText().toString().trim())) {
                mEdtUserEmail.requestFocus();
                mEdtUserEmail.setError("Please enter valid email id");
                return false;
            } else {
                mEdtUserEmail.setError(null);
                mEdtUserEmail.clearFocus();
            }

        }

        return true;
    }

    /**
     * Builds the form body one pair at a time; every addValue call must come before execute,
     * because doInBackground posts whatever pairs holds at that moment.
     */
    public void registerUser(String user_name, String user_email, String user_mobile_number) {
        RegisterUserTask registerUserTask = new RegisterUserTask();
        registerUserTask.addValue("firstName", user_name);
        registerUserTask.addValue("email", user_email);
        registerUserTask.addValue("phoneNumber", user_mobile_number);
        registerUserTask.addValue("lastName", "");
        registerUserTask.addValue("password", "");
        registerUserTask.addValue("fromDevice", "");
        registerUserTask.addValue("device_identifier", "");
        // Initial address values are read from preferences stored under the "initial_" keys.
        registerUserTask.addValue("address1", preferences.getPreferencesBody("initial_address1"));
        registerUserTask.addValue("address2", preferences.getPreferencesBody("initial_address2"));
        // If the stored initial pin code is the empty string, a fixed default pin code is sent
        // instead; otherwise the stored value is sent unchanged.
        registerUserTask.addValue("pinCode", "".equals(preferences.getPreferencesBody("initial_pincode")) ? "411045" : preferences.getPreferencesBody("initial_pincode"));
        // State and city are sent as literals, not taken from the state and city fields.
        registerUserTask.addValue("state", "Maharashtra");
        registerUserTask.addValue("cityName", "Pune");
        registerUserTask.execute();
    }

    /**
     * Contract callback: stores the logged-in flag and opens MainActivity without finishing this
     * activity.
     */
    @Override
    public void onSuccess(String value) {
        preferences.setPreferencesBoolean("is_logged_in", true);
        Intent intent = new Intent();
        intent.setClass(LoginActivity.this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onFailure(String value) {

    }

    /**
     * Sends the address held in this activity's address fields for the userId and phoneNumber
     * saved by registration, so those ids are only filled in after RegisterUserTask has succeeded.
     */
    public void addInitialAddress() {
        String phoneNumber = preferences.getPreferencesBody("phoneNumber");
        addInitialShippingAddress(preferences.getPreferencesBody("userId"), address1, address2, pincode, state, city, phoneNumber);
    }

    /**
     * First and last names come from preferences rather than parameters; registration stores the
     * server's single name as firstName and a blank lastName.
     */
    public void addInitialShippingAddress(String userId, String address1, String address2, String pinCode, String stateName, String cityName, String phoneNumber) {
        String firstName = preferences.getPreferencesBody("firstName");
        String lastName = preferences.getPreferencesBody("lastName");

        AddInitialShippingAddressTask addShippingAddressTask = new AddInitialShippingAddressTask();

        addShippingAddressTask.addValue("userId", userId);
        addShippingAddressTask.addValue("address1", address1);
        addShippingAddressTask.addValue("address2", address2);
        addShippingAddressTask.addValue("pinCode", pinCode);
        addShippingAddressTask.addValue("stateName", stateName);
        addShippingAddressTask.addValue("cityName", cityName);
        addShippingAddressTask.addValue("phoneNumber", phoneNumber);
        addShippingAddressTask.addValue("firstName", firstName);
        addShippingAddressTask.addValue("lastName", lastName);
        addShippingAddressTask.execute();
    }

    /**
     * Posts the registration pairs to ApiConstants.register on a background thread and parses the
     * JSON reply into a RegisterDataModel; on the UI thread a non-cancelable spinner is shown
     * before the call and the result is handled after it.
     */
    class RegisterUserTask extends AsyncTask<String, Void, RegisterDataModel> {

        ProgressDialog progressDialog;
        private RegisterDataModel registerDataModel;
        List<NameValuePair> pairs = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(LoginActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
        }

        /*
        Method to pass the value to server
         */
        public void addValue(String key, String value) {
            // Each pair is an anonymous NameValuePair that captures key and value; a repeated key
            // is appended again, not replaced.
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
        protected RegisterDataModel doInBackground(String... params) {
            try {
                String url = ApiConstants.register;
                String response = new ServerHandler().makeServiceCall(url, ServerHandler.POST, pairs);
                Gson gson = new Gson();
                registerDataModel = gson.fromJson(response, RegisterDataModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return registerDataModel;
        }

        @Override
        protected void onPostExecute(RegisterDataModel registerDataModel) {
            try {
                super.onPostExecute(registerDataModel);
                // A cancelled task returns before the dialog is dismissed or the result is
                // handled.
                if (isCancelled()) {
                    return;
                }
                progressDialog.dismiss();

                // Null means no usable reply; a reply whose status is false shows the server's own
                // error message instead.
                if (registerDataModel == null) {
                    Toast.makeText(LoginActivity.this, "Failed, Please try later", Toast.LENGTH_LONG).show();
                } else if (registerDataModel.getResponseStatus()) {

                    // The static ApiConstants.UserId gives other code the id without a preferences
                    // lookup.
                    ApiConstants.UserId = registerDataModel.getRegisterUser().getUserId();
                    preferences.setPreferencesBody("userName", registerDataModel.getRegisterUser().getName());
                    preferences.setPreferencesBody("userId", registerDataModel.getRegisterUser().getUserId());
                    preferences.setPreferencesBody("emailId", registerDataModel.getRegisterUser().getEmailId());
                    preferences.setPreferencesBody("phoneNumber", registerDataModel.getRegisterUser().getContact());
                    // The server's single name is stored as both userName and firstName, with
                    // lastName left blank.
                    preferences.setPreferencesBody("firstName", registerDataModel.getRegisterUser().getName());
                    preferences.setPreferencesBody("lastName", "");
                    preferences.setPreferencesBoolean("is_logged_in", true);
                    preferences.setPreferencesBody("", "NORMAL");

                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } else {
                    Toast.makeText(LoginActivity.this, registerDataModel.getErrorData().getErrorMessage(), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                // Any exception while handling the reply, such as a missing nested user or error
                // object, is printed and the screen stays as it is.
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the initial shipping address to ApiConstants.addInitialShippingAddress; on success it
     * stores the returned address in ApiConstants.deliveryIn and sets the "isLoggedIn" preference,
     * which is a separate key from "is_logged_in".
     */
    class AddInitialShippingAddressTask extends AsyncTask<String, Void, DefaultShippingAddressModelData> {

        ProgressDialog progressDialog;
        private DefaultShippingAddressModelData defaultShippingAddressModelData;
        List<NameValuePair> pairs = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(LoginActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
        }

        /*
        Method to pass the value to server
         */
        public void addValue(String key, String value) {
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
        protected DefaultShippingAddressModelData doInBackground(String... params) {
            try {
                String url = ApiConstants.addInitialShippingAddress;
                String response = new ServerHandler().makeServiceCall(url, ServerHandler.POST, pairs);
                Gson gson = new Gson();
                defaultShippingAddressModelData = gson.fromJson(response, DefaultShippingAddressModelData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return defaultShippingAddressModelData;

        }

        @Override
        protected void onPostExecute(DefaultShippingAddressModelData defaultShippingAddressModelData) {
            try {
                super.onPostExecute(defaultShippingAddressModelData);
                if (isCancelled()) {
                    return;
                }
                progressDialog.dismiss();
                // A null reply and a false status both show the same generic failure toast.
                if (defaultShippingAddressModelData == null) {
                    Toast.makeText(LoginActivity.this, "Failed, Please try later", Toast.LENGTH_LONG).show();
                } else {
                    if (defaultShippingAddressModelData.getResponseStatus()) {
                        ApiConstants.deliveryIn = defaultShippingAddressModelData.getShippingAddress();
                        preferences.setPreferencesBoolean("isLoggedIn", true);
                        Intent intent = new Intent(LoginActivity.this,
                                MainActivity.class);
                        // Clearing the task makes MainActivity the new root, so Back from it does
                        // not return to this screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        LoginActivity.this.startActivity(intent);
                    } else {
                        Toast.makeText(LoginActivity.this, "Failed, Please try later", Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
