/*
 * Shows the user's saved shipping addresses fetched from the server, lets them add, edit or delete
 * entries, and in checkout mode lets them pick one and go on to payment. onCreateView builds the
 * views, then GetShippingAddressTask loads the list into an AddressDetail_Adapter that calls back
 * into this fragment on taps. A chosen address is written to FOMCPreferences under
 * "delivery_Address", "pincode" and "selectedAddressId", and the place-order button reads those
 * keys back. Before it starts PaymentModeActivity, isProductAvailable checks the cart for stock
 * and pincode coverage. Deleting runs DeleteShippingAddressTask, which clears the selection if it
 * removed the chosen address and then reloads the list.
 */
package com.soltabex.fomc_pune.fragment.AddressActivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Address;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.activity.MainActivity;
import com.soltabex.fomc_pune.activity.PaymentModeActivity;
import com.soltabex.fomc_pune.activity.Profile.ActivityProfile;
import com.soltabex.fomc_pune.adapter.AddressDetail_Adapter;
import com.soltabex.fomc_pune.adapter.ProductOutOffStockAdapter;
import com.soltabex.fomc_pune.api.ServerHandler;
import com.soltabex.fomc_pune.fragment.AddAddress.AddAddressFragment;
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
 * Implements the adapter's onClickAddress callback so each loaded adapter can be given this
 * fragment as its listener for select, edit and delete taps.
 */
public class AddressActivityFragment extends Fragment implements View.OnClickListener, AddressDetail_Adapter.onClickAddress {
    private View view;
    /**
     * These view fields are static, so they point at the views from the most recently inflated
     * layout and are shared by every instance of this fragment.
     */
    private static Button add_Address_Button;
    private LinearLayout linearLayout_Current;
    public static RecyclerView recyclerView_Address;
    private AddressDetail_Adapter adapter;
    private AddressDetail_Adapter.onClickAddress onClickAddress;
    private static String userId = "";
    private static Button btn_placeOrder;
    private static TextView headline;
    FOMCPreferences preferences;
    FusedLocationProviderClient fusedLocationProviderClient;
    GetShippingAddressDataModel getShippingAddressDataModel;
    DeleteAddressDataModel deleteAddressDataModel;
    /**
     * Set to true only when the edit form is opened for an existing address. It is public and
     * static, so it can be seen outside this fragment, and nothing in this class sets it back to
     * false.
     */
    public static Boolean updateFlag = false;
    /**
     * Static copy of the arguments, refreshed in setUI and onResume; onAddressClick needs it
     * non-null before it records a selection.
     */
    public static Bundle bundle;
    /**
     * pincode is set by onAddressClick, and isProductAvailable compares cart items against it.
     * deliveryAddress and total are filled only when an order is placed.
     */
    String deliveryAddress = "", pincode = "", total = "";
    /**
     * Sent to payment unchanged; a value starting with "POS" makes isProductAvailable ignore
     * pincode coverage.
     */
    private String cartSKU = "";
    String deliveryAddressId = "";
    List<Address> addressList;
    /**
     * Cart products passed in under "cart_product_data". While it is null, isProductAvailable
     * skips all checks and returns true.
     */
    private static GetSpecificProductsDataModel productsDataModel;
    /**
     * Gates the place-order button. It becomes true when an address is tapped in checkout mode and
     * false again when that same address is deleted.
     */
    boolean isSelected = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_address, container, false);
        setUI();
        setupToolbar();
        preferences = FOMCPreferences.getInstance(getActivity());
        userId = preferences.getPreferencesBody("userId");
        getShippingAddress(preferences.getPreferencesBody("userId"));
        MainActivity.layout_Search.setVisibility(View.GONE);
        return view;
    }

    private void setupToolbar() {
        // Uses the static toolbar from ActivityProfile, so the host must have set it;
        // getActivity() is cast to AppCompatActivity, which the host must extend.
        Toolbar toolbar = ActivityProfile.toolbar;
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView textView = toolbar.findViewById(R.id.toolbar_title);
        textView.setText("Select Address");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back delegates to the activity, which pops this fragment or any form placed
                // above it on the back stack.
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        // Reapplies the argument handling from setUI. When the user returns from the add or edit
        // form, this restores checkout mode, the cart model and the static bundle for this
        // instance.
        super.onResume();
        MainActivity.layout_Search.setVisibility(View.GONE);
        bundle = getArguments();
        if (bundle != null) {
            if (bundle.getBoolean("isProcced")) {
                btn_placeOrder.setVisibility(View.VISIBLE);
                headline.setText("Select Address");
            }
            if (bundle.containsKey("cart_product_data")) {
                productsDataModel = bundle.getParcelable("cart_product_data");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the hiding done in onCreateView and onResume so other screens show the search
        // bar.
        MainActivity.layout_Search.setVisibility(View.VISIBLE);
    }

    private void setUI() {
        add_Address_Button = view.findViewById(R.id.add_New_Address);
        btn_placeOrder = view.findViewById(R.id.button_PayNowShipping);
        headline = view.findViewById(R.id.saved_Address);
        bundle = this.getArguments();
        if (bundle != null) {
            // "isProcced" marks checkout mode, the only mode where the pay button is shown and
            // taps on addresses are recorded.
            if (bundle.getBoolean("isProcced")) {
                btn_placeOrder.setVisibility(View.VISIBLE);
                headline.setText("Select Address");
            }

            if (bundle.containsKey("cart_product_data")) {
                productsDataModel = bundle.getParcelable("cart_product_data");
            }
        }
        btn_placeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order: network first, then that an address was chosen, then
                // cart availability. Each failing check stops the order without leaving the
                // screen.
                if (!ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
                    UtilityClass1.showNoInternetSnackbar(getActivity().findViewById(android.R.id.content), getActivity());
                } else {
                    if (!isSelected) {
                        Toast.makeText(getActivity(), "Please Select Address", Toast.LENGTH_SHORT).show();
                    } else {
                        if (isProductAvailable()) {
                            // Each list read from the local cart database is flattened by
                            // generateCSVValue into one comma-separated string for the intent.
                            List<String> productIdList = DatabaseHandler.createOrderList(getActivity());
                            List<String> qty = DatabaseHandler.createQuantityList(getActivity());
                            String productID = generateCSVValue(productIdList);
                            String quantity = generateCSVValue(qty);

                            List<String> weight = DatabaseHandler.createWeightList(getActivity());
                            List<String> price = DatabaseHandler.createPriceList(getActivity());

                            String productWeight = generateCSVValue(weight);
                            String weightPrice = generateCSVValue(price);
                            // These values come back from preferences, where onAddressClick stored
                            // them when the address was tapped.
                            deliveryAddress = preferences.getPreferencesBody("delivery_Address");
                            pincode = preferences.getPreferencesBody("pincode");
                            deliveryAddressId = preferences.getPreferencesBody("selectedAddressId");
                            // "order_amount" must be in the arguments; the same value is sent as
                            // both totalAmount and total_order_amount.
                            total = getArguments().getString("order_amount");
                            Intent intent = new Intent();
                            intent.putExtra("userId", preferences.getPreferencesBody("userId"));
                            intent.putExtra("productsId", productID);
                            intent.putExtra("quantity", quantity);
                            intent.putExtra("shippingAddressId", deliveryAddressId);
                            intent.putExtra("pincode", pincode);
                            intent.putExtra("totalAmount", total);
                            // Discount, redeemed points and shipping charges are sent as empty
                            // strings, and deliveryType is fixed at "1".
                            intent.putExtra("discountAmount", "");
                            intent.putExtra("weight", productWeight);
                            intent.putExtra("weightPrice", weightPrice);
                            intent.putExtra("RedeemPoints", "");//Points redeemed
                            intent.putExtra("postalCode", pincode);
                            intent.putExtra("total_order_amount", total);//Order amount
                            intent.putExtra("total_sh_charges", "");//shipping charges
                            intent.putExtra("cartSKU", cartSKU);
                            intent.putExtra("deliveryType", "1");
                            intent.setClass(getActivity(), PaymentModeActivity.class);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        linearLayout_Current = view.findViewById(R.id.linearLayout_Current);
        recyclerView_Address = view.findViewById(R.id.address_view);
        // Only the layout manager is set now; the adapter is attached once GetShippingAddressTask
        // returns.
        recyclerView_Address.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The form replaces this fragment and is put on the back stack, so Back returns to this
        // list, reloaded.
        add_Address_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new AddAddressFragment();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragmentLay, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());
    }

    /**
     * Joins a list by stripping the brackets and ", " from List.toString(). For example, ["12",
     * "7", "30"] gives "[12, 7, 30]", which becomes "12,7,30", and an empty list gives "". Items
     * that themselves contain brackets or ", " are altered too.
     */
    public String generateCSVValue(List<String> itemList) {
        return itemList.toString().replace("[", "").replace("]", "").replace(", ", ",");
    }

    /**
     * Returns true at once when there is no cart model. Otherwise each item must have non-null
     * availability, because equals is called on it directly.
     */
    private boolean isProductAvailable() {
        if (productsDataModel == null) {
            return true;
        }
        List<GetSpecificProductsDatum> pincodeProducts = new ArrayList<>();
        List<GetSpecificProductsDatum> stockProducts = new ArrayList<>();
        boolean isStockProductsAvailable = true;//All Product Available
        boolean isPincodeProductsAvailable = true;//All Products Available
        for (GetSpecificProductsDatum item : productsDataModel.getGetProductsData()) {
            // Any item not marked exactly "IN-STOCK" goes to the stock list.
            if (!item.getAvailability().equals("IN-STOCK")) {
                stockProducts.add(item);
                isStockProductsAvailable = false;
            }
            // A null or empty validpin means the item ships anywhere. Otherwise the selected
            // pincode must equal one of its comma-separated tokens exactly. With "411001,411002"
            // and pincode "411003" the index is -1, so coverage fails. The tokens are not trimmed,
            // so "411001, 411002" never matches "411002".
            String pinCodes = item.getValidpin();

            if (pinCodes != null && !pinCodes.isEmpty()) {
                if (Arrays.asList(pinCodes.split(",")).indexOf(pincode) == -1) {
                    // Only in-stock items are listed under pincode problems, so an item is not
                    // shown twice, but the coverage flag is cleared either way.
                    if (item.getAvailability().equals("IN-STOCK"))
                        pincodeProducts.add(item);
                    isPincodeProductsAvailable = false;
                }
            }
        }

        // Both checks passing allows the order. A "POS" cartSKU needs only stock to pass. In every
        // other case the dialog lists the problems and the order is blocked.
        if (isStockProductsAvailable && isPincodeProductsAvailable) {
            return true;
        } else {
            if (cartSKU.startsWith("POS")) {
                if (isStockProductsAvailable) {
                    return true;
                } else {
                    showDialog(stockProducts, pincodeProducts);
                    return false;
                }
            } else {
                showDialog(stockProducts, pincodeProducts);
                return false;
            }
        }
    }

    /**
     * The window fills the screen whichever lists are non-empty. Each section's heading and list
     * are hidden when its list is empty.
     */
    private void showDialog(List<GetSpecificProductsDatum> productsList, List<GetSpecificProductsDatum> pinCodeProducts) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.unstock_products_layout);
        if (pinCodeProducts.size() > 0 && productsList.size() > 0) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        if (pinCodeProducts.size() <= 0) {
            dialog.findViewById(R.id.txt_pincode).setVisibility(View.GONE);
            dialog.findViewById(R.id.pincode_listview).setVisibility(View.GONE);
        } else {
            ((ListView) dialog.findViewById(R.id.pincode_listview)).setAdapter(new ProductOutOffStockAdapter(getActivity(), pinCodeProducts));
        }
        if (productsList.size() <= 0) {
            dialog.findViewById(R.id.txt_stock).setVisibility(View.GONE);
            dialog.findViewById(R.id.unstock_listview).setVisibility(View.GONE);
        } else {
            ((ListView) dialog.findViewById(R.id.unstock_listview)).setAdapter(new ProductOutOffStockAdapter(getActivity(), productsList));
        }
        // When only stock problems exist, the stock heading is hidden and the pincode heading is
        // shown with the text "Out of stock" in its place.
        if (pinCodeProducts.size() <= 0 && productsList.size() > 0) {
            dialog.findViewById(R.id.txt_stock).setVisibility(View.GONE);
            dialog.findViewById(R.id.txt_pincode).setVisibility(View.VISIBLE);
            ((TextView) dialog.findViewById(R.id.txt_pincode)).setText("Out of stock");
        }
        dialog.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The fade starts on the close icon just before the dialog is dismissed.
                AlphaAnimation anim = new AlphaAnimation(1.0f, 0.6f);
                view.startAnimation(anim);


                dialog.dismiss();
            }
        });

        dialog.show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }
    }

    /**
     * Loads the address list for a user, or only shows the no-internet snackbar when offline. It
     * also runs after a successful delete to refresh the list.
     */
    public void getShippingAddress(String user_id) {
        if (!ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
            UtilityClass1.showNoInternetSnackbar(getActivity().findViewById(android.R.id.content), getActivity());
        } else {
            GetShippingAddressTask getShippingAddressTask = new GetShippingAddressTask();
            getShippingAddressTask.addValue("userId", user_id);
            getShippingAddressTask.execute();
        }
    }

    @Override
    public void onEditAddressClick(String addressId, String address1, String address2, String pincode, String name, String phone) {
        if (!ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
            UtilityClass1.showNoInternetSnackbar(getActivity().findViewById(android.R.id.content), getActivity());
        } else {
            updateFlag = true;
            Fragment fragment = new AddAddressFragment();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            Bundle bundle = new Bundle();
            bundle.putString("addressId", addressId);
            bundle.putString("address1", address1);
            bundle.putString("address2", address2);
            bundle.putString("pincode", pincode);
            bundle.putString("name", name);
            bundle.putString("phoneNumber", phone);

            fragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragmentLay, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onDeleteAddressClick(String addressID) {
        if (!ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
            UtilityClass1.showNoInternetSnackbar(getActivity().findViewById(android.R.id.content), getActivity());
        } else {
            removeAddress(addressID);
        }
    }

    @Override
    public void onAddressClick(String id, String address, String pincode) {
        if (!ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
            UtilityClass1.showNoInternetSnackbar(getActivity().findViewById(android.R.id.content), getActivity());
        } else {
            if (bundle != null) {
                if (getArguments().getBoolean("isProcced")) {
                    preferences.setPreferencesBody("delivery_Address", address);
                    this.pincode = pincode;
                    preferences.setPreferencesBody("pincode", pincode);
                    preferences.setPreferencesBody("selectedAddressId", id);
                    isSelected = true;
                }
            }
        }
    }

    /**
     * The address id is the task's first and only pair; DeleteShippingAddressTask.onPostExecute
     * reads it back as pairs.get(0).
     */
    public void removeAddress(String addressId) {
        DeleteShippingAddressTask deleteShippingAddressTask = new DeleteShippingAddressTask();
        deleteShippingAddressTask.addValue("addressId", addressId);
        deleteShippingAddressTask.execute();
    }

    /**
     * Posts the userId to the shipping-address endpoint and parses the reply with Gson; the result
     * is also kept in the fragment's getShippingAddressDataModel field.
     */
    class GetShippingAddressTask extends AsyncTask<String, Void, GetShippingAddressDataModel> {
        ProgressDialog dialog;
        List<NameValuePair> pairs = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The non-cancelable spinner blocks input until onPostExecute dismisses it.
            dialog = new ProgressDialog(getActivity());
            dialog.setCancelable(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("Please wait...");
            dialog.show();
        }

        /**
         * Wraps one form field as an anonymous NameValuePair. It must be called before execute,
         * since doInBackground reads pairs.
         */
        public void addValue(final String name, final String value) {
            pairs.add(new NameValuePair() {
                @Override
                public String getName() {
                    return name;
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
                String url = ApiConstants.getShippingAddress;
                // Any failure returns null, including a network error, a parse error, or Log.d
                // throwing on a null response, and onPostExecute then shows "Failed, Please try
                // later".
                String response = new ServerHandler().makeServiceCall(url, ServerHandler.POST, pairs);
                Log.d("response", response);
                Gson gson = new Gson();
                getShippingAddressDataModel = gson.fromJson(response, GetShippingAddressDataModel.class);
            } catch (Exception e) {
                e.printStackTrace();
                getShippingAddressDataModel = null;
            }
            return getShippingAddressDataModel;
        }

        @Override
        protected void onPostExecute(GetShippingAddressDataModel getShippingAddressDataModel) {
            try {
                super.onPostExecute(getShippingAddressDataModel);
                // Any exception in this UI update, such as when the fragment is no longer
                // attached, is caught and ignored, so no message appears.
                if (isCancelled()) {
                    return;
                }
                dialog.dismiss();
                if (getShippingAddressDataModel == null) {
                    Toast.makeText(getActivity(), "Failed, Please try later", Toast.LENGTH_LONG).show();
                } else if (getShippingAddressDataModel.getResponseStatus()) {
                    // A new adapter is built on every load with this fragment as its listener,
                    // which is how taps reach onAddressClick, onEditAddressClick and
                    // onDeleteAddressClick.
                    adapter = new AddressDetail_Adapter(getActivity(), getShippingAddressDataModel.getShippingAddress(), AddressActivityFragment.this);
                    recyclerView_Address.setAdapter(adapter);
                } else {
                    // A false responseStatus shows the server's own error message, so getErrorData
                    // must be present in that reply.
                    Toast.makeText(getActivity(), getShippingAddressDataModel.getErrorData().getErrorMessage(), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Works like GetShippingAddressTask but posts an addressId to the delete endpoint and
     * refreshes the list on success.
     */
    class DeleteShippingAddressTask extends AsyncTask<String, Void, DeleteAddressDataModel> {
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

        public void addValue(final String name, final String value) {
            pairs.add(new NameValuePair() {
                @Override
                public String getName() {
                    return name;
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
                String url = ApiConstants.deleteShippingAddress;
                String response = new ServerHandler().makeServiceCall(url, ServerHandler.POST, pairs);
                // A null response makes Log.d throw, which is caught below and turned into a null
                // result.
                Log.d("response", response);
                Gson gson = new Gson();
                deleteAddressDataModel = gson.fromJson(response, DeleteAddressDataModel.class);
            } catch (Exception e) {
                e.printStackTrace();
                deleteAddressDataModel = null;
            }
            return deleteAddressDataModel;
        }

        @Override
        protected void onPostExecute(DeleteAddressDataModel deleteAddressDataModel) {
            try {
                super.onPostExecute(deleteAddressDataModel);
                // A cancelled task returns before the dialog is dismissed or any result is shown.
                if (isCancelled()) return;

                dialog.dismiss();
                if (deleteAddressDataModel == null) {
                    Toast.makeText(getActivity(), "Failed, Please try later", Toast.LENGTH_LONG).show();
                } else if (deleteAddressDataModel.getResponseStatus()) {
                    Toast.makeText(getActivity(), "Address Deleted Successfully", Toast.LENGTH_SHORT).show();
                    // A deleted address can no longer be the order's shipping address.
                    if (pairs.get(0).getValue().equals(preferences.getPreferencesBody("selectedAddressId"))) {
                        isSelected = false;
                    }
                    // Reloading starts a new GetShippingAddressTask, so the list shows the
                    // server's state after the delete.
                    getShippingAddress(preferences.getPreferencesBody("userId"));
                } else {
                    Toast.makeText(getActivity(), "Failed", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
            }
        }
    }

}
