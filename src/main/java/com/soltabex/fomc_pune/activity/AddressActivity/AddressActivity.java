/*
 * Shows the signed-in user's saved shipping addresses and, when opened for checkout, lets the user
 * pick one and go on to payment. onCreate starts a background POST whose parsed reply fills an
 * AddressDetail_Adapter, and that adapter calls back into onAddressClick, onEditAddressClick and
 * onDeleteAddressClick. Checkout mode comes from the "isProcced" bundle extra: picking an address
 * then stores it in FOMCPreferences and sets isSelected. The place-order button needs that flag,
 * checks the cart's stock and pincode coverage, and then starts PaymentModeActivity with the cart
 * passed as comma-separated strings. A successful delete reloads the list.
 */
package com.soltabex.fomc_pune.activity.AddressActivity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Address;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.activity.AddAddress.ActivityAddAddress;
import com.soltabex.fomc_pune.activity.MainActivity;
import com.soltabex.fomc_pune.activity.PaymentModeActivity;
import com.soltabex.fomc_pune.adapter.AddressDetail_Adapter;
import com.soltabex.fomc_pune.adapter.ProductOutOffStockAdapter;
import com.soltabex.fomc_pune.api.ServerHandler;
import com.soltabex.fomc_pune.manager.DatabaseHandler;
import com.soltabex.fomc_pune.model.DeleteAddressDataModel;
import com.soltabex.fomc_pune.model.GetShippingAddressDataModel;
import com.soltabex.fomc_pune.model.GetSpecificProductsDataModel;
import com.soltabex.fomc_pune.model.GetSpecificProductsDatum;
import com.soltabex.fomc_pune.utility.ApiConstants;
import com.soltabex.fomc_pune.utility.FOMCPreferences;
import com.soltabex.fomc_pune.utility.UtilityClass1;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * The activity is its own adapter callback: it passes itself as the third argument when it builds
 * AddressDetail_Adapter, so the row taps land in the three on*Click methods below.
 */
public class AddressActivity extends AppCompatActivity implements View.OnClickListener, AddressDetail_Adapter.onClickAddress {

    private View view;
    private Button btn_placeOrder;
    private Button add_Address_Button;
    private TextView headline;
    private LinearLayout linearLayout_Current;
    public static RecyclerView recyclerView_Address;
    Bundle bundle;
    FOMCPreferences preferences;
    private AddressDetail_Adapter adapter;
    /**
     * Set to true just before the edit screen is launched with an "editAddress" bundle; nothing in
     * this class sets it back to false.
     */
    public static Boolean updateFlag=false;
    GetShippingAddressDataModel getShippingAddressDataModel;
    List<Address> addressList;
    /**
     * Filled only when the order is placed, except pincode, which onAddressClick also sets. That
     * value is the one isProductAvailable matches against each product's valid pins.
     */
    String deliveryAddress="",pincode="",total="",deliveryAddressId="";
    FusedLocationProviderClient fusedLocationProviderClient;
    DeleteAddressDataModel deleteAddressDataModel;
    private AddressDetail_Adapter.onClickAddress onClickAddress;
    /**
     * Holds the latest created instance, assigned at the end of onCreate.
     */
    public static Activity fa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);

        // The toolbar and views must be bound before setUI, because setUI may change the headline
        // and button visibility right away.
        setupToolbar();
        setUI();

        // Preferences are assigned here, after setUI has installed its click handlers but before
        // any of them can run. The user id read from them keys the first address load.
        preferences=FOMCPreferences.getInstance(this);
        getShippingAddress(preferences.getPreferencesBody("userId"));
        // The shared search bar of MainActivity is hidden while this screen is up and shown again
        // in onPause.
        MainActivity.layout_Search.setVisibility(View.GONE);
        fa = this;



    }

    @Override
    protected void onResume() {
        super.onResume();
        MainActivity.layout_Search.setVisibility(View.GONE);

        // Re-reads the same extras as setUI so that checkout mode and the cart snapshot are
        // applied each time the screen returns to the front.
        bundle = getIntent().getBundleExtra("isProcced");
        if (bundle != null) {
            if(bundle.getBoolean("isProcced")) {
                btn_placeOrder.setVisibility(View.VISIBLE);
                headline.setText("Select Address");
            }
            if(bundle.containsKey("cart_product_data"))
            {
                productsDataModel = bundle.getParcelable("cart_product_data");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Restores the search bar hidden in onCreate and onResume, so it is visible again once
        // this screen leaves the front.
        MainActivity.layout_Search.setVisibility(View.VISIBLE);
    }

    private void setUI()
    {
        add_Address_Button=findViewById(R.id.add_New_Address);
        btn_placeOrder=findViewById(R.id.button_PayNowShipping);
        headline=findViewById(R.id.saved_Address);

        // With "isProcced" true the screen works as a checkout picker: the pay button is shown and
        // taps on addresses count as selections. "cart_product_data" carries the cart items used
        // for the stock and pincode check.
        bundle = getIntent().getBundleExtra("isProcced");
        if (bundle != null) {
            if(bundle.getBoolean("isProcced")) {
                btn_placeOrder.setVisibility(View.VISIBLE);
                headline.setText("Select Address");
            }
            if(bundle.containsKey("cart_product_data"))
            {
                productsDataModel = bundle.getParcelable("cart_product_data");
            }

        }


        btn_placeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks are ordered: network first, then that an address was picked, then that
                // the cart can ship to it. Only when all pass is the payment screen started.
                if(!ApiConstants.connectionUtilities.isNetAvailable(AddressActivity.this)){
                    UtilityClass1.showNoInternetSnackbar(findViewById(android.R.id.content),AddressActivity.this);
                    return;
                }

                if(!isSelected)
                    Toast.makeText(AddressActivity.this, "Please Select Address", Toast.LENGTH_SHORT).show();
                else {

                    // Returns without a message because isProductAvailable has already shown the
                    // dialog that lists the blocking products.
                    if (!isProductAvailable())
                        return;

                    // The four lists come from the local cart database and are each flattened to
                    // one comma-separated string for the payment screen.
                    List<String> productIdList = DatabaseHandler.createOrderList(AddressActivity.this);
                    List<String> quantityList = DatabaseHandler.createQuantityList(AddressActivity.this);

                    String productSrcId = generateCSVValue(productIdList);
                    String productQuatity = generateCSVValue(quantityList);

                    List<String> productWeightList = DatabaseHandler.createWeightList(AddressActivity.this);
                    List<String> productPriceList = DatabaseHandler.createPriceList(AddressActivity.this);

                    String productWeight = generateCSVValue(productWeightList);
                    String productWPrice = generateCSVValue(productPriceList);


                    // The address, pincode and id were written to preferences by onAddressClick
                    // when the user tapped a row.
                    deliveryAddress = preferences.getPreferencesBody("delivery_Address");
                    pincode = preferences.getPreferencesBody("pincode");
                    deliveryAddressId = preferences.getPreferencesBody("selectedAddressId");
                    // Safe to dereference here: isSelected can only be true when the "isProcced"
                    // bundle was present.
                    total = getIntent().getBundleExtra("isProcced").getString("order_amount");

                    Intent i = new Intent();

                    i.putExtra("userId", preferences.getPreferencesBody("userId"));
                    i.putExtra("productsId", productSrcId);
                    i.putExtra("quantity", productQuatity);
                    i.putExtra("shippingAddressId", deliveryAddressId);
                    i.putExtra("pincode", pincode);
                    i.putExtra("totalAmount", total);
                    // Discount, redeem points, shipping charges and SKU are sent as empty strings,
                    // and the delivery type is fixed at "1". The pincode goes out under both
                    // "pincode" and "postalCode", and the total under two keys as well.
                    i.putExtra("discountAmount", "");
                    i.putExtra("weight", productWeight);
                    i.putExtra("weightPrice", productWPrice);
                    i.putExtra("RedeemPoints","");
                    i.putExtra("postalCode", pincode);
                    i.putExtra("total_order_amount", total);
                    i.putExtra("total_sh_charges", "");
                    i.putExtra("cartSKU","");
                    i.putExtra("deliveryType", "1");
                    i.setClass(AddressActivity.this, PaymentModeActivity.class);
                    startActivity(i);
                }
            }
        });

        linearLayout_Current=findViewById(R.id.linearLayout_Current);
        recyclerView_Address=findViewById(R.id.address_view);
        recyclerView_Address.setLayoutManager(new LinearLayoutManager(this));
        // This anonymous listener, not the activity's own onClick, is what handles the add-address
        // button, and it opens ActivityAddAddress with no extras.
        add_Address_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent();
                i.setClass(AddressActivity.this,com.soltabex.fomc_pune.activity.AddAddress.ActivityAddAddress.class);
                startActivity(i);
            }
        });
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText("Select Address");

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Flattens a list through its toString form. For example ["12", "7"] becomes "[12, 7]" and
     * then "12,7". Any bracket or ", " inside an item is stripped or collapsed the same way.
     */
    public String generateCSVValue(List<String> itemList) {

        String ids = itemList.toString().replace("[", "").replace("]", "").replace(", ", ",");

        return ids;
    }


    /**
     * Set only by onAddressClick, and only in checkout mode; it gates the place-order button. A
     * delete of the selected address clears it.
     */
    private boolean isSelected=false;

    /**
     * Cart snapshot taken from the intent. When it is null, isProductAvailable lets the order
     * through without checking.
     */
    private GetSpecificProductsDataModel productsDataModel;
    /**
     * Selects the rule in isProductAvailable: a "POS" prefix lets pincode misses through, while
     * other values block on both stock and pincode.
     */
    private String cartSKU = "";

    /**
     * Returns true when the order may go on. It returns false after showing a dialog when a
     * product is not "IN-STOCK", or, outside POS mode, when the selected pincode is missing from a
     * product's valid-pin list.
     */
    private boolean isProductAvailable(){

        if(productsDataModel == null)
            return true;

        int inStock = 1;
        int pinValid = 1;
        List<GetSpecificProductsDatum> unArrangedProducts =  new ArrayList<>();
        List<GetSpecificProductsDatum> pincodeProducts =  new ArrayList<>();

        // A product that is out of stock goes only to the stock list. An in-stock product whose
        // pins exclude the selected pincode goes to the pincode list. Both cases still clear their
        // flag.
        for (GetSpecificProductsDatum product :
                productsDataModel.getGetProductsData()) {
            if(!product.getAvailability().equals("IN-STOCK")){
                unArrangedProducts.add(product);
                inStock = 0;
            }
            // A null or empty valid-pin string means the product ships to any pincode, so it is
            // skipped.
            String pin = product.getValidpin();
            if(pin!= null && !pin.isEmpty()){
                // Exact string match after a split on commas. For example "411001,411002" with
                // pincode "411003" gives indexOf -1, so pinValid becomes 0. A space after a comma
                // would make a real match fail.
                if(Arrays.asList(pin.split(",")).indexOf(pincode) == -1){
                    pinValid =0;
                    if(product.getAvailability().equals("IN-STOCK"))
                        pincodeProducts.add(product);
                }
            }


        }

        // In POS mode only out-of-stock items block the order and pincode misses return true. In
        // any other mode either problem opens the dialog and blocks the order.
        if(inStock == 0 || pinValid == 0){
            if(cartSKU.startsWith("POS")){
                if(inStock == 0){
                    showDialog(unArrangedProducts, pincodeProducts);
                    return false;

                }

            }else{
                showDialog(unArrangedProducts, pincodeProducts);
                return false;
            }

        }

        return true;

    }

    /**
     * Shows up to two lists, one of in-stock products the pincode does not cover and one of
     * out-of-stock products. A section whose list is empty is hidden.
     */
    private void showDialog(List<GetSpecificProductsDatum> unArrangedProducts, List<GetSpecificProductsDatum> pincodeProducts) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.unstock_products_layout);

        if(pincodeProducts.size()>0 && unArrangedProducts.size()>0)
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        else
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // No pincode problems means the pincode heading and list are hidden.
        if(pincodeProducts.size()<=0){
            dialog.findViewById(R.id.txt_pincode).setVisibility(View.GONE);
            dialog.findViewById(R.id.pincode_listview).setVisibility(View.GONE);
        }else {

            ProductOutOffStockAdapter pinAdapter = new ProductOutOffStockAdapter(this,pincodeProducts);
            ((ListView)dialog.findViewById(R.id.pincode_listview)).setAdapter(pinAdapter);
        }
        if(unArrangedProducts.size()>0){
            ProductOutOffStockAdapter adapter = new ProductOutOffStockAdapter(this,unArrangedProducts);
            ((ListView)dialog.findViewById(R.id.unstock_listview)).setAdapter(adapter);
        }else{
            dialog.findViewById(R.id.txt_stock).setVisibility(View.GONE);
            dialog.findViewById(R.id.unstock_listview).setVisibility(View.GONE);
        }

        // When only stock problems exist, the stock heading is hidden and the pincode heading is
        // reused above them with the text "Out of stock".
        if(pincodeProducts.size()<=0 && unArrangedProducts.size()>0){
            dialog.findViewById(R.id.txt_stock).setVisibility(View.GONE);
            dialog.findViewById(R.id.txt_pincode).setVisibility(View.VISIBLE);
            ((TextView)dialog.findViewById(R.id.txt_pincode)).setText("Out of stock");
        }

        // The close icon fades to 60% opacity as touch feedback and the dialog closes right away.
        dialog.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation myAnim = new AlphaAnimation(1.0f, 0.6f);
                v.startAnimation(myAnim);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Handles clicks routed to the activity itself. Only the add-address id is acted on, and it
     * opens the same screen as the button's own listener.
     */
    @Override
    public void onClick(View view) {
        Intent i;
        switch(view.getId())
        {
            case R.id.add_New_Address:
                i=new Intent();
                i.setClass(this,com.soltabex.fomc_pune.activity.AddAddress.ActivityAddAddress.class);
                startActivity(i);
                break;
        }

    }

    /**
     * Loads the user's addresses in the background. With no network it shows a snackbar and
     * returns, so the list keeps whatever it showed before.
     */
    public void getShippingAddress(String userId)
    {
        if(!ApiConstants.connectionUtilities.isNetAvailable(this)){
            UtilityClass1.showNoInternetSnackbar(findViewById(android.R.id.content),this);
            return;
        }


        // A new task is used for each call, since an AsyncTask instance can execute only once.
        GetShippingAddressTask shippingAddressTask= new GetShippingAddressTask();
        shippingAddressTask.addValue("userId",userId);
        shippingAddressTask.execute();
    }

    /**
     * The AsyncTask's String arguments are not read. The request is built only from the pairs
     * queued through addValue before execute.
     */
    class GetShippingAddressTask extends AsyncTask<String, Void, GetShippingAddressDataModel>{

        ProgressDialog dialog;
        List<NameValuePair> pairs;



        public GetShippingAddressTask(){
            pairs = new ArrayList<NameValuePair>();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A non-cancelable spinner blocks the screen until onPostExecute dismisses it.
            dialog = new ProgressDialog(AddressActivity.this);
            // this will show message while loading data from server
            dialog.setCancelable(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("Please wait...");
            dialog.show();
        }

        /**
         * Queues a form field for the POST and must be called before execute. The value is
         * captured by the anonymous pair.
         */
        public void addValue(String key, final String value){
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
        protected GetShippingAddressDataModel doInBackground(String... strings) {
            try {


                String urlString = ApiConstants.getShippingAddress;

                // Runs off the main thread. Any network or JSON failure is caught and turns into a
                // null result.
                String response = new ServerHandler().makeServiceCall(urlString, ServerHandler.POST,pairs);
                Log.d("response",response);
                Gson gson = new Gson();
                // The parsed reply is also kept in the activity field, not just returned.
                getShippingAddressDataModel = gson.fromJson(response, GetShippingAddressDataModel.class);

            } catch (Exception e) {
                e.printStackTrace();
                getShippingAddressDataModel = null;
            }

            // On a failed call or parse this returns null.
            return getShippingAddressDataModel;
        }

        @Override
        protected void onPostExecute(GetShippingAddressDataModel result) {
            try {
                super.onPostExecute(result);

                // A cancelled task returns here without dismissing its progress dialog.
                if(isCancelled())
                    return;
                dialog.dismiss();

                if (result == null) {
                    Toast.makeText(AddressActivity.this, "Failed, Please try later", Toast.LENGTH_LONG).show();
                } else if(result.getResponseStatus()) {
                    // Each successful load replaces the adapter, so the list is rebuilt from the
                    // server reply instead of being patched.
                    adapter= new AddressDetail_Adapter(AddressActivity.this,result.getShippingAddress(),AddressActivity.this);
                    recyclerView_Address.setAdapter(adapter);
                }
                else {
                    // A reply that parsed but failed shows the server's own error message.
                    Toast.makeText(AddressActivity.this,result.getErrorData().getErrorMessage(),Toast.LENGTH_LONG).show();
                }

            }catch (Exception e){
            }
        }
    }

    @Override
    public void onEditAddressClick(String addressId, String address1, String address2, String pincode, String name, String phoneNumber) {
        if(!ApiConstants.connectionUtilities.isNetAvailable(this)){
            UtilityClass1.showNoInternetSnackbar(findViewById(android.R.id.content),this);
            return;
        }

        updateFlag = true;
        Bundle b = new Bundle();
        b.putString("addressId",addressId);
        b.putString("address1",address1);
        b.putString("address2",address2);
        b.putString("pincode",pincode);
        b.putString("name",name);
        b.putString("phoneNumber",phoneNumber);
        Intent i = new Intent();
        i.setClass(this,com.soltabex.fomc_pune.activity.AddAddress.ActivityAddAddress.class);
        i.putExtra("editAddress",b);
        startActivity(i);
    }

    @Override
    public void onDeleteAddressClick(String addressId) {

        if(!ApiConstants.connectionUtilities.isNetAvailable(this)){
            UtilityClass1.showNoInternetSnackbar(findViewById(android.R.id.content),this);
            return;
        }

        removeAddress(addressId);

    }

    @Override
    public void onAddressClick(String addressId,String address,String pincode1) {

        if(!ApiConstants.connectionUtilities.isNetAvailable(this)){
            UtilityClass1.showNoInternetSnackbar(findViewById(android.R.id.content),this);
            return;
        }
        if(bundle != null && bundle.getBoolean("isProcced")){
            preferences.setPreferencesBody("delivery_Address", address);
            // The pincode is kept in the field as well as in preferences, because
            // isProductAvailable reads the field.
            pincode=pincode1;
            preferences.setPreferencesBody("pincode", pincode);
            preferences.setPreferencesBody("selectedAddressId", addressId);
            isSelected = true;
        }

    }

    /**
     * Sends exactly one pair, "addressId", which onPostExecute later reads back as pairs.get(0).
     */
    public void removeAddress(String addressId){

        DeleteShippingAddressTask deleteShippingAddressTask = new DeleteShippingAddressTask();
        deleteShippingAddressTask.addValue("addressId",addressId);
        deleteShippingAddressTask.execute();
    }

    /**
     * Mirrors GetShippingAddressTask: a blocking spinner, a POST of the queued pairs, and null on
     * any failure.
     */
    class DeleteShippingAddressTask extends AsyncTask<String, Void, DeleteAddressDataModel>{

        ProgressDialog dialog;
        List<NameValuePair> pairs;
        public DeleteShippingAddressTask(){
            pairs = new ArrayList<NameValuePair>();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(AddressActivity.this);
            // this will show message while loading data from server
            dialog.setCancelable(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("Please wait...");
            dialog.show();
        }

        /**
         * Same as the load task's addValue: the field must be queued before execute.
         */
        public void addValue(String key, final String value){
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
        protected DeleteAddressDataModel doInBackground(String... strings) {
            try {


                String urlString = ApiConstants.deleteShippingAddress;

                String response = new ServerHandler().makeServiceCall(urlString, ServerHandler.POST,pairs);
                Log.d("response",response);
                Gson gson = new Gson();
                // The parsed reply is kept in the activity's deleteAddressDataModel field.
                deleteAddressDataModel = gson.fromJson(response, DeleteAddressDataModel.class);

            } catch (Exception e) {
                e.printStackTrace();
                deleteAddressDataModel = null;
            }

            // As in the load task, a failure returns null.
            return deleteAddressDataModel;
        }

        @Override
        protected void onPostExecute(DeleteAddressDataModel result) {
            try {
                super.onPostExecute(result);

                // As in the load task, a cancelled delete returns before the spinner is dismissed.
                if(isCancelled())
                    return;
                dialog.dismiss();

                if (result == null) {
                    Toast.makeText(AddressActivity.this, "Failed, Please try later", Toast.LENGTH_LONG).show();
                } else if(result.getResponseStatus()) {

                    // Success here means the server reported a successful delete.
                    Toast.makeText(AddressActivity.this, "Address Deleted Successfully", Toast.LENGTH_SHORT).show();
                    // A deleted address can no longer be the order's shipping address.
                    if (pairs.get(0).getValue().equals(preferences.getPreferencesBody("selectedAddressId"))) {
                        // The preference entries for the deleted address are left as they are.
                        // Only the flag is cleared, so the user must pick again before ordering.
                        isSelected = false;
                    }
                    // Reloads the list from the server so the deleted row disappears. This starts
                    // a second task with its own spinner.
                    getShippingAddress(preferences.getPreferencesBody("userId"));

                }
                else {
                    Toast.makeText(AddressActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                }

            }catch (Exception e){
            }
        }
    }
}
