/*
 * Shows the outcome of a payment and reports it to the server. onCreate reads the order id, status
 * message, payment method and optional TID/BID from the intent extras. It maps the status message
 * to an order status and response code and calls setOrderStatus, which fills a SetOrderStatusTask
 * with POST pairs built from those values and stored preferences, then runs it. The task posts off
 * the main thread behind a non-cancelable spinner and shows a toast when the reply is missing or
 * unsuccessful. onDestroy empties the shared OrderStatusDetailsModel fields.
 */
package com.soltabex.fomc_pune.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.api.ServerHandler;
import com.soltabex.fomc_pune.manager.DatabaseHandler;
import com.soltabex.fomc_pune.model.OrderStatusDetailsModel;
import com.soltabex.fomc_pune.utility.ApiConstants;
import com.soltabex.fomc_pune.utility.FOMCPreferences;
import com.soltabex.fomc_pune.utility.UtilityClass1;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class StatusActivity extends AppCompatActivity {

    ImageView back;
    UtilityClass1 utilityClass = new UtilityClass1();
    TextView status, orderId;
    Button done;
    String bid, tid, orderIdValue, statusMsg, mSelectedPaymentMethod;
    /**
     * The handler gets the activity as its context while field initializers run, before onCreate;
     * setOrderStatus uses it to reset the table for cash on delivery orders.
     */
    DatabaseHandler db = new DatabaseHandler(this);

    private FOMCPreferences preferences;
    public static final String PREFS_NAME = "FOMC_PREFS";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);

        preferences = FOMCPreferences.getInstance(this);

        back = findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatusActivity.this.onBackPressed();

            }
        });
        status = findViewById(R.id.status);
        orderId = findViewById(R.id.orderId);

        Intent intent =getIntent();
        Bundle b =intent.getExtras();
        // The extras must hold orderId, status and paymentMethod: a missing one makes getString
        // return null and toString throw NullPointerException.
        orderIdValue = b.getString("orderId").toString();
        statusMsg = b.getString("status").toString();
        // A cash on delivery order comes without TID and BID; setOrderStatus sends a missing bank
        // id as "NA".
        tid=b.getString("TID");
        bid = b.getString("BID");
        mSelectedPaymentMethod=b.getString("paymentMethod").toString();

        orderId.setText("" + orderIdValue);
        status.setText("" + statusMsg);
        // A "COD" message matches none of the checks below, so a given message starts at most one
        // status update. For example "Pending Transaction" sends order status "Pending Payment"
        // with code "0002", and an unknown message sends nothing.
        if(statusMsg.equalsIgnoreCase("COD")){
            setOrderStatus(orderIdValue,"COD",tid,bid,"0300",statusMsg);

        }

        if(statusMsg.equalsIgnoreCase("Successful Transaction")){
            setOrderStatus(orderIdValue,"Paid",tid,bid,"0300",statusMsg);

        }else if(statusMsg.equalsIgnoreCase("Failed Transaction")){
            setOrderStatus(orderIdValue,"Cancelled",tid,bid,"0399",statusMsg);

        }else if(statusMsg.equalsIgnoreCase("Cancel Transaction")){
            setOrderStatus(orderIdValue,"Cancelled",tid,bid,"NA",statusMsg);

        }else if(statusMsg.equalsIgnoreCase("Pending Transaction")){
            setOrderStatus(orderIdValue,"Pending Payment",tid,bid,"0002",statusMsg);

        }else if(statusMsg.equalsIgnoreCase("Cancel Transaction")){
            setOrderStatus(orderIdValue,"Cancelled",tid,bid,"0001",statusMsg);

        }

        done = findViewById(R.id.done);
        // The NEW_TASK and CLEAR_TASK flags remove this activity and everything below it, so going
        // back from MainActivity does not return here.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(StatusActivity.this, MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        });
    }

    /**
     * Marquee scrolling needs the view to be selected and single-line; any exception while setting
     * the title is only logged.
     */
    public void setActionBarTitle(TextView txtActionBarTitle) {
        try {
            final CharSequence textWithCustomTag = Html.fromHtml("<small>Transaction Status</small>");
            final Spannable wordtoSpan = new SpannableString(textWithCustomTag);
            txtActionBarTitle.setText(wordtoSpan);

            txtActionBarTitle.setSelected(true);
            txtActionBarTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtActionBarTitle.setSingleLine(true);
            txtActionBarTitle.setFocusableInTouchMode(true);

        } catch (Exception e){
            Log.d("MainActivity setAction", e.toString());
        }
    }

    private void setOrderStatus(String orderId, String orderStatus, String tid, String bid, String responseCode, String statusMsg) {

        SetOrderStatusTask task = new SetOrderStatusTask();
        task.addValue("orderId", orderId);
        task.addValue("orderStatus", orderStatus);
        task.addValue("transactionId", tid);
        String paymentMOde="";
        // Method ids map to the mode names sent to the server, e.g. "paytm_cc" gives "PAYTM". Only
        // "phoenix_cashondelivery" also resets the database table, and an unrecognised id is sent
        // as "INVALID METHOD".
        if (mSelectedPaymentMethod.equals("billdesk")) {
            paymentMOde="Billdesk";
        }
        else if (mSelectedPaymentMethod.equals("secureebs_standard")) {
            paymentMOde="EBS";
        }else if (mSelectedPaymentMethod.equals("paytm_cc")) {
            paymentMOde= "PAYTM";
        }
        else if (mSelectedPaymentMethod.equals("phoenix_cashondelivery")) {
            db.resetTable();
            paymentMOde="COD";
        }else{
            paymentMOde="INVALID METHOD";
        }
        task.addValue("paymentMode", paymentMOde);
        if (bid==null){
            bid = "NA";
        }
        task.addValue("bankId", bid);
        task.addValue("authCode", responseCode);
        task.addValue("transationResponce", statusMsg);
        String userId = "GUEST";
        // The user id is sent as GUEST when the body stored under the empty key equals GUEST;
        // otherwise it is read from the userId preference.
        if (preferences.getPreferencesBody("").equals("GUEST")) {
            userId = "GUEST";
        } else {
            userId = preferences.getPreferencesBody("userId");
        }
        task.addValue("userId", userId);

        // The coupon code and discounted product ids go out only for non-guest sessions with the
        // coupon flag set.
        if (!preferences.getPreferencesBody("").equals("GUEST")) {
            boolean isCuponApplied = preferences.getPreferencesBoolean("couppnFlag");
            String couponDiscountedProducts = preferences.getPreferencesBody("couponDiscountedProducts");
            if(isCuponApplied){
                String cuponApplied = preferences.getPreferencesBody("couponCode");
                task.addValue("couponCode", cuponApplied);
                task.addValue("arrayProductIdsWithDiscount", couponDiscountedProducts);
            }

        }

        // After a successful or COD order, the coupon flag and discounted product list are cleared
        // here, before the request runs, so they are gone even if the server call later fails.
        if(statusMsg.equalsIgnoreCase("Successful Transaction") || statusMsg.equalsIgnoreCase("COD")){
            preferences.setPreferencesBoolean("couppnFlag",false);
            preferences.setPreferencesBody("couponDiscountedProducts","");
        }
        // execute must come after every addValue call, since doInBackground posts the pairs list
        // as it stands.
        task.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting the shared fields leaves empty strings, not this payment's message and ids,
        // for any later reader of the model.
        OrderStatusDetailsModel.sharedInstance().mOrderStatus = "";
        OrderStatusDetailsModel.sharedInstance().mtid = "";
        OrderStatusDetailsModel.sharedInstance().mbid = "";

    }
    /**
     * One instance serves one request: AsyncTask allows execute only once, and pairs belongs to
     * the instance.
     */
    class SetOrderStatusTask extends AsyncTask<String, Void, String> {
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            ProgressDialog pDialog;
            pDialog = new ProgressDialog(StatusActivity.this);
            pDialog.setCancelable(false);

            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pDialog.setMessage("Please wait...");

            pDialog.show();

            dialog = pDialog;
        }

        List<NameValuePair> pairs = new ArrayList<NameValuePair>();

        /**
         * Each call appends a pair, so a repeated key is sent twice rather than replaced.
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
        protected String doInBackground(String... params) {
            String result = "";

            try {

                String apiCall = ApiConstants.setOrderStatus;
                ServerHandler handler = new ServerHandler();

                result = handler.makeServiceCall(apiCall, ServerHandler.POST, pairs);

                Log.d("set order response", result);
                // Only an answer with responseStatus true has recorded the status.
                if (!new Gson().fromJson(result, JsonObject.class).get("responseStatus").getAsBoolean()) {
                    result = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = "";
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The dialog was set in onPreExecute, so it exists here; an empty result means the
            // status was not recorded, and the user is told to try later.
            dialog.dismiss();
            if (result.isEmpty()) {
                Toast.makeText(StatusActivity.this, "Failed, Please try later", Toast.LENGTH_LONG).show();
            }
        }
    }
}
