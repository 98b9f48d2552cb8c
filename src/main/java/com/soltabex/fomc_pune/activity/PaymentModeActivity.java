/*
 * Runs checkout after the cart. onCreate loads user and coupon values from preferences and the
 * starting intent, asks the server for the enabled payment modes through PaymentModesTask, and
 * builds a text summary of the local cart for the POS request. The adapter reports taps to
 * onPaymentModeSelect, which stores a method code in mSelectedPaymentMethod; Continue sends that
 * code with the intent's order extras through PlaceOrderTask. A successful order is kept in the
 * static mPlaceOrderDataModel, and its id goes into the shared OrderStatusDetailsModel. Then
 * either the BillDesk SDK is started under request code 1, or the cash on delivery status is shown
 * at once. When the SDK returns, onActivityResult reads the outcome from that shared model, sends
 * the POS delivery request for a successful transaction and opens StatusActivity.
 */
package com.soltabex.fomc_pune.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.billdesk.sdk.PaymentOptions;
import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.adapter.PaymentModesAdapter;
import com.soltabex.fomc_pune.api.ServerHandler;
import com.soltabex.fomc_pune.manager.DatabaseHandler;
import com.soltabex.fomc_pune.model.OrderStatusDetailsModel;
import com.soltabex.fomc_pune.model.PaymentModesDataModel;
import com.soltabex.fomc_pune.model.PaymentModesModel;
import com.soltabex.fomc_pune.model.PlaceOrderDataModel;
import com.soltabex.fomc_pune.networking.ISetPOSDeliveryResponse;
import com.soltabex.fomc_pune.networking.SetPOSDeliveryEmailApi;
import com.soltabex.fomc_pune.utility.ApiConstants;
import com.soltabex.fomc_pune.utility.ConnectionUtilities;
import com.soltabex.fomc_pune.utility.FOMCPreferences;
import com.soltabex.fomc_pune.utility.UtilityClass1;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Lists the payment modes the server reports, places the order on "Continue" and hands BillDesk
 * orders to the BillDesk SDK and cash on delivery orders to the status screen. It must be started
 * with extras, and "totalAmount" must be a number.
 */
public class PaymentModeActivity extends AppCompatActivity implements ISetPOSDeliveryResponse, PaymentModesAdapter.OnPaymentModeSelectListener, View.OnClickListener {
    private RecyclerView recyclerView;
    /**
     * Rebuilt on each successful modes response; index 0 always holds the BillDesk row, whether
     * that mode is enabled or not.
     */
    private List<PaymentModesDataModel> payment_options_list;
    private PaymentModesAdapter adapter;
    /**
     * Sent as discountAmount with every order; nothing in this class changes it from "0.00".
     */
    String mDiscountOnCartRule = "0.00";
    /**
     * Filled from preferences by getAllUserDetails; for a guest order placeOrderData overwrites
     * emailId and userName from the intent before the SDK and POS calls read them.
     */
    String userId, emailId, userName, postCode;
    private FOMCPreferences preferences;
    private Button pay;
    /**
     * Holds the last successful order response. Because it is static it outlives this instance;
     * PlaceOrderTask sets it before callBillDeskSDK reads it.
     */
    public static PlaceOrderDataModel mPlaceOrderDataModel;

    /**
     * Written by PlaceOrderTask on its background thread; onPostExecute works on the value passed
     * to it, which shadows this field.
     */
    PlaceOrderDataModel placeOrderDataModel;
    /**
     * Holds a server method code, not a label: "billdesk", "phoenix_cashondelivery", "paytm_cc" or
     * empty for none. placeOrder refuses to send an order while it is empty.
     */
    private String mSelectedPaymentMethod = "";
    String mStringDiscountedProductsArray = "", mCouponAction = "", mCouponValue = "", mCouponCode = "";

    /**
     * Built once in onCreate by cartPosProductDetails and sent as product_info; it stays empty
     * when the cart is empty or reading it fails.
     */
    private String mPOSProductDetails = "";
    String couponDiscountAmount = "";
    /**
     * Sent as handling_discount; it stays 0.0, so String.valueOf puts "0.0" in the request.
     */
    Double total_sh_charges = 0.00;

    String deliveryAddress = "";
    /**
     * Used as the customer mobile, both as the SDK's user-mobile extra and as cust_mobile in the
     * POS request.
     */
    String contact = "";
    private TextView show_Address, title;
    private TextView order_Total;
    private TextView change_Address;
    /**
     * Stays null when the intent has no RedeemPoints extra, and is still added to the order as
     * pointsRedeemed.
     */
    private String mAppliedCP;
    /**
     * Local cart store, read synchronously by cartPosProductDetails.
     */
    DatabaseHandler db = new DatabaseHandler(this);

    RelativeLayout payment_Bottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_modes);

        preferences = FOMCPreferences.getInstance(this);
        // This default matches the first list entry, which PaymentModesTask marks selected when the
        // server enables BillDesk, so "Continue" works without a tap; otherwise it clears it.
        mSelectedPaymentMethod = "billdesk";
        setupToolbar();
        // Must run before any request is built, since the orders, SDK extras and POS call all read
        // the values it loads.
        getAllUserDetails();
        payment_Bottom = findViewById(R.id.rl_order_amount);
        change_Address = findViewById(R.id.txt_address_change);
        show_Address = findViewById(R.id.txt_address);
        title = findViewById(R.id.txt_address_title);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Opened from the account screen, the activity only lists modes: the order total bar and
        // all address views are hidden.
        if (extras.getBoolean("fromMyAccount")) {

            payment_Bottom.setVisibility(View.GONE);
            change_Address.setVisibility(View.GONE);
            show_Address.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
        }


        pay = findViewById(R.id.btn_continue);
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                placeOrder();
            }
        });
        recyclerView = findViewById(R.id.recycle_view_payment);
        // This activity is the click listener for Change; onClick sends it back to the previous
        // screen.
        change_Address.setOnClickListener(this);
        order_Total = findViewById(R.id.txt_order_total);
        show_Address.setText("");
        // The extra is shown as given, so "250.5" displays as "Rs.250.5";
        // placeOrderByFetchingAllRequestValues later parses the same extra.
        order_Total.setText("Rs." + getIntent().getStringExtra("totalAmount"));
        show_Address.setText(preferences.getPreferencesBody("delivery_Address"));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PaymentModeActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The modes request runs in the background, while the cart summary below is read from the
        // database on the UI thread.
        callGetPaymentModesApi();
        cartPosProductDetails();
    }

    /**
     * Loads the customer and coupon values that later requests send, from preferences and the
     * optional RedeemPoints extra.
     */
    private void getAllUserDetails() {

        userId = preferences.getPreferencesBody("userId");
        emailId = preferences.getPreferencesBody("emailId");
        userName = preferences.getPreferencesBody("userName");

        deliveryAddress = preferences.getPreferencesBody("Address");
        contact = preferences.getPreferencesBody("phoneNumber");

        mCouponValue = preferences.getPreferencesBody("couponValue");
        mCouponCode = preferences.getPreferencesBody("couponCode");
        couponDiscountAmount = preferences.getPreferencesBody("couponDiscountAmount");

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Without a RedeemPoints extra, mAppliedCP keeps its null value.
        if (extras.containsKey("RedeemPoints")) {
            mAppliedCP = extras.getString("RedeemPoints");
        }

    }

    /**
     * Checks connectivity, then turns totalAmount into a double and back into text before passing
     * the intent's order extras to placeOrderData.
     */
    private void placeOrderByFetchingAllRequestValues() {
        ConnectionUtilities connectionUtilities = new ConnectionUtilities();
        boolean isConnectedToNet = connectionUtilities.isNetAvailable(getApplicationContext());
        if (isConnectedToNet == false) {

            // With no network it shows a snackbar and returns, so no task or progress dialog is
            // started.
            UtilityClass1.showNoInternetSnackbar(findViewById(android.R.id.content), getApplicationContext());
            return;
        }
        Intent intent = getIntent();
        Double grandTotal = 0.0;
        String orderAmount = intent.getStringExtra("totalAmount");
        // Parsing normalises the amount, so "250" is sent as "250.0" and "250.50" as "250.5".
        grandTotal = Double.parseDouble(orderAmount);
        placeOrderData(intent.getStringExtra("userId"), intent.getStringExtra("productsId"), intent.getStringExtra("quantity"), intent.getStringExtra("shippingAddressId"), String.valueOf(grandTotal), mDiscountOnCartRule, intent.getStringExtra("weight"), intent.getStringExtra("weightPrice"));
    }

    private String generateCSVValue(List<String> valueList) {
        String csvValue = "";
        csvValue = valueList.toString().replace("[", "");
        csvValue = csvValue.replace("]", "");
        csvValue = csvValue.replace(", ", ",");
        return csvValue;
    }

    /**
     * Joins the to, from and message lists that DatabaseHandler builds for productId into comma
     * text, then adds them with the order and payment fields to a new PlaceOrderTask and runs it.
     * Pairs are sent in the order added.
     */
    public void placeOrderData(String uid, String productId, String quantity, String shippingAddressId, String totalAmount, String discountAmount, String weight, String weightPrice) {
        List<String> to = DatabaseHandler.createToList(this, productId);
        String to_email = generateCSVValue(to);
        List<String> from = DatabaseHandler.createFromList(this, productId);

        String from_email = generateCSVValue(from);

        List<String> message = DatabaseHandler.createMessageList(this, productId);
        String m_email = generateCSVValue(message);
        Intent intent = getIntent();

        String ipAddress = ConnectionUtilities.getLocalIpAddress();
        PlaceOrderTask placeOrderTask = new PlaceOrderTask();
        // This userId is the intent extra passed in as uid, not the preference loaded into the
        // userId field.
        placeOrderTask.addValue("userId", uid);
        placeOrderTask.addValue("productsId", productId);
        placeOrderTask.addValue("quantity", quantity);
        placeOrderTask.addValue("weightPrice", weightPrice);
        placeOrderTask.addValue("weight", weight);
        placeOrderTask.addValue("shippingAddressId", shippingAddressId);
        placeOrderTask.addValue("totalAmount", totalAmount);
        placeOrderTask.addValue("pointsRedeemed",mAppliedCP);
        placeOrderTask.addValue("handling_discount", String.valueOf(total_sh_charges));
        placeOrderTask.addValue("discountAmount", discountAmount);
        placeOrderTask.addValue("couponCode", "");
        placeOrderTask.addValue("paymentMethod", mSelectedPaymentMethod);
        placeOrderTask.addValue("cod_fee", "");
        placeOrderTask.addValue("discountAttributeValue", "");
        placeOrderTask.addValue("discountAttributeType", "");
        placeOrderTask.addValue("to_email", to_email);
        placeOrderTask.addValue("from_email", from_email);
        placeOrderTask.addValue("message", m_email);
        // The purchasedFrom key is left out entirely when no local address is found.
        if (ipAddress != null) {
            placeOrderTask.addValue("purchasedFrom", ipAddress);
        }
        String userType = preferences.getPreferencesBody("");
        // guest user purchasing the product
        if (userType.equals("GUEST")) {
            // For a guest, the customer fields are replaced by the intent's checkout form values,
            // so the SDK and POS calls use them. The two address lines are joined with no
            // separator, so "A" and "B" give "AB".
            emailId = intent.getStringExtra("email");
            userName = intent.getStringExtra("firstName") + " " + intent.getStringExtra("lastName");
            deliveryAddress = intent.getStringExtra("address1") + intent.getStringExtra("address2");
            contact = intent.getStringExtra("phoneNumber");

            placeOrderTask.addValue("userType", "GUEST");
            placeOrderTask.addValue("firstName", intent.getStringExtra("firstName"));
            placeOrderTask.addValue("lastName", intent.getStringExtra("lastName"));
            placeOrderTask.addValue("address1", intent.getStringExtra("address1"));
            placeOrderTask.addValue("address2", intent.getStringExtra("address2"));
            placeOrderTask.addValue("cityName", intent.getStringExtra("cityName"));
            placeOrderTask.addValue("phoneNumber", intent.getStringExtra("phoneNumber"));
            placeOrderTask.addValue("pincode", intent.getStringExtra("pincode"));
            placeOrderTask.addValue("stateName", intent.getStringExtra("stateName"));
            placeOrderTask.addValue("email", intent.getStringExtra("email"));
            placeOrderTask.addValue("ssn", intent.getStringExtra("ssn"));
        }

        // The request runs off the UI thread; its result is handled in
        // PlaceOrderTask.onPostExecute.
        placeOrderTask.execute();
    }


    /**
     * Hides the app name, sets a fixed title and makes the navigation arrow act like the back
     * button.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false); //show not app name

        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Select Payment Mode");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one callBillDeskSDK uses. The data intent is not read; the status,
        // order id and the two transaction ids come from OrderStatusDetailsModel.
        if (requestCode == 1) {
            String status = OrderStatusDetailsModel.sharedInstance().mOrderStatus;
            String orderId = OrderStatusDetailsModel.sharedInstance().mOrderId;
            String tid = OrderStatusDetailsModel.sharedInstance().mtid;
            String bid = OrderStatusDetailsModel.sharedInstance().mbid;
            loadStatusActivity(status, orderId, tid, bid);
        }

    }

    /**
     * With a status and a non-empty order id it opens StatusActivity with the status, both ids and
     * the method code, first sending the POS request for a successful transaction. In every case
     * the activity then finishes, so back from the status screen does not return here.
     */
    private void loadStatusActivity(String status, String orderId, String tid, String bid) {
        if (status != null) {
            if (orderId != null && !status.isEmpty() && !orderId.isEmpty()) {
                // The match ignores case; the cash on delivery path passes "COD", so it never
                // sends the POS request.
                if (status.equalsIgnoreCase("Successful Transaction")) {
                    callSetPosDelivery();
                }
                Intent intent = new Intent(PaymentModeActivity.this, StatusActivity.class);
                intent.putExtra("status", status);
                intent.putExtra("orderId", orderId);
                intent.putExtra("TID", tid);
                intent.putExtra("BID", bid);
                intent.putExtra("paymentMethod", mSelectedPaymentMethod);
                startActivity(intent);
            }
        } else {
            finish();
        }
        finish();
    }

    @Override
    public void onSuccess(String posDeliveryResponse) {
    }

    /**
     * Sends the order id from OrderStatusDetailsModel, order_type "1", the customer values and the
     * cart summary. This activity is both the context and the response listener, so the reply
     * reaches onSuccess, which ignores it.
     */
    void callSetPosDelivery() {
        SetPOSDeliveryEmailApi setPOSDeliveryApi = new SetPOSDeliveryEmailApi(PaymentModeActivity.this, PaymentModeActivity.this);
        setPOSDeliveryApi.addValue("order_num", OrderStatusDetailsModel.sharedInstance().mOrderId);
        setPOSDeliveryApi.addValue("order_type", "1");
        setPOSDeliveryApi.addValue("cust_name", userName);
        setPOSDeliveryApi.addValue("cust_mobile", contact);
        setPOSDeliveryApi.addValue("cust_email", emailId);
        // The address comes from the delivery_Address preference shown on screen, not from the
        // deliveryAddress field.
        setPOSDeliveryApi.addValue("shipping_addr", preferences.getPreferencesBody("delivery_Address"));
        setPOSDeliveryApi.addValue("product_info", mPOSProductDetails);
        setPOSDeliveryApi.execute();
    }


    /**
     * Builds one text line for all cart rows, each numbered from 1 and followed by its name,
     * quantity, weight and price. For two rows (Chips, 2, 200, 100) and (Mix, 1, 500, 80) it gives
     * "1]Chips 2 quantity 200 100 2]Mix 1  quantity 500 80". From the second row on there is a
     * double space, because the quantity text already ends in a space.
     */
    private String cartPosProductDetails() {
        try {
            if (db.getAllProducts().size() != 0) {
                mPOSProductDetails = 1 + "]" + db.getAllProducts().get(0).getProductName() + " " + db.getAllProducts().get(0).getQuantity() + " quantity " + db.getAllProducts().get(0).getProductWeight() + " "
                        + db.getAllProducts().get(0).getProductPrice();
                for (int i = 1; i < db.getAllProducts().size(); i++) {
                    String quantity = db.getAllProducts().get(i).getQuantity() + " ";
                    mPOSProductDetails = mPOSProductDetails + " " + (i + 1) + "]" + db.getAllProducts().get(i).getProductName() + " " + quantity + " quantity "
                            + db.getAllProducts().get(i).getProductWeight() + " " + db.getAllProducts().get(i).getProductPrice();
                }
            }
        } catch (Exception e) {
            // Any failure reading the cart is only printed; the text built so far is kept and
            // returned.
            e.printStackTrace();
        }
        return mPOSProductDetails;
    }

    /**
     * A missing or empty order id only shows a toast. Otherwise it starts the SDK's PaymentOptions
     * screen with the message and checksum joined by "|" (for example "MSG" and "CS" give
     * "MSG|CS"), the customer email and mobile, and a SampleCallBack built with the order id.
     */
    private void callBillDeskSDK() {
        if (mPlaceOrderDataModel.getSetOrderResponse() == null || mPlaceOrderDataModel.getSetOrderResponse().isEmpty()) {
            Toast.makeText(PaymentModeActivity.this, "Sorry ! unable to process payment", Toast.LENGTH_LONG).show();
        } else if (((mPlaceOrderDataModel.getBillDeskStrMsg() != null || !mPlaceOrderDataModel.getBillDeskStrMsg().isEmpty()))
                && ((mPlaceOrderDataModel.getChecksum() != null || !mPlaceOrderDataModel.getChecksum().isEmpty()))) {
            Intent paymentmFlow = new Intent(PaymentModeActivity.this, PaymentOptions.class);
            String billDeskString = mPlaceOrderDataModel.getBillDeskStrMsg() + "|" + mPlaceOrderDataModel.getChecksum();

            SampleCallBack callBack = new SampleCallBack(PaymentModeActivity.this, mPlaceOrderDataModel.getSetOrderResponse());
            paymentmFlow.putExtra("msg", billDeskString);
            paymentmFlow.putExtra("user-email", emailId);
            paymentmFlow.putExtra("user-mobile", contact);
            paymentmFlow.putExtra("callback", callBack);
            paymentmFlow.putExtra("orientation", 1);
            // The result comes back to onActivityResult under request code 1.
            startActivityForResult(paymentmFlow, 1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        show_Address.setText("");
        show_Address.setText(preferences.getPreferencesBody("delivery_Address"));
        order_Total.setText("Rs." + getIntent().getStringExtra("totalAmount"));
    }

    /**
     * Starts the modes request; its progress dialog cannot be cancelled, so it blocks the screen
     * until the response is handled.
     */
    private void callGetPaymentModesApi() {
        PaymentModesTask paymentModesTask = new PaymentModesTask();
        paymentModesTask.execute();
    }


    @Override
    public void onPaymentModeSelect(PaymentModesDataModel data) {
        // A switch on a null String throws, so String.valueOf turns a missing name into "null",
        // which falls to the default case.
        String name = data.getName();
        // These labels must match the names PaymentModesTask sets. "PayuBizz", a disabled BillDesk
        // (no name) and any other name have no method code here and clear the selection.
        switch (String.valueOf(name)) {
            case "BillDesk":
                mSelectedPaymentMethod = "billdesk";
                break;
            case "Cash On Delivery":
                mSelectedPaymentMethod = "phoenix_cashondelivery";
                break;
            case "Paytm":
                mSelectedPaymentMethod = "paytm_cc";
                break;
            default:
                mSelectedPaymentMethod = "";
                break;
        }

    }

    /**
     * Guard for Continue: with no method code it shows a toast and sends nothing.
     */
    private void placeOrder() {

        if (mSelectedPaymentMethod.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please select payment option", Toast.LENGTH_SHORT).show();
        } else {
            placeOrderByFetchingAllRequestValues();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txt_address_change) {
            onBackPressed();
        }
    }


    /**
     * Posts to the payment modes endpoint with an empty parameter list and parses the JSON with
     * Gson. On the UI thread it turns the result into list rows in a fixed order: BillDesk, then
     * each other enabled mode.
     */
    class PaymentModesTask extends AsyncTask<String, Void, PaymentModesModel> {
        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            dialog = new ProgressDialog(PaymentModeActivity.this);
            dialog.setCancelable(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("Please wait...");
            dialog.show();
        }

        /**
         * Each call appends a pair holding the given key and value; a repeated key is added again,
         * not replaced.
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
        protected PaymentModesModel doInBackground(String... strings) {

            PaymentModesModel paymentModesModel = null;
            try {

                ServerHandler serverHandler = new ServerHandler();
                String api = ApiConstants.paymentModes;
                String response = serverHandler.makeServiceCall(api, ServerHandler.POST, pairs);
                Gson gson = new Gson();
                // A network or parse exception leaves the result null, which onPostExecute handles
                // the same way as a false response status.
                paymentModesModel = gson.fromJson(response, PaymentModesModel.class);


            } catch (Exception e) {
                e.printStackTrace();
            }
            return paymentModesModel;
        }

        @Override
        protected void onPostExecute(PaymentModesModel paymentModesModel) {


            try {

                super.onPostExecute(paymentModesModel);
                if (isCancelled()) {
                    return;
                }
                dialog.dismiss();
                // A null model or a false status hides the list, so no row can be tapped.
                if (paymentModesModel != null && paymentModesModel.isResponseStatus()) {

                    recyclerView.setVisibility(View.VISIBLE);
                    payment_options_list = new ArrayList<>();
                    PaymentModesDataModel paymentModesDataModel;


                    // The BillDesk row is added whether or not it is enabled, which keeps it at
                    // index 0. When disabled it has no name and is inactive, so a tap on it clears
                    // the selection.
                    paymentModesDataModel = new PaymentModesDataModel();
                    if (paymentModesModel.isBilldesk()) {
                        paymentModesDataModel.setName("BillDesk");
                    }
                    paymentModesDataModel.setImage_id(R.drawable.ic_billdesk);
                    paymentModesDataModel.setActive(paymentModesModel.isBilldesk());
                    payment_options_list.add(paymentModesDataModel);


                    if (paymentModesModel.isPaytm()) {
                        paymentModesDataModel = new PaymentModesDataModel();
                        paymentModesDataModel.setName("Paytm");
                        paymentModesDataModel.setImage_id(R.drawable.ic_paytm);
                        paymentModesDataModel.setActive(paymentModesModel.isPaytm());
                        payment_options_list.add(paymentModesDataModel);
                    }
                    if (paymentModesModel.isPayubiz()) {
                        paymentModesDataModel = new PaymentModesDataModel();
                        paymentModesDataModel.setName("PayuBizz");
                        paymentModesDataModel.setImage_id(0);
                        paymentModesDataModel.setActive(paymentModesModel.isPayubiz());
                        payment_options_list.add(paymentModesDataModel);
                    }
                    if (paymentModesModel.isCOD()) {
                        paymentModesDataModel = new PaymentModesDataModel();
                        paymentModesDataModel.setName("Cash On Delivery");
                        paymentModesDataModel.setImage_id(0);
                        paymentModesDataModel.setActive(paymentModesModel.isCOD());
                        payment_options_list.add(paymentModesDataModel);
                    }
                    // Safe to index because the BillDesk entry is always present. It marks the
                    // same mode that onCreate preselected, if the server enables it.
                    if (paymentModesModel.isBilldesk()) {
                        // The row is marked selected in the data before the adapter is created, so
                        // it appears selected on first display.
                        payment_options_list.get(0).setSelected(true);
                    } else {
                        mSelectedPaymentMethod = "";
                    }

                    // The activity is passed as the select listener, so taps come back to
                    // onPaymentModeSelect.
                    adapter = new PaymentModesAdapter(PaymentModeActivity.this, payment_options_list, PaymentModeActivity.this);
                    recyclerView.setAdapter(adapter);
                } else {

                    recyclerView.setVisibility(View.GONE);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Posts the order. On success it records the order id and, for BillDesk, opens the payment
     * SDK; for cash on delivery, the status screen.
     */
    class PlaceOrderTask extends AsyncTask<String, Void, PlaceOrderDataModel> {
        /**
         * Request parameters in insertion order, filled by placeOrderData before execute.
         */
        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            dialog = new ProgressDialog(PaymentModeActivity.this);
            dialog.setCancelable(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("Please wait...");
            dialog.show();
        }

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
        protected PlaceOrderDataModel doInBackground(String... strings) {

            try {

                ServerHandler serverHandler = new ServerHandler();
                String api = ApiConstants.placeOrder;
                String response = serverHandler.makeServiceCall(api, ServerHandler.POST, pairs);
                Gson gson = new Gson();
                // This writes the activity field; if the call throws, it is cleared, so the task
                // returns null and not an earlier order's result.
                placeOrderDataModel = gson.fromJson(response, PlaceOrderDataModel.class);


            } catch (Exception e) {
                e.printStackTrace();
                placeOrderDataModel = null;
            }
            return placeOrderDataModel;
        }

        @Override
        protected void onPostExecute(PlaceOrderDataModel placeOrderDataModel) {


            try {

                super.onPostExecute(placeOrderDataModel);
                if (isCancelled()) {
                    return;
                }
                dialog.dismiss();
                Log.e("response place", placeOrderDataModel + "");

                if (placeOrderDataModel == null) {
                    Toast.makeText(PaymentModeActivity.this, "Failed, Please try later", Toast.LENGTH_LONG).show();
                } else if (placeOrderDataModel.getResponseStatus()) {
                    // The model and its order id are stored before any screen opens, so
                    // callBillDeskSDK, callSetPosDelivery and onActivityResult can read them
                    // later.
                    mPlaceOrderDataModel = placeOrderDataModel;
                    OrderStatusDetailsModel.sharedInstance().mOrderId = mPlaceOrderDataModel.getSetOrderResponse();
                    // Only the billdesk and cash on delivery codes lead to another screen; for
                    // other codes such as paytm_cc the task ends once the order is recorded.
                    if (mSelectedPaymentMethod.equals("billdesk")) {
                        callBillDeskSDK();
                    } else if (mSelectedPaymentMethod.equals("phoenix_cashondelivery")) {
                        // Nothing to pay now: the status screen records the order as COD, with no
                        // transaction or bank id.
                        loadStatusActivity("COD", mPlaceOrderDataModel.getSetOrderResponse(), null, null);
                    }

                } else {

                    // The message comes from the response's errorData. If that is absent, the
                    // exception is caught below and no toast appears.
                    Toast.makeText(PaymentModeActivity.this, placeOrderDataModel.getErrorData().getErrorMessage(), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
