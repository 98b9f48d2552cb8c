/*
 * Lists the payment methods the server enables and records which one the user picks before placing
 * an order. onCreateView inflates the layout and sets the toolbar. It hides the address and total
 * when the "fromMyAccount" argument is true, shows the "totalAmount" argument and the stored
 * delivery address, then starts PaymentModesTask. That task posts to the payment-modes endpoint,
 * parses a PaymentModesModel, builds one list entry per enabled method and binds a
 * PaymentModesAdapter. The adapter reports taps through onPaymentModeSelect, which maps a display
 * name to a method code in mSelectedPaymentMethod, and the pay button's placeOrder checks that
 * code. The fragment needs non-null arguments, because getBoolean and getString are called on them
 * directly.
 */
package com.soltabex.fomc_pune.fragment;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.activity.Profile.ActivityProfile;
import com.soltabex.fomc_pune.adapter.PaymentModesAdapter;
import com.soltabex.fomc_pune.api.ServerHandler;
import com.soltabex.fomc_pune.manager.DatabaseHandler;
import com.soltabex.fomc_pune.model.PaymentModesDataModel;
import com.soltabex.fomc_pune.model.PaymentModesModel;
import com.soltabex.fomc_pune.model.PlaceOrderDataModel;
import com.soltabex.fomc_pune.utility.ApiConstants;
import com.soltabex.fomc_pune.utility.FOMCPreferences;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class PaymentModeFragment extends Fragment implements PaymentModesAdapter.OnPaymentModeSelectListener {
    View view;
    private RecyclerView recyclerView;
    private PaymentModesAdapter adapter;
    private List<PaymentModesDataModel> payment_options_list;
    private TextView order_Total, show_Address, change_Address, title;
    private Button pay;
    private FOMCPreferences preferences;
    RelativeLayout payment_Bottom;

    String emailId;
    String mDiscountOnCartRule = "0.00";
    /**
     * Holds the method code, not the display name; an empty string means nothing is selected, and
     * it is written by onCreateView, onPaymentModeSelect and onPostExecute.
     */
    private String mSelectedPaymentMethod = "";
    private String mAppliedCP;
    PlaceOrderDataModel placeOrderDataModel;
    String mStringDiscountedProductsArray = "";
    String mCouponAction = "";
    String mCouponValue = "";
    public static PlaceOrderDataModel mPlaceOrderDataModel;

    String mCouponCode = "";
    private String mPOSProductDetails = "";

    String contact = "";
    String deliveryAddress = "";
    String couponDiscountAmount = "";
    Double total_sh_charges = 0.00;

    DatabaseHandler db = new DatabaseHandler(getActivity());
    String postCode;
    String userId;
    String userName;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_payment_mode, container, false);
        preferences = FOMCPreferences.getInstance(getActivity());
        // This default matches the first list entry, which is always the BillDesk item and is
        // pre-selected in onPostExecute when the server enables it; otherwise that clears it.
        mSelectedPaymentMethod = "billdesk";
        setupToolbar();

        payment_Bottom = view.findViewById(R.id.rl_order_amount);
        change_Address = view.findViewById(R.id.txt_address_change);
        show_Address = view.findViewById(R.id.txt_address);
        title = view.findViewById(R.id.txt_address_title);
        // A missing "fromMyAccount" key reads as false, so the address and total stay visible.
        if (getArguments().getBoolean("fromMyAccount")) {
            payment_Bottom.setVisibility(View.GONE);
            change_Address.setVisibility(View.GONE);
            show_Address.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
        }

        pay = view.findViewById(R.id.btn_continue);
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                placeOrder();
            }
        });

        recyclerView = view.findViewById(R.id.recycle_view_payment);
        order_Total = view.findViewById(R.id.txt_order_total);
        show_Address.setText("");
        // Java string concatenation turns a missing "totalAmount" (null) into the text "Rs.null".
        order_Total.setText("Rs." + getArguments().getString("totalAmount"));
        show_Address.setText(preferences.getPreferencesBody("delivery_Address"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Asynchronous; the list appears only when PaymentModesTask reaches onPostExecute.
        callGetPaymentModesApi();
        return view;
    }

    private void callGetPaymentModesApi() {

        // No addValue call is made, so the request carries an empty parameter list.
        PaymentModesTask task = new PaymentModesTask();
        task.execute();
    }


    private void setupToolbar() {
        Toolbar toolbar = ActivityProfile.toolbar;
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView tv_toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        tv_toolbar_title.setText("Payment Mode");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);

        // Toolbar navigation icon acts as back
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
    }


    @Override
    public void onPaymentModeSelect(PaymentModesDataModel paymentMode) {

        // Display names must match exactly those set in onPostExecute. "PayuBizz" and a disabled
        // BillDesk (no name) have no code here, so choosing them clears the selection.
        switch (String.valueOf(paymentMode.getName())) {
            // String.valueOf turns a null name into the text "null", so the switch never throws
            // and that case falls to default.
            case "BillDesk":
                mSelectedPaymentMethod = "billdesk";

                break;
            case "Cash On Delivery":
                // Each display name maps to a fixed code: "BillDesk" to "billdesk", "Cash On
                // Delivery" to "phoenix_cashondelivery", "Paytm" to "paytm_cc".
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
     * An empty code shows a toast; any non-empty code passes this check and is then compared with
     * the cash-on-delivery code.
     */
    private void placeOrder() {
        if (mSelectedPaymentMethod.isEmpty()) {
            Toast.makeText(getActivity(), "Please select payment option", Toast.LENGTH_SHORT).show();
        } else {
            if (mSelectedPaymentMethod.equals("phoenix_cashondelivery")) {
            } else {
            }
        }
    }



    /**
     * Fetches which payment methods are enabled and fills the RecyclerView; a null result or a
     * false status hides the list instead.
     */
    class PaymentModesTask extends AsyncTask<String, Void, PaymentModesModel> {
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
         * Runs on the main thread before doInBackground and blocks input with a non-cancelable
         * spinner.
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
        protected PaymentModesModel doInBackground(String... params) {
            // Starts as null, so any exception during the call or parse returns null and
            // onPostExecute hides the list.
            PaymentModesModel model = null;
            try {
                String url = ApiConstants.paymentModes;
                String result = new ServerHandler().makeServiceCall(url, ServerHandler.POST, pairs);
                Gson gson = new Gson();
                model = gson.fromJson(result, PaymentModesModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return model;
        }


        @Override
        protected void onPostExecute(PaymentModesModel result) {
            try {
                super.onPostExecute(result);
                // A cancelled task stops here, before any UI change.
                if (isCancelled()) {
                    return;
                }
                dialog.dismiss();
                // Both a missing result and a false status take the else branch and hide the list.
                if (result != null && result.isResponseStatus()) {
                    recyclerView.setVisibility(View.VISIBLE);
                    payment_options_list = new ArrayList<>();
                    // BillDesk is always added first, but it gets a name only when enabled, and
                    // its active flag mirrors that flag. The list order is BillDesk, Paytm,
                    // PayuBizz, Cash On Delivery. For example, billdesk true, paytm false, payubiz
                    // false and COD true give [BillDesk, Cash On Delivery], with index 0
                    // pre-selected and the code left at "billdesk".
                    PaymentModesDataModel billdesk = new PaymentModesDataModel();
                    if (result.isBilldesk())
                        billdesk.setName("BillDesk");

                    billdesk.setImage_id(R.drawable.ic_billdesk);
                    billdesk.setActive(result.isBilldesk());
                    payment_options_list.add(billdesk);

                    // Each optional method is added only when its server flag is true, so its
                    // active flag is always true.
                    if (result.isPaytm()) {
                        PaymentModesDataModel paytm = new PaymentModesDataModel();
                        paytm.setName("Paytm");
                        paytm.setImage_id(R.drawable.ic_paytm);
                        paytm.setActive(result.isPaytm());
                        payment_options_list.add(paytm);
                    }

                    if (result.isPayubiz()) {
                        PaymentModesDataModel payUBiz = new PaymentModesDataModel();
                        payUBiz.setName("PayuBizz");
                        payUBiz.setImage_id(0);
                        payUBiz.setActive(result.isPayubiz());
                        payment_options_list.add(payUBiz);
                    }

                    if (result.isCOD()) {
                        PaymentModesDataModel cod = new PaymentModesDataModel();
                        cod.setName("Cash On Delivery");
                        cod.setImage_id(0);
                        cod.setActive(result.isCOD());
                        payment_options_list.add(cod);
                    }

                    // Index 0 always exists because the BillDesk entry is added unconditionally,
                    // so this call cannot go out of range. A disabled BillDesk is not selected.
                    if (result.isBilldesk())
                        payment_options_list.get(0).setSelected(true);
                    else
                        mSelectedPaymentMethod = "";
                    // Passing this fragment as the listener routes taps to onPaymentModeSelect.
                    adapter = new PaymentModesAdapter(getActivity(), payment_options_list, PaymentModeFragment.this);
                    recyclerView.setAdapter(adapter);
                } else {
                    recyclerView.setVisibility(View.GONE);
                }

            } catch (Exception ignored) {

            }

        }
    }
}
