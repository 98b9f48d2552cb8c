/*
 * Shows the cart held in the local DatabaseHandler, refreshes its prices from the server, works
 * out subtotal, shipping and grand total, and starts checkout. onCreateView binds the views, then
 * GetProductsDataTask posts the cart's product ids and the customer id, writes the returned prices
 * into the database, rebuilds the CartItemsAdapter and builds productsDataModel from the server
 * items plus local quantities. The fragment implements the adapter's onCallBackListener, whose
 * methods update the badge and totals, or redraw and refetch after the cart changes. The pay
 * button sends guests to a login prompt; for others it parks a checkout Runnable in mCheckout,
 * which the next successful refresh runs to hand the total and product model to ActivityProfile
 * through the static ApiConstants.bundle.
 */
package com.soltabex.fomc_pune.fragment.MyCart;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.activity.GenerateOTPActivity;
import com.soltabex.fomc_pune.activity.MainActivity;
import com.soltabex.fomc_pune.activity.Profile.ActivityProfile;
import com.soltabex.fomc_pune.adapter.CartItemsAdapter;
import com.soltabex.fomc_pune.api.ServerHandler;
import com.soltabex.fomc_pune.fragment.HomeFragment;
import com.soltabex.fomc_pune.manager.DatabaseHandler;
import com.soltabex.fomc_pune.model.AssociatedProductsData;
import com.soltabex.fomc_pune.model.GetProductsDataModel;
import com.soltabex.fomc_pune.model.GetProductsDatum;
import com.soltabex.fomc_pune.model.GetSpecificProductsDataModel;
import com.soltabex.fomc_pune.model.GetSpecificProductsDatum;
import com.soltabex.fomc_pune.model.Product;
import com.soltabex.fomc_pune.networking.ICheckProductResponse;
import com.soltabex.fomc_pune.utility.ApiConstants;
import com.soltabex.fomc_pune.utility.FOMCPreferences;
import com.soltabex.fomc_pune.utility.UtilityClass1;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;

/**
 * Each CartItemsAdapter built here gets this fragment as its listener, so the adapter's callbacks
 * arrive in the overridden methods at the end of the class.
 */
public class FragmentMyCart extends Fragment implements CartItemsAdapter.onCallBackListener {
    ListView listView_Items;
    private View view;
    CartItemsAdapter adapter;
    Context context;
    /**
     * Replaced in onCreateView, so every method that touches db must run after the view has been
     * created.
     */
    DatabaseHandler db = new DatabaseHandler(getActivity());
    boolean mIsProductConfigurabale = false;
    Product product;
    AssociatedProductsData mAssociatedProductsDataModel = null;
    String weightValue = "";
    String order_amount = "";
    private Button mButtonProcced;
    /**
     * Activity handed to each CartItemsAdapter and used for toasts.
     */
    AppCompatActivity mContext;
    private final String cartSKU = "";
    ImageView mImgCartEmpty;
    private Button mBtnContinue;
    private GetProductsDatum productsDatum;
    private GetSpecificProductsDataModel productsDataModel;
    ICheckProductResponse iCheckProductResponse;
    GetProductsDataModel getProductsDataModels;
    TextView mTxtSubTotal, mTxtShippingCharges, mTxtGrandtotal;
    LinearLayout mLytPaymentDetalis, mLyBtnContiune;
    Toolbar searchBar;
    String priceValue = "0.00";
    /** The checkout that the pay button left waiting for its price refresh, if any. */
    Runnable mCheckout;
    CartItemsAdapter.onCallBackListener onCallBackListener;

    /**
     * Keeps the activity and listener given by the caller; onCreateView overwrites mContext from
     * getActivity() anyway.
     */
    public FragmentMyCart(AppCompatActivity mContext, CartItemsAdapter.onCallBackListener onCallBackListener) {
        this.mContext = mContext;
        this.onCallBackListener = onCallBackListener;
    }

    public FragmentMyCart() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_cart, container, false);
        // Must be set before getProductsData and the pay button read it, which is why it is
        // assigned first.
        preferences = FOMCPreferences.getInstance(getActivity());
        context = container.getContext();
        mButtonProcced = view.findViewById(R.id.button_PayNow);
        mButtonProcced.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A guest never reaches the price refresh or checkout; only the login prompt is
                // offered.
                if (preferences.getPreferencesBody("").equals("GUEST")) {

                    // The Handler is bound to the looper of the thread handling the click, so the
                    // prompt opens on the UI thread 200 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showDialogueIfUserIsGuest();
                        }
                    }, 200);


                } else {
                    // The checkout waits for this refresh: GetProductsDataTask runs it once the
                    // server's prices have rebuilt the totals and productsDataModel.
                    mCheckout = new Runnable() {
                        @Override
                        public void run() {
                            // Reads the total exactly as shown: for example the text ₹480.00
                            // becomes 480.00 after the sign is removed, and Locale.US keeps a dot
                            // as the decimal separator whatever the device locale.
                            order_amount = mTxtGrandtotal.getText().toString();
                            order_amount = order_amount.replace("₹", "");
                            order_amount = String.format(Locale.US, "%.2f", Double.parseDouble(order_amount));
                            // Bundle puts replace any earlier value under the same key in the
                            // shared static bundle, so each checkout overwrites the previous
                            // amount and product data.
                            ApiConstants.bundle.putBoolean("isProcced", true);
                            ApiConstants.bundle.putString("order_amount", order_amount);
                            // productsDataModel was rebuilt by the refresh that runs this
                            // Runnable, so it matches the prices just fetched.
                            ApiConstants.bundle.putParcelable("cart_product_data", productsDataModel);
                            ApiConstants.bundle.putBoolean("isProcced", true);
                            Intent intent = new Intent();
                            intent.putExtra("isProcced", ApiConstants.bundle);
                            intent.setClass(getActivity(), ActivityProfile.class);
                            startActivity(intent);
                        }
                    };
                    // A second press before the first refresh ends replaces the pending Runnable;
                    // whichever task finishes first runs it and the later one finds mCheckout
                    // null.
                    getProductsData();
                }
            }
        });
        // The search bar in MainActivity is a static view; it stays hidden while the cart is shown
        // and onDetach brings it back.
        MainActivity.layout_Search.setVisibility(View.GONE);
        // Rebuilt here because the field initializer ran during construction, when getActivity()
        // still returns null. A fragment that the system recreates comes through the no-argument
        // constructor, so mContext is taken from the activity here.
        mContext = (AppCompatActivity) getActivity();
        db = new DatabaseHandler(mContext);
        db.getTotalCount();
        // initUi must come before getProductsData, because onPostExecute writes to listView_Items
        // and the views that initUi binds.
        initUi();
        getProductsData();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView returns, so the static subtotal is zeroed before the refresh
        // started there can post its result to the main thread.
        CartItemsAdapter.mSubTotalCount = 0.0;
    }

    @Override
    public void onPause() {
        super.onPause();
        MainActivity.layout_Search.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.layout_Search.setVisibility(View.GONE);
    }

    /**
     * Builds the list from local data only, with no price refresh, and only when the network is
     * available.
     */
    private void getData() {
        if (ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
            adapter = new CartItemsAdapter(mContext, db.getAllProducts(), this, listView_Items);
            listView_Items.setAdapter(adapter);

        } else {
            UtilityClass1.showNoInternetSnackbar(getActivity().findViewById(android.R.id.content), getActivity());
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        MainActivity.layout_Search.setVisibility(View.VISIBLE);
    }

    /**
     * Each call starts a fresh task; the product ids are read from the database at call time, so
     * later cart changes are only seen by a later call.
     */
    public void getProductsData() {
        GetProductsDataTask getProductsDataTask = new GetProductsDataTask();
        // Order ids are sent as one comma-separated value built by generateCSVValue.
        getProductsDataTask.addValue("productsId", generateCSVValue(DatabaseHandler.createOrderList(getActivity())));
        getProductsDataTask.addValue("custId", preferences.getPreferencesBody("userId"));
        getProductsDataTask.execute();

    }

    /**
     * Fetches current server data for the cart's products and, when it succeeds, updates stored
     * prices, the list and productsDataModel, then runs any waiting checkout.
     */
    class GetProductsDataTask extends AsyncTask<String, Void, GetProductsDataModel> {
        ProgressDialog dialog;
        /**
         * Form parameters for the POST; addValue must be called before execute, since
         * doInBackground reads this list.
         */
        List<NameValuePair> pairs = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(getActivity());
            // The spinner cannot be dismissed by the user, so the screen stays blocked until
            // onPostExecute closes it.
            dialog.setCancelable(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("Please wait...");
            dialog.show();
        }

        public void addValue(String key, final String value) {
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
        protected GetProductsDataModel doInBackground(String... strings) {
            try {
                final String url = ApiConstants.getSpecificProductData;
                ServerHandler sh = new ServerHandler();
                String jsonStr = sh.makeServiceCall(url, ServerHandler.POST, pairs);
                Gson gson = new Gson();
                // Gson returns null for a null or empty response body, which onPostExecute treats
                // as a failure; the result is also kept in the outer field getProductsDataModels.
                getProductsDataModels = gson.<GetProductsDataModel>fromJson(jsonStr,
                        GetProductsDataModel.class);
            } catch (Exception e) {
                e.printStackTrace();
                getProductsDataModels = null;
            }
            // When the call or parsing throws, this returns null, not an earlier run's result.
            return getProductsDataModels;
        }

        @Override
        protected void onPostExecute(GetProductsDataModel result) {
            try {
                super.onPostExecute(result);
                if (isCancelled())
                    return;
                dialog.dismiss();
                // A checkout left waiting by the pay button goes on only with this refresh's data.
                Runnable checkout = mCheckout;
                // Cleared before the status check, so a failed refresh drops the waiting checkout
                // and the user has to press pay again.
                mCheckout = null;
                // On a failure nothing is rebuilt and productsDataModel stays unchanged.
                if (result == null || !result.getResponseStatus()) {
                    Toast.makeText(getActivity(), "Failed, Please try later", Toast.LENGTH_LONG).show();
                } else {
                    List<GetProductsDatum> getProductsData = result.getGetProductsData();
                    // With an empty product list the stored prices and the adapter are left as
                    // they were, but productsDataModel is still rebuilt, with no items.
                    if (result.getGetProductsData().size() != 0) {
                        db.updateCartProductPrices(result.getGetProductsData());
                        adapter = new CartItemsAdapter(mContext, db.getAllProducts(), FragmentMyCart.this, listView_Items);
                        listView_Items.setAdapter(adapter);
                    }
                    // Read after the price update, so these rows carry the server's prices.
                    List<Product> products = db.getAllProducts();
                    productsDataModel = new GetSpecificProductsDataModel();
                    List<GetSpecificProductsDatum> getSpecificProductsData = new ArrayList<>();

                    // One entry per server item, in server order: for example server product 15
                    // with a cart row of product 15 at quantity 2 gets quantity 2; an item with no
                    // matching row keeps the model's default quantity.
                    for (GetProductsDatum datum : getProductsData) {
                        GetSpecificProductsDatum specificProductsDatum = new GetSpecificProductsDatum();
                        for (Product product : products) {
                            if (product.getProductId().equals(datum.getProductId())) {
                                specificProductsDatum.setQuantity(product.getQuantity());
                                break;
                            }
                        }
                        // Every other field is copied from the server item, not from the local
                        // row.
                        specificProductsDatum.setSelectedAssociatedProductId(datum.getSelectedAssociatedProductId());
                        specificProductsDatum.setProductId(datum.getProductId());
                        specificProductsDatum.setMerchantName(datum.getMerchantName());
                        specificProductsDatum.setPrice(datum.getPrice());
                        specificProductsDatum.setSpecialPrice(datum.getSpecialPrice());
                        specificProductsDatum.setAvailability(datum.getAvailability());
                        specificProductsDatum.setLifeTime(datum.getLifeTime());
                        specificProductsDatum.setType(datum.getType());
                        specificProductsDatum.setCodPinCodes(datum.getCodPinCodes());
                        specificProductsDatum.setCategory(datum.getCategory());
                        specificProductsDatum.setCategoryId(datum.getCategoryId());
                        specificProductsDatum.setProductDetail(datum.getProductDetail());
                        specificProductsDatum.setProductShortDescription(datum.getProductShortDescription());
                        specificProductsDatum.setProductTypeSimpleOrConfig(datum.getProductTypeSimpleOrConfig());
                        specificProductsDatum.setValidpin(datum.getValidpin());
                        specificProductsDatum.setProductImage(datum.getProductImage());
                        specificProductsDatum.setProductName(datum.getProductName());
                        specificProductsDatum.setWarehouse(datum.getWarehouse());
                        specificProductsDatum.setHandling_charges(datum.getHandling_charges());
                        getSpecificProductsData.add(specificProductsDatum);
                    }
                    productsDataModel.setGetProductsData(getSpecificProductsData);
                    // Runs only after the model above is complete, so the checkout parcels this
                    // refresh's data.
                    if (checkout != null) {
                        checkout.run();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns the list's toString form into plain CSV: ids 12 and 15 print as [12, 15] and become
     * 12,15; an empty list gives an empty string.
     */
    private String generateCSVValue(List<String> myCartProductIds) {
        String myCartList = myCartProductIds.toString();
        myCartList = myCartList.replace("[", "");
        myCartList = myCartList.replace("]", "");
        myCartList = myCartList.replace(", ", ",");
        return myCartList;
    }

    private void initUi() {
        // The views that the totals and the pay button use are bound whether or not the network is
        // available. The rest is set up only online; offline, only the snackbar is shown.
        mBtnContinue = view.findViewById(R.id.button_continue);
        listView_Items = view.findViewById(R.id.listView_Items);
        mTxtSubTotal = view.findViewById(R.id.txt_sub_total);
        mTxtShippingCharges = view.findViewById(R.id.txt_delivery_charges);
        mTxtGrandtotal = view.findViewById(R.id.txt_grand_total);
        mLytPaymentDetalis = view.findViewById(R.id.lyt_payment_details);
        mLyBtnContiune = view.findViewById(R.id.btnContinue);

        mImgCartEmpty = view.findViewById(R.id.img_cart_empty);
        if (ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
            // Tapping the empty-cart image and the continue button do the same thing: open
            // HomeFragment in its place on the back stack.
            mImgCartEmpty.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    final HomeFragment fragobj;
                    FragmentTransaction transaction;

                    fragobj = new HomeFragment();
                    transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragmentLayout, fragobj);
                    transaction.addToBackStack(null);
                    transaction.commit();
                    // navView is static in MainActivity; item 0 is checked so the menu matches the
                    // home screen just shown.
                    MainActivity.navView.getMenu().getItem(0).setChecked(true);
                }
            });

            mBtnContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final HomeFragment fragobj;
                    FragmentTransaction transaction;

                    fragobj = new HomeFragment();
                    transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragmentLayout, fragobj);
                    transaction.addToBackStack(null);
                    transaction.commit();
                    MainActivity.navView.getMenu().getItem(0).setChecked(true);
                }
            });

            // An empty cart hides the totals and the pay layout and shows the empty image on top
            // instead.
            if (db.getAllProducts().size() == 0) {
                mLytPaymentDetalis.setVisibility(View.GONE);
                mLyBtnContiune.setVisibility(View.GONE);

                mImgCartEmpty.bringToFront();
                mImgCartEmpty.setVisibility(View.VISIBLE);


            } else {
                mLytPaymentDetalis.setVisibility(View.VISIBLE);
                mLyBtnContiune.setVisibility(View.VISIBLE);
                mImgCartEmpty.setVisibility(View.GONE);
            }
        } else {
            UtilityClass1.showNoInternetSnackbar(getActivity().findViewById(android.R.id.content), getActivity());
        }
    }

    private void showDialogueIfUserIsGuest() {
        // The dialog uses the fragment's view context, so it needs the view to still exist after
        // the 200 ms delay.
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle(getResources().getString(R.string.guest_user_login_alert_message));
        builder.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(view.getContext(), GenerateOTPActivity.class);
                // Clearing the task removes the current activity stack, so Back from the OTP
                // screen does not return to this cart.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Do nothing
            }
        });
        builder.show();
    }

    /**
     * Adapter callback after the cart contents change: the list is rebuilt from the database in
     * both branches, and the empty branch also switches to the empty-cart layout.
     */
    @Override
    public void setOnCallBackList() {

        if (db.getAllProducts().size() > 0) {
            adapter = new CartItemsAdapter(mContext, db.getAllProducts(), this, listView_Items);
            listView_Items.setAdapter(adapter);
            db.getTotalCount();
        } else {
            // Show Cart Empty
            Toast.makeText(mContext, "Cart is Empty!", Toast.LENGTH_LONG).show();

            adapter = new CartItemsAdapter(mContext, db.getAllProducts(), this, listView_Items);
            listView_Items.setAdapter(adapter);

            db.getTotalCount();

            mLytPaymentDetalis.setVisibility(View.GONE);
            mImgCartEmpty.bringToFront();
            mImgCartEmpty.setVisibility(View.VISIBLE);
            mLyBtnContiune.setVisibility(View.GONE);
        }
    }

    FOMCPreferences preferences;

    @Override
    public void upDateUI(Double subTotal, int count) {

        // The badge lives in the activity layout, so this needs the fragment to be attached.
        TextView txtCartBadgeCount = getActivity().findViewById(R.id.notifications_badge);
        if (count > 0) {
            txtCartBadgeCount.setVisibility(View.VISIBLE);
            txtCartBadgeCount.setText(Integer.toString(count));
        } else {
            txtCartBadgeCount.setText(Integer.toString(count));
            txtCartBadgeCount.setVisibility(View.GONE);
        }

        // Encoding to UTF-8 and decoding back gives the same one-character rupee string that is
        // prefixed to each amount.
        String rupeeSign = "₹";
        byte[] iso = null;
        try {
            iso = rupeeSign.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            rupeeSign = new String(iso, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        DecimalFormat df = new DecimalFormat("#.00");
        String sub = df.format(subTotal);

        mTxtSubTotal.setText(rupeeSign + String.format("%.2f", subTotal));

        // Orders below 500 get a shipping charge of 30, others ship free
        if (subTotal < 500)
        {

            // For example a subtotal of 450.00 adds 30.00 and shows ₹480.00 as the grand total,
            // the text the checkout later parses.
            Double shipping_charges = 30.00;
            mTxtShippingCharges.setText(rupeeSign + " 30.00");
            Double grand_total = subTotal + shipping_charges;
            sub = String.format(Locale.US, "%.2f", grand_total);
            mTxtGrandtotal.setText(rupeeSign + sub);
        }
        else
        {
            // For example a subtotal of 620.00 is shown unchanged as ₹620.00 with zero shipping;
            // exactly 500.00 also falls here.
            mTxtGrandtotal.setText(rupeeSign + String.format(Locale.US, "%.2f", subTotal));
            mTxtShippingCharges.setText(rupeeSign + " 00.00");
        }
        // Zeroed after each update of the totals, as onViewCreated does at start.
        CartItemsAdapter.mSubTotalCount = 0.00;
    }

    @Override
    public void updteMinusCount(int count) {
        TextView txtCartBadgeCount = getActivity().findViewById(R.id.notifications_badge);
        if (count > 0) {
            txtCartBadgeCount.setVisibility(View.VISIBLE);
            txtCartBadgeCount.setText(Integer.toString(count));
        } else {
            txtCartBadgeCount.setText(Integer.toString(count));
            txtCartBadgeCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProductDetails(String sku) {

    }

    @Override
    public void updateList() {
        getProductsData();
    }

}
