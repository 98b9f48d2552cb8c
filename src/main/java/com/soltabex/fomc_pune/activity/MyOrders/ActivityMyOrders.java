/*
 * Shows the signed-in user's order history in a RecyclerView and passes a tapped order on to
 * OrderHistoryFragment. onCreate sets up the toolbar and calls getOrderHistoryData, which either
 * reuses a list cached in a static field or starts GetOrderHistoryTask to post the stored userId.
 * The task's result fills that cache and is bound through setOrderHistory, whose adapter calls
 * back into onOrderClick. Both onOrderClick and onBackPressed add a fragment through
 * ActivityProfile's static fragment manager and then finish. Pausing or going back hides
 * MainActivity's static search layout.
 */
package com.soltabex.fomc_pune.activity.MyOrders;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.activity.MainActivity;
import com.soltabex.fomc_pune.activity.Profile.ActivityProfile;
import com.soltabex.fomc_pune.adapter.AdapterOrderHistory;
import com.soltabex.fomc_pune.api.ServerHandler;
import com.soltabex.fomc_pune.fragment.MyAccountFragment;
import com.soltabex.fomc_pune.fragment.OrderHistoryFragment;
import com.soltabex.fomc_pune.model.OrderHistoryDataModel;
import com.soltabex.fomc_pune.utility.ApiConstants;
import com.soltabex.fomc_pune.utility.FOMCPreferences;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class ActivityMyOrders extends AppCompatActivity implements AdapterOrderHistory.orderDetails {


    private FOMCPreferences preferences;
    /**
     * Assigned by doInBackground; the UI thread works from the value handed to onPostExecute.
     */
    private OrderHistoryDataModel orderHistoryDataModel;
    /**
     * Static, so the last non-empty history outlives this activity and is reused when the screen
     * is reopened with "fromBackPress" set; only a later non-empty result replaces it.
     */
    private static List<OrderHistoryDataModel.GetOrderHistoryDatum> orderHistoryData;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_orders);
        preferences = FOMCPreferences.getInstance(ActivityMyOrders.this);

        setupToolbar();
        setUI();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView toolbar_Title = toolbar.findViewById(R.id.toolbar_title);
        toolbar_Title.setText("My Orders");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setUI() {
        getOrderHistoryData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Requires MainActivity.layout_Search to have been assigned, since it is reached through a
        // static field.
        MainActivity.layout_Search.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Hides search, adds MyAccountFragment to fragmentLay through ActivityProfile's static
        // fragment manager with a back-stack entry, then finishes; commitAllowingStateLoss lets
        // the commit go through even after state has been saved.
        super.onBackPressed();
        MainActivity.layout_Search.setVisibility(View.GONE);
        MyAccountFragment myAccountFragment = new MyAccountFragment();
        FragmentTransaction transaction = ActivityProfile.fr.beginTransaction();
        transaction.add(R.id.fragmentLay, myAccountFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        finish();
    }

    private void getOrderHistoryData() {

        // Requires the launching intent to carry extras; a missing "fromBackPress" key reads as
        // false and forces a fresh request.
        Bundle bundle = getIntent().getExtras();
        boolean fromBackPressed = bundle.getBoolean("fromBackPress");
        // Only a back-press return with a non-empty cache skips the network; every other case
        // fetches the history for the stored userId.
        if (fromBackPressed) {
            if (orderHistoryData != null && !orderHistoryData.isEmpty()) {
                setOrderHistory(orderHistoryData);
            } else {

                String userId = preferences.getPreferencesBody("userId");
                GetOrderHistoryTask getOrderHistoryTask = new GetOrderHistoryTask();
                getOrderHistoryTask.addValue("userId", userId);
                getOrderHistoryTask.execute();
            }
        } else {

            String userId = preferences.getPreferencesBody("userId");
            GetOrderHistoryTask getOrderHistoryTask = new GetOrderHistoryTask();
            getOrderHistoryTask.addValue("userId", userId);
            getOrderHistoryTask.execute();
        }

    }



    /**
     * Posts the user's id to ApiConstants.getOrderHistory off the UI thread and parses the reply
     * with Gson. On the UI thread it then binds the list, finishes the screen when the list is
     * empty, or shows an error toast.
     */
    class GetOrderHistoryTask extends AsyncTask<String, Void, OrderHistoryDataModel> {

        ProgressDialog progressDialog;
        List<NameValuePair> pairs = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(ActivityMyOrders.this);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
        }

        /*
        Method to pass the value to server
         */
        public void addValue(String key, final String value) {
            // Pairs must be added before execute, because doInBackground sends the list exactly as
            // it stands then.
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
        protected OrderHistoryDataModel doInBackground(String... params) {
            try {
                String url = ApiConstants.getOrderHistory;
                String response = new ServerHandler().makeServiceCall(url, ServerHandler.POST, pairs);
                Gson gson = new Gson();
                orderHistoryDataModel = gson.fromJson(response, OrderHistoryDataModel.class);
            } catch (Exception e) {
                e.printStackTrace();
                // Resetting here stops a failed request from returning a model left behind by an
                // earlier successful one.
                orderHistoryDataModel = null;
            }
            return orderHistoryDataModel;
        }

        @Override
        protected void onPostExecute(OrderHistoryDataModel orderHistoryDataModel) {
            try {
                super.onPostExecute(orderHistoryDataModel);
                if (isCancelled()) {
                    return;
                }
                progressDialog.dismiss();
                if (orderHistoryDataModel == null) {
                    Toast.makeText(ActivityMyOrders.this, "Failed, Please try later", Toast.LENGTH_LONG).show();
                } else if (orderHistoryDataModel.getResponseStatus()) {
                    List<OrderHistoryDataModel.GetOrderHistoryDatum> getOrderHistoryData = orderHistoryDataModel.getGetOrderHistoryData();
                    // An empty list shows a toast and closes the screen without touching the
                    // cache, so the cache keeps its previous contents.
                    if (getOrderHistoryData.size() == 0) {
                        Toast.makeText(ActivityMyOrders.this, "No order history found", Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        orderHistoryData = orderHistoryDataModel.getGetOrderHistoryData();
                        setOrderHistory(orderHistoryData);
                    }

                } else {
                    // A false status shows the server's error message; an exception from missing
                    // nested data is caught and printed below.
                    Toast.makeText(ActivityMyOrders.this, orderHistoryDataModel.getErrorData().getErrorMessage(), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onOrderClick(OrderHistoryDataModel.GetOrderHistoryDatum item) {
        // Copies the tapped order's fields into the fragment's arguments; the order id is stored
        // under both "orderId" and "order_id".
        Bundle bundle = new Bundle();
        Fragment fr = new OrderHistoryFragment();
        bundle.putString("orderId", item.getOrderId());
        bundle.putString("totalAmount", item.getTotalAmount());
        bundle.putString("discountAmount", item.getDiscountAmount());
        bundle.putString("subtotal", item.getSubtotal());
        bundle.putString("creditpoint", item.getCreditpoint());
        bundle.putString("shippingamount", item.getShippingamount());
        bundle.putString("Shipping", item.getShipping());
        bundle.putString("order_id", item.getOrderId());
        bundle.putString("order_date", item.getOrderDate());
        bundle.putString("order_status", item.getOrderStatus());
        fr.setArguments(bundle);
        // The fragment goes into fragmentLay through ActivityProfile's static fragment manager,
        // and this activity finishes right after.
        FragmentTransaction transaction = ActivityProfile.fr.beginTransaction();
        transaction.add(R.id.fragmentLay, fr);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        finish();

    }


    /**
     * Builds a new adapter on each call and passes this activity as the listener that receives
     * onOrderClick.
     */
    public void setOrderHistory(List<OrderHistoryDataModel.GetOrderHistoryDatum> getOrderHistoryData) {

        RecyclerView ryl_order_history_listing = findViewById(R.id.ryl_order_history_listing);
        AdapterOrderHistory adapterOrderHistory = new AdapterOrderHistory(this, getOrderHistoryData, this);

        ryl_order_history_listing.setLayoutManager(new LinearLayoutManager(this));

        ryl_order_history_listing.setAdapter(adapterOrderHistory);
    }
}
