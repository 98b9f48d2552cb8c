/*
 * Shows the signed-in user's profile and lets the user edit name and email, log out, or open the
 * order history, payment mode, address and information screens. onCreateView wires up the views,
 * then getUserProfile fills them either from static fields shared by every instance or from a
 * server POST run by GetUserProfileTask. The edit button switches between an editing state and a
 * submit state, and the submit click runs UpdateUserProfileTask, whose result handler resets the
 * form and reloads the profile. The isUpdate flag links these steps: it is set on submit and is
 * still set when the reload starts, which makes getUserProfile skip the cached values.
 */
package com.soltabex.fomc_pune.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.activity.GenerateOTPActivity;
import com.soltabex.fomc_pune.activity.Profile.ActivityProfile;
import com.soltabex.fomc_pune.api.ServerHandler;
import com.soltabex.fomc_pune.fragment.AddressActivity.AddressActivityFragment;
import com.soltabex.fomc_pune.fragment.Infomation.Fragment_Information;
import com.soltabex.fomc_pune.manager.DatabaseHandler;
import com.soltabex.fomc_pune.model.GetUserProfielDataModel;
import com.soltabex.fomc_pune.model.UpdateUserProfileDataModel;
import com.soltabex.fomc_pune.utility.ApiConstants;
import com.soltabex.fomc_pune.utility.FOMCPreferences;
import com.soltabex.fomc_pune.utility.UtilityClass1;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class MyAccountFragment extends Fragment implements View.OnClickListener {
    /**
     * Becomes true only on the submit click, and is cleared by UpdateUserProfileTask after a
     * server reply. While it is true, getUserProfile always fetches from the server instead of
     * using the static cache.
     */
    private boolean isUpdate = false;
    private View view;

    private RelativeLayout relativeLayoutOrders, payments, relativeLayoutAddress;

    private FOMCPreferences preferences;

    private LinearLayoutCompat layout_call, layout_name, layout_email;
    private Button logout_button;

    private TextView edit_profile;
    private EditText name, email, mobile_no, userProfile_Pincode;
    DatabaseHandler db;

    /**
     * These static fields act as a profile cache that outlives this fragment instance. Successful
     * fetches fill them, and logout clears name, mobile and email, which is enough to force the
     * next fetch because the cache test checks only those three.
     */
    private static String temp_name = "";
    private static String temp_mobile = "";
    private static String temp_email = "";
    private static String temp_zip = "";

    private AppCompatTextView info;
    String first = "", last = "";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The order matters here: setUI must find the fields before getUserProfile, because a
        // cache hit writes to them synchronously, and preferences must exist before the user id is
        // read.
        view = inflater.inflate(R.layout.fragment_profile, container, false);
        setupToolbar();
        preferences = FOMCPreferences.getInstance(getActivity());
        setUI();
        String uid = preferences.getPreferencesBody("userId");
        db = new DatabaseHandler(getActivity());
        getUserProfile(uid);

        return view;
    }




    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    private void setupToolbar() {
        // Reuses the toolbar held statically by ActivityProfile and casts the host to
        // AppCompatActivity, so this fragment only works inside a host whose toolbar field has
        // already been set.
        Toolbar toolbar = ActivityProfile.toolbar;
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText("My Profile");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

    }

    private void setUI() {
        layout_call = view.findViewById(R.id.lyt_call);
        layout_name = view.findViewById(R.id.lyt_name);
        layout_email = view.findViewById(R.id.lyt_email);

        logout_button = view.findViewById(R.id.btn_login);
        info=view.findViewById(R.id.txt_info);
        info.setOnClickListener(this);
        userProfile_Pincode =  view.findViewById(R.id.userProfile_Pincode);

        edit_profile = view.findViewById(R.id.btn_edit_profile);
        name = view.findViewById(R.id.user_name);
        email = view.findViewById(R.id.email_address);
        mobile_no = view.findViewById(R.id.mobile_no);

        edit_profile.setOnClickListener(this);

        logout_button.setOnClickListener(this);

        relativeLayoutOrders = view.findViewById(R.id.ryl_orders);
        relativeLayoutAddress = view.findViewById(R.id.ryl_address);
        relativeLayoutAddress.setOnClickListener(this);
        relativeLayoutOrders.setOnClickListener(this);

        payments = view.findViewById(R.id.ryl_payments);
        payments.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves every clickable view, and each view is told apart by its id. The
        // navigation cases all replace the content of fragmentLay.
        switch (v.getId()) {
            case R.id.txt_info :
                Fragment_Information fragment_information=new Fragment_Information();
                FragmentTransaction fragmentTransaction=getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragmentLay,fragment_information);
                // Adding the transaction to the back stack lets the back button (and the toolbar
                // arrow, which calls onBackPressed) return to this profile screen.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;
            case R.id.btn_edit_profile:
                // The edit button is checked for connectivity before it even enters edit mode, so
                // going offline blocks both the first and the second click.
                if (!ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
                    UtilityClass1.showNoInternetSnackbar(getActivity().findViewById(android.R.id.content), getActivity());
                } else {
                    // Second click while in edit mode submits the changes
                    if(edit_profile.getText().equals("Update Profile")){
                        isUpdate = true;
                    }
                    // On the first click the label is not yet "Update Profile", so isUpdate stays
                    // false and these lines only unlock name and email and move the cursor to the
                    // end of the existing name.
                    name.setEnabled(true);
                    name.setFocusableInTouchMode(true);
                    name.requestFocus();
                    name.setCursorVisible(true);
                    name.setSelection(name.getText().length());
                    name.setPressed(true);
                    email.setEnabled(true);
                    email.setSelection(email.getText().length());
                    // The phone number stays locked, but its current text is still sent with the
                    // update. The pincode field is never unlocked here, yet its text is sent too.
                    mobile_no.setEnabled(false);
                    edit_profile.setText("Update Profile");
                    name.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.teal_200));
                    email.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.teal_200));
                    String uid = preferences.getPreferencesBody("userId");
                    // For example, on the first click the label changes to "Update Profile" with
                    // no request sent. On the second click the check above sets isUpdate, and the
                    // current field values are posted.
                    if (isUpdate) {
                        updateUserProfile(uid, name.getText().toString(), email.getText().toString(), mobile_no.getText().toString(),userProfile_Pincode.getText().toString());
                    }
                }
                break;
            case R.id.btn_login:
                // Logout clears the logged-in flag and the Firebase session before the local
                // state, then resets the screen stack.
                preferences.setPreferencesBoolean("is_logged_in", false);
                FirebaseAuth.getInstance().signOut();
                temp_name = "";
                temp_email = "";
                temp_mobile = "";
                // Calls resetTable on the local database handler, which is the only use of db in
                // this fragment.
                db.resetTable();
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack,
                // not just the top one.
                getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                Intent intent = new Intent();
                intent.setClass(getActivity(), GenerateOTPActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the existing task, so the OTP screen
                // becomes its root and back cannot return to the profile.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            case R.id.ryl_orders:
                Fragment fragment = new OrderHistoryListFragment();
                Bundle bundle=new Bundle();
                // The receiving fragment reads this flag to know it was opened from the profile.
                // The payments case passes the same kind of flag under its own key.
                bundle.putBoolean("fromProfile",true);
                fragment.setArguments(bundle);

                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragmentLay, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            case R.id.ryl_payments:
                Fragment fragment1 = new PaymentModeFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("fromMyAccount", true);
                fragment1.setArguments(bundle1);
                FragmentTransaction transaction2 = getActivity().getSupportFragmentManager().beginTransaction();
                transaction2.replace(R.id.fragmentLay, fragment1);
                transaction2.addToBackStack(null);
                transaction2.commit();
                break;
            case R.id.ryl_address:
                Fragment fragmentAddress = new AddressActivityFragment();
                // ApiConstants.bundle is a shared Bundle, so any other keys already stored in it
                // also reach the address fragment. Only isProcced is reset to false here.
                ApiConstants.bundle.putBoolean("isProcced", false);
                fragmentAddress.setArguments(ApiConstants.bundle);
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.fragmentLay, fragmentAddress);
                ft.addToBackStack(null);
                ft.commit();
                break;
        }

    }


    public void getUserProfile(String userId) {
        if (!ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
            UtilityClass1.showNoInternetSnackbar(getActivity().findViewById(android.R.id.content), getActivity());
        } else {
            // A submitted update always forces a fresh server read, so the screen shows what the
            // server stored rather than the stale static copy.
            if (isUpdate) {
                GetUserProfileTask task = new GetUserProfileTask();
                task.addValue("userId", userId);
                task.execute();
            } else {
                // Use the cached profile when available
                if (!TextUtils.isEmpty(temp_name) && !TextUtils.isEmpty(temp_mobile) && !TextUtils.isEmpty(temp_email)) {
                    setUserProfileData(temp_name, temp_mobile, temp_email ,temp_zip);
                }else {
                    // A cache in which name, mobile or email is empty (for example after logout,
                    // or when the server returned an empty email) falls through to a server fetch.
                    GetUserProfileTask task = new GetUserProfileTask();
                    task.addValue("userId", userId);
                    task.execute();
                }
            }
        }
    }

    /**
     * Sends the name under the key firstname together with the other fields as form pairs. The
     * result is handled asynchronously in UpdateUserProfileTask.onPostExecute.
     */
    public void updateUserProfile(String uid, String name, String email, String mobile,String pincode) {
        if (!ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
            UtilityClass1.showNoInternetSnackbar(getActivity().findViewById(android.R.id.content), getActivity());
        } else {
            UpdateUserProfileTask task = new UpdateUserProfileTask();
            task.addValue("userId", uid);
            task.addValue("firstname", name);
            task.addValue("emailId", email);
            task.addValue("phoneNumber", mobile);
            task.addValue("pinCode", pincode);
            task.execute();
        }
    }

    /**
     * The parameter order is name, mobile, email, pincode, and callers must pass mobile before
     * email. This locks name, email and mobile but leaves the button label and background colours
     * alone.
     */
    public void setUserProfileData(String name, String mobile, String email ,String userProfile_Pincode) {
        this.name.setText(name);
        this.email.setText(email);
        mobile_no.setText(mobile);
        this.userProfile_Pincode.setText(userProfile_Pincode);
        this.name.setEnabled(false);
        this.email.setEnabled(false);
        mobile_no.setEnabled(false);
    }

    /**
     * Fetches the profile off the main thread. Callers must add every pair with addValue before
     * execute, because doInBackground reads the list.
     */
    class GetUserProfileTask extends AsyncTask<String, Void, GetUserProfielDataModel> {
        ProgressDialog dialog;
        List<NameValuePair> pairs = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(getActivity());
            // The spinner cannot be cancelled, so it blocks the screen until onPostExecute
            // dismisses it.
            dialog.setCancelable(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("Please wait...");
            dialog.show();
        }

        /**
         * Wraps the key and value in an anonymous NameValuePair, and the pairs are posted in the
         * order they were added.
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
        protected GetUserProfielDataModel doInBackground(String... strings) {
            GetUserProfielDataModel model = null;

            try {
                String url = ApiConstants.getUserProfile;
                // Sends the collected pairs as a POST to the profile endpoint, then parses the
                // JSON reply with Gson into the model. Any exception leaves the model null.
                String response = new ServerHandler().makeServiceCall(url, ServerHandler.POST, pairs);
                Log.d("Response--->", response);
                Gson gson = new Gson();
                model = gson.fromJson(response, GetUserProfielDataModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return model;
        }

        @Override
        protected void onPostExecute(GetUserProfielDataModel model) {
            super.onPostExecute(model);
            try {
                if (isCancelled()) {
                    return;
                }
                // A null model means the request or parsing failed; the fields keep their old
                // values.
                dialog.dismiss();
                if (model == null) {
                    Toast.makeText(getActivity(), "Failed, Please try later", Toast.LENGTH_LONG).show();
                } else if (model.getResponseStatus()) {
                    // A successful reply refills the static cache first, so later instances of
                    // this screen can skip the network.
                    temp_name = model.getUserDetail().getName();
                    temp_mobile = model.getUserDetail().getContact();
                    temp_email = model.getUserDetail().getEmailId();
                    temp_zip = model.getUserDetail().getZipCode();

                    setUserProfileData(temp_name, temp_mobile, temp_email ,temp_zip);
                } else {
                    // When the server returns a failure status, it shows the message the server
                    // supplied instead of a generic one.
                    Toast.makeText(getActivity(), model.getErrorData().getErrorMessage(), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Posts the edited profile off the main thread, following the same dialog, pair and parse
     * pattern as GetUserProfileTask.
     */
    class UpdateUserProfileTask extends AsyncTask<String, Void, UpdateUserProfileDataModel> {
        ProgressDialog dialog;
        List<NameValuePair> pairs = new ArrayList<>();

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
        protected UpdateUserProfileDataModel doInBackground(String... strings) {
            // Stays null when the call or the JSON parse throws. onPostExecute then shows the
            // failure toast and leaves the edits in place, so Update Profile can send them again.
            UpdateUserProfileDataModel model = null;

            try {
                String url = ApiConstants.updateUserProfile;
                String response = new ServerHandler().makeServiceCall(url, ServerHandler.POST, pairs);
                Log.d("update", response);
                Gson gson = new Gson();
                model = gson.fromJson(response, UpdateUserProfileDataModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return model;
        }

        @Override
        protected void onPostExecute(UpdateUserProfileDataModel model) {
            try {
                super.onPostExecute(model);
                if (isCancelled()) {
                    return;
                }
                dialog.dismiss();
                if (model == null) {
                    Toast.makeText(getActivity(), "Failed, Please try later", Toast.LENGTH_LONG).show();
                } else if (model.getResponseStatus()) {
                    // On success this leaves edit mode: it locks the fields, hides the cursor,
                    // restores the label and colours, and then reloads.
                    name.setEnabled(false);
                    email.setEnabled(false);
                    mobile_no.setEnabled(false);
                    edit_profile.setText("Edit Profile");
                    name.setCursorVisible(false);
                    String uid = preferences.getPreferencesBody("userId");
                    name.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.profileBackground));
                    email.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.profileBackground));
                    // This runs while isUpdate is still true, so getUserProfile takes the server
                    // path. isUpdate is cleared only after that request has been started.
                    getUserProfile(uid);
                    Toast.makeText(getActivity(), "Your profile has been updated successfully", Toast.LENGTH_LONG).show();
                    isUpdate = false;
                } else {
                    // A reply with a failure status shows no toast. It leaves edit mode the same
                    // way a success does.
                    name.setEnabled(false);
                    email.setEnabled(false);
                    mobile_no.setEnabled(false);
                    edit_profile.setText("Edit Profile");
                    name.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.profileBackground));
                    email.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.profileBackground));
                    String uid = preferences.getPreferencesBody("userId");
                    // The server reload overwrites the shown fields, so edits the server rejected
                    // are replaced by the stored values.
                    getUserProfile(uid);
                    isUpdate = false;
                }
            } catch (Exception e) {
            }
        }
    }
}
