/*
 * Fetches the signed-in user's order history from the server and shows it as a tappable list;
 * tapping an order opens its detail screen. onCreateView inflates the layout, binds the shared
 * ActivityProfile toolbar to this screen, then starts GetOrderHistoryTask with the userId read
 * from preferences. The task shows a blocking spinner, posts the request and parses the JSON with
 * Gson on a worker thread, and on the main thread either shows a toast or calls setOrderHistory,
 * which binds a RecyclerView adapter with this fragment as its click listener. The host must be an
 * AppCompatActivity and ActivityProfile's static toolbar and fragment manager must already be set.
 */
package com.soltabex.fomc_pune.fragment;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.activity.Profile.ActivityProfile;
import com.soltabex.fomc_pune.adapter.AdapterOrderHistory;
import com.soltabex.fomc_pune.api.ServerHandler;
import com.soltabex.fomc_pune.model.OrderHistoryDataModel;
import com.soltabex.fomc_pune.utility.ApiConstants;
import com.soltabex.fomc_pune.utility.FOMCPreferences;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class OrderHistoryListFragment extends Fragment implements AdapterOrderHistory.orderDetails {

    /**
     * Kept after onCreateView so setOrderHistory can find the RecyclerView once the background
     * request finishes.
     */
    private View view;
    private FOMCPreferences preferences;
    /**
     * Static, so shared by every instance and kept across fragment recreation; it is replaced only
     * by a successful, non-empty response, while failed or empty responses leave the previous list
     * in place.
     */
    private static List<OrderHistoryDataModel.GetOrderHistoryDatum> orderHistoryData;
    /**
     * Assigned on the background thread in doInBackground, and set to null when the call or the
     * parse throws.
     */
    private OrderHistoryDataModel orderHistoryDataModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain ryl_order_history_listing, which setOrderHistory looks up later.
        view = inflater.inflate(R.layout.activity_my_orders, container, false);
        preferences = FOMCPreferences.getInstance(getActivity());
        setupToolbar();
        setUI();

        return view;
    }

    private void setupToolbar() {
        // The casts below throw if the host is not an AppCompatActivity; the built-in title is
        // turned off so the custom toolbar_title TextView carries the screen name instead.
        Toolbar toolbar = ActivityProfile.toolbar;
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView tv_toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        tv_toolbar_title.setText("Order History");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back navigation goes through the activity's own back handling rather than
                // popping fragments here.
                getActivity().onBackPressed();
            }
        });
    }

    private void setUI() {

        getOrderHistoryData();
    }

    private void getOrderHistoryData() {

        // Sent as the only request parameter, under the name "userId".
        String userId = preferences.getPreferencesBody("userId");

        // A fresh task per call because an AsyncTask instance can run only once; addValue must
        // come before execute because doInBackground reads pairs.
        GetOrderHistoryTask task = new GetOrderHistoryTask();
        task.addValue("userId", userId);
        task.execute();
    }

    @Override
    public void onOrderClick(OrderHistoryDataModel.GetOrderHistoryDatum orderHistory) {
        // Called by AdapterOrderHistory with the tapped row; the row's fields are copied into the
        // argument bundle of the detail fragment.
        Fragment f = new OrderHistoryFragment();

        Bundle bundle = new Bundle();

        bundle.putString("orderId", orderHistory.getOrderId());
        bundle.putString("totalAmount", orderHistory.getTotalAmount());
        bundle.putString("discountAmount", orderHistory.getDiscountAmount());
        bundle.putString("subtotal", orderHistory.getSubtotal());
        bundle.putString("creditpoint", orderHistory.getCreditpoint());
        bundle.putString("shippingamount", orderHistory.getShippingamount());
        bundle.putString("Shipping", orderHistory.getShipping());
        // The same order id is stored again under this second key, so both "orderId" and
        // "order_id" carry the same value.
        bundle.putString("order_id", orderHistory.getOrderId());
        bundle.putString("order_date", orderHistory.getOrderDate());
        bundle.putString("order_status", orderHistory.getOrderStatus());

        f.setArguments(bundle);
        // Uses ActivityProfile's static fragment manager; add (not replace) keeps the list
        // underneath, and the back stack entry lets Back remove the detail and show the list
        // again. commitAllowingStateLoss commits even after state is saved, so the transaction can
        // be lost if the activity is later restored.
        FragmentTransaction transaction = ActivityProfile.fr.beginTransaction();
        transaction.add(R.id.fragmentLay, f);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();

    }

    /**
     * Posts the collected pairs to the order-history endpoint and turns the reply into UI
     * feedback; the result is null when the call or parse throws.
     */
    class GetOrderHistoryTask extends AsyncTask<String, Void, OrderHistoryDataModel> {
        List<NameValuePair> pairs = new ArrayList<>();
        /**
         * Created in onPreExecute and dismissed in onPostExecute.
         */
        ProgressDialog dialog;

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
         * Runs on the main thread before doInBackground; the non-cancelable spinner blocks input
         * until the response arrives.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(getActivity());
            dialog.setCancelable(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("Please wait...");
            dialog.show();

        }

        @Override
        protected OrderHistoryDataModel doInBackground(String... params) {
            try {

                String url = ApiConstants.getOrderHistory;
                // Network call on the worker thread; any exception from the call or from Gson
                // lands in the catch below and yields null.
                String result = new ServerHandler().makeServiceCall(url, ServerHandler.POST, pairs);
                Gson gson = new Gson();
                orderHistoryDataModel = gson.fromJson(result, OrderHistoryDataModel.class);


            } catch (Exception e) {
                e.printStackTrace();
                orderHistoryDataModel = null;
            }

            return orderHistoryDataModel;
        }


        @Override
        protected void onPostExecute(OrderHistoryDataModel result) {
            try {
                super.onPostExecute(result);
                // A cancelled task stops here, before any UI change.
                if (isCancelled()) {
                    return;
                }
                dialog.dismiss();

                // A null result means the request or parsing failed.
                if (result == null) {
                    Toast.makeText(getActivity(), "Failed, Please try later", Toast.LENGTH_LONG).show();
                } else if (result.getResponseStatus()) {
                    // A successful status with an empty list only shows a toast, and the
                    // RecyclerView is left without an adapter.
                    if (result.getGetOrderHistoryData().size() == 0) {
                        Toast.makeText(getActivity(), "No order history found", Toast.LENGTH_LONG).show();
                    } else {

                        orderHistoryData = result.getGetOrderHistoryData();
                        setOrderHistory(orderHistoryData);
                    }

                } else {
                    // A false status shows the server's own error message.
                    Toast.makeText(getActivity(), result.getErrorData().getErrorMessage(), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                // Any exception in this method, for example from a missing errorData object or
                // list, is only logged.
                e.printStackTrace();
            }

        }
    }


    /**
     * Builds a new adapter on every call and passes this fragment so taps reach onOrderClick; it
     * depends on view having been set in onCreateView.
     */
    public void setOrderHistory(List<OrderHistoryDataModel.GetOrderHistoryDatum> orderHistoryList) {
        RecyclerView rylOrderHistory = view.findViewById(R.id.ryl_order_history_listing);
        AdapterOrderHistory orderHistoryListAdapter = new AdapterOrderHistory(getActivity(), orderHistoryList, this);
        rylOrderHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        rylOrderHistory.setAdapter(orderHistoryListAdapter);
    }
}
