/*
 * Shows the details of one past order and lets the user add its items back to the local cart.
 * Order fields arrive as fragment arguments and fill the header and shipping-address text; then a
 * background task posts the order id to the server and turns the comma-separated item fields of
 * the reply into row models for an OrderDetailsAdapter. When a row is selected, the adapter calls
 * back here: a second task fetches that product, checks its stock, and either stores it through
 * DatabaseHandler and refreshes the cart badge, or shows a dialog listing the out-of-stock item.
 * The shared search bar of MainActivity stays hidden while this fragment is attached.
 */
package com.soltabex.fomc_pune.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.activity.MainActivity;
import com.soltabex.fomc_pune.activity.Profile.ActivityProfile;
import com.soltabex.fomc_pune.adapter.OrderDetailsAdapter;
import com.soltabex.fomc_pune.adapter.ProductOutOffStockAdapter;
import com.soltabex.fomc_pune.api.ServerHandler;
import com.soltabex.fomc_pune.manager.DatabaseHandler;
import com.soltabex.fomc_pune.model.GetProductDetailsResponse;
import com.soltabex.fomc_pune.model.GetProductsDatum;
import com.soltabex.fomc_pune.model.GetSpecificProductsDatum;
import com.soltabex.fomc_pune.model.OrderDetailsDataModel;
import com.soltabex.fomc_pune.model.Product;
import com.soltabex.fomc_pune.model.ShowOrderDetailsModel;
import com.soltabex.fomc_pune.utility.ApiConstants;
import com.soltabex.fomc_pune.utility.FOMCPreferences;
import com.soltabex.fomc_pune.utility.UtilityClass1;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Implements the adapter's selection listener, so a tapped row reaches onCheckedChanged with the
 * chosen product.
 */
public class OrderHistoryFragment extends Fragment implements OrderDetailsAdapter.OnItemSelectListener {
    FOMCPreferences preferences;
    /**
     * Sent to the server under the key order_Id; if the arguments lack orderId it stays null and
     * the request is still sent.
     */
    private String mOrderID;
    private String mTotalAmount;
    private String mDiscAmount;
    private String mSubTotalAmount;
    private String mShippingAmount;
    private String mCreditPoints;
    private String mShippingAddress;
    /**
     * Written on the background thread by GetOrderDetailsTask and read back as that task's result.
     */
    private OrderDetailsDataModel orderDetailsDataModel;
    /**
     * Rebuilt from scratch on each parsed response; the adapter is given this list.
     */
    private List<ShowOrderDetailsModel> detailsModelList;
    private ListView mListView;
    private OrderDetailsAdapter adapter;
    private DatabaseHandler databaseHandler;
    /**
     * Holds the first product entry of the latest product-details reply.
     */
    private GetProductsDatum productsDatum;
    View view;
    /**
     * Starts empty and is tested for the prefix POS in isProductAvailable.
     */
    private String cartSKU = "";
    private TextView textViewCartCount;
    /**
     * Header values come from the keys order_id, order_date and order_status, which are separate
     * from the orderId key used for the request.
     */
    private String order_id;
    private String order_date;
    private String order_status;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_order_details2, container, false);

        // Reuses the static toolbar of ActivityProfile; the host must be an AppCompatActivity or
        // the casts in setupToolbar throw.
        setupToolbar();
        preferences = FOMCPreferences.getInstance(getActivity());
        MainActivity.layout_Search.setVisibility(View.GONE);

        // Must run before initUi, which reads order_id, order_date, order_status and
        // mShippingAddress; in the other order the header would show the text null.
        getExtras();
        initUi();
        // Runs last because the response handler sets the adapter on mListView, which initUi
        // assigns.
        callGetOrderDetailsApi();
        return view;
    }
    private void setupToolbar() {
        Toolbar toolbar = ActivityProfile.toolbar;
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView mTitle = toolbar.findViewById(R.id.toolbar_title);
        mTitle.setText("Order History");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow hands control to the activity's own back handling.
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden on resume and on pause and shown again only on detach, so the bar stays hidden
        // for as long as the fragment is attached.
        MainActivity.layout_Search.setVisibility(View.GONE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        MainActivity.layout_Search.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        MainActivity.layout_Search.setVisibility(View.GONE);
    }

    private void initUi() {
        // Created here because addProductCallBack uses it for every cart change.
        databaseHandler = new DatabaseHandler(getActivity());
        mListView = view.findViewById(R.id.listView);
        mListView.setDividerHeight(0);
        Typeface regular = ResourcesCompat.getFont(getActivity(), R.font.montserrat_regular);

        TextView txt_o_s_value = view.findViewById(R.id.txt_o_s_value);
        txt_o_s_value.setTypeface(regular);

        // String concatenation turns a missing argument into the word null; break tags put each
        // labeled value on its own line.
        txt_o_s_value.setText(Html.fromHtml("<br></br>Order Id: </b>" + order_id + "<br></br><br></br>Date: " + order_date + "<br></br><br></br>Order Status: " + order_status));

        TextView txt_s_a_value = view.findViewById(R.id.txt_s_a_value);
        txt_s_a_value.setTypeface(regular);
        txt_s_a_value.setText(mShippingAddress);
    }

    private void getExtras() {
        // Without arguments every order field stays null.
        Bundle bundle = getArguments();
        if (bundle == null)
            return;

        // Each key is optional on its own; a missing key leaves only that field unset.
        if (bundle.containsKey("orderId"))
            mOrderID = bundle.getString("orderId");

        if (bundle.containsKey("totalAmount"))
            mTotalAmount = bundle.getString("totalAmount");

        if (bundle.containsKey("discountAmount"))
            mDiscAmount = bundle.getString("discountAmount");

        if (bundle.containsKey("subtotal"))
            mSubTotalAmount = bundle.getString("subtotal");

        if (bundle.containsKey("shippingamount"))
            mShippingAmount = bundle.getString("shippingamount");

        if (bundle.containsKey("creditpoint"))
            mCreditPoints = bundle.getString("creditpoint");


        if (bundle.containsKey("Shipping"))
            mShippingAddress = bundle.getString("Shipping");

        if (bundle.containsKey("order_id"))
            order_id = bundle.getString("order_id");

        if (bundle.containsKey("order_date"))
            order_date = bundle.getString("order_date");

        if (bundle.containsKey("order_status"))
            order_status = bundle.getString("order_status");

    }

    private void callGetOrderDetailsApi() {

        // When offline no request is made, so the list stays empty.
        if (!ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
            UtilityClass1.showNoInternetSnackbar(view.findViewById(android.R.id.content), getActivity());
            return;
        }

        getOrderDetails();
    }


    private void getOrderDetails() {
        // A fresh task each time, since an AsyncTask instance can be executed only once.
        GetOrderDetailsTask detailsTask = new GetOrderDetailsTask();
        detailsTask.addValue("order_Id", mOrderID);
        detailsTask.execute();
    }

    /**
     * Inner, non-static class so its callbacks can read and write the fragment's fields.
     */
    class GetOrderDetailsTask extends AsyncTask<Void, Void, OrderDetailsDataModel> {

        private ProgressDialog dialog;
        private List<NameValuePair> pairs = new ArrayList<>();


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(getActivity());
            // Not cancelable, which blocks the screen until the reply is handled.
            dialog.setCancelable(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("Please wait...");
            dialog.show();
        }


        /**
         * Must be called before execute, because doInBackground sends whatever pairs hold at that
         * moment.
         */
        protected void addValue(final String key, final String value) {
            pairs.add(new NameValuePair() {

                @Override
                public String getValue() {

                    return value;
                }

                @Override
                public String getName() {

                    return key;
                }
            });
        }

        @Override
        protected OrderDetailsDataModel doInBackground(Void... voids) {
            try {
                String url = ApiConstants.getSpecificOrderDetailsData;
                ServerHandler handler = new ServerHandler();
                // The network call and Gson parsing run off the main thread; any exception in
                // either leaves a null result.
                String jsonStr = handler.makeServiceCall(url, ServerHandler.POST, pairs);
                Gson gson = new Gson();
                // The result is also kept in the field, which a failed call sets to null.
                orderDetailsDataModel = gson.fromJson(jsonStr, OrderDetailsDataModel.class);
            } catch (Exception e) {
                e.printStackTrace();
                orderDetailsDataModel = null;
            }
            return orderDetailsDataModel;
        }

        @Override
        protected void onPostExecute(OrderDetailsDataModel orderDetailsDataModel) {
            try {
                super.onPostExecute(orderDetailsDataModel);
                if (isCancelled()) {
                    return;
                }
                // A null result means the request or parsing failed.
                if (orderDetailsDataModel == null) {
                    dialog.dismiss();
                    Toast.makeText(getActivity(), "Failed, Please try later", Toast.LENGTH_LONG).show();
                    return;
                }
                // Dismissed before parsing so the spinner closes even if parsing throws into the
                // catch below.
                dialog.dismiss();
                // Runs on the main thread, which lets it attach the adapter; an exception from it
                // ends in the wrong-data toast.
                parseResponseData(orderDetailsDataModel);
            } catch (Exception e) {
                e.printStackTrace();
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                Toast.makeText(getActivity(), "Response contains some wrong data, please again later", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Returns true for a null datum or an availability of exactly IN-STOCK; otherwise it shows the
     * out-of-stock dialog and returns false, so the caller skips the cart.
     */
    private boolean isProductAvailable(GetSpecificProductsDatum myproductsDatum) {
        if (myproductsDatum == null) {
            return true;
        }
        List<GetSpecificProductsDatum> product = new ArrayList<>();
        List<GetSpecificProductsDatum> pincode = new ArrayList<>();

        boolean isStockAvailable = true;
        // Case-sensitive match, so a value such as In-Stock counts as out of stock; a null
        // availability throws, and the caller's catch reports no data found.
        if (!myproductsDatum.getAvailability().equals("IN-STOCK")) {
            product.add(myproductsDatum);
            isStockAvailable = false;
        }
        String pincodeAvailable = myproductsDatum.getValidpin();
        if (pincodeAvailable == null) {


        } else if (pincodeAvailable.isEmpty()) {


        }
        if (isStockAvailable) {
            return true;
        }

        if (cartSKU.startsWith("POS")) {
            if (isStockAvailable) {
                return true;
            }
            showDialog(product, pincode);
            return false;
        }
        // The unavailable item goes into the dialog's stock list; false keeps it out of the cart.
        showDialog(product, pincode);
        return false;
    }

    /**
     * Builds a dialog with two optional sections, one per list; a section whose list is empty is
     * hidden.
     */
    private void showDialog(List<GetSpecificProductsDatum> product, List<GetSpecificProductsDatum> pincode) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.unstock_products_layout);

        if (pincode.size() > 0 && product.size() > 0) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (pincode.size() <= 0) {
            dialog.findViewById(R.id.txt_pincode).setVisibility(View.GONE);
            dialog.findViewById(R.id.pincode_listview).setVisibility(View.GONE);
        } else {
            ListView pincode_listview = dialog.findViewById(R.id.pincode_listview);
            ProductOutOffStockAdapter offStockAdapter = new ProductOutOffStockAdapter(getActivity(), pincode);
            pincode_listview.setAdapter(offStockAdapter);
        }

        if (product.size() <= 0) {
            dialog.findViewById(R.id.txt_stock).setVisibility(View.GONE);
            dialog.findViewById(R.id.unstock_listview).setVisibility(View.GONE);
        } else {
            ListView unstock_listview = dialog.findViewById(R.id.unstock_listview);
            ProductOutOffStockAdapter offStockAdapter = new ProductOutOffStockAdapter(getActivity(), product);
            unstock_listview.setAdapter(offStockAdapter);
        }

        // With only stock entries, the stock heading is hidden and the pincode heading is shown
        // with the text Out of stock above the stock list.
        if (pincode.size() <= 0) {
            if (product.size() > 0) {
                dialog.findViewById(R.id.txt_stock).setVisibility(View.GONE);
                dialog.findViewById(R.id.txt_pincode).setVisibility(View.VISIBLE);
                TextView txtItem = dialog.findViewById(R.id.txt_pincode);
                txtItem.setText("Out of stock");
            }
        }
        // The close icon is faded to 60 percent opacity and the dialog is dismissed.
        dialog.findViewById(R.id.img_close).setOnClickListener(v -> {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1F, 0.6F);
            v.startAnimation(alphaAnimation);
            dialog.dismiss();
        });

        dialog.show();
    }

    private void callGetProductDetailsApi(Product product) {

        if (!ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
            // The snackbar is anchored to the activity's content root.
            View view = getActivity().findViewById(android.R.id.content);
            UtilityClass1.showNoInternetSnackbar(view, getActivity());
            return;
        }

        // The product rides on its own task, so each reply adds exactly the item that started it.
        GetProductDetailsTask detailsTask = new GetProductDetailsTask();
        detailsTask.product = product;
        // The server looks the product up by the key product_id.
        detailsTask.addValue("product_id", product.getProductId());
        detailsTask.execute();

    }

    class GetProductDetailsTask extends AsyncTask<String, Void, GetProductDetailsResponse> {
        private ProgressDialog dialog;
        private final List<NameValuePair> pairs = new ArrayList<>();
        /** The item selected for this request, which its response lets into the cart. */
        private Product product;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Please wait...");
            dialog.show();
        }

        public void addValue(final String key, final String value) {
            pairs.add(new NameValuePair() {

                @Override
                public String getValue() {
                    return value;
                }

                @Override
                public String getName() {
                    return key;
                }
            });
        }

        @Override
        protected GetProductDetailsResponse doInBackground(String... strings) {
            GetProductDetailsResponse productDetailsResponse = null;
            try {
                String url = ApiConstants.getProductDetails;
                ServerHandler handler = new ServerHandler();
                // Sent as GET with the same pairs; a failure leaves the response null.
                String jsonData = handler.makeServiceCall(url, ServerHandler.GET, pairs);
                Gson gson = new Gson();
                productDetailsResponse = gson.fromJson(jsonData, GetProductDetailsResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return productDetailsResponse;
        }

        @Override
        protected void onPostExecute(GetProductDetailsResponse getProductDetailsResponse) {
            try {
                super.onPostExecute(getProductDetailsResponse);
                // Dismissed first so that every exit below leaves the spinner closed.
                dialog.dismiss();
                if (getProductDetailsResponse == null) {
                    Toast.makeText(getContext(), "No data found...", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A false status, a null list and an empty list all get the same toast as a
                // missing reply.
                if (!getProductDetailsResponse.isResponseStatus() || getProductDetailsResponse.getProductdetails() == null || getProductDetailsResponse.getProductdetails().isEmpty()) {
                    Toast.makeText(getContext(), "No data found...", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the first entry is used.
                productsDatum = getProductDetailsResponse.getProductdetails().get(0);
                // Copies the fields isProductAvailable needs into the type it accepts.
                GetSpecificProductsDatum myproductsDatum = new GetSpecificProductsDatum();
                myproductsDatum.setValidpin(productsDatum.getValidpin());
                myproductsDatum.setPrice(productsDatum.getPrice());
                myproductsDatum.setAvailability(productsDatum.getAvailability());
                myproductsDatum.setProductId(productsDatum.getProductId());
                myproductsDatum.setProductImage(productsDatum.getProductImage());
                myproductsDatum.setProductName(productsDatum.getProductName());

                if (isProductAvailable(myproductsDatum)) {
                    addToCart(product);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "No data found...", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Item fields arrive as parallel delimited strings and are matched by index: all_items
     * Rice,Dal with item_price 50,80 gives two rows, Rice at 50 and Dal at 80. The row count comes
     * from the names, so a shorter list or an empty order list throws, and the caller's catch
     * shows the wrong-data toast.
     */
    private void parseResponseData(OrderDetailsDataModel responseModel) {
        List<OrderDetailsDataModel.GetOrderDetailsData> orderDetailsData = responseModel.getGetOrderHistoryData();
        OrderDetailsDataModel.GetOrderDetailsData data = orderDetailsData.get(0);

        String mProductNames = data.getAll_items();
        // Without item names no adapter is set and the list stays empty.
        if (mProductNames == null) {
            return;
        }
        List<String> productNamesList = Arrays.asList(mProductNames.split(","));
        List<String> priceList = Arrays.asList(data.getItem_price().split(","));
        List<String> imageList = Arrays.asList(data.getImage_path().split(","));
        List<String> skuList = Arrays.asList(data.getItem_Sku().split(","));
        List<String> qtyList = Arrays.asList(data.getQty_ordered().split(","));
        List<String> item_id = Arrays.asList(data.getItem_id().split(","));
        List<String> weights = Arrays.asList(data.getItem_weight().split(","));
        // Seller entries are split on @, not on commas.
        List<String> item_seller = Arrays.asList(data.getItem_seller().split("@"));
        List<String> cod_avail = Arrays.asList(data.getItem_cod_avil().split(","));

        List<String> trackingList = new ArrayList<>();
        // Tracking numbers are optional; without them the list stays empty.
        if (data.getTracking_numbers() != null) {
            trackingList = Arrays.asList(data.getTracking_numbers().split(","));
        }
        String order_postcode = data.getOrder_postcode();


        detailsModelList = new ArrayList<>();
        for (int position = 0; position < productNamesList.size(); position++) {
            ShowOrderDetailsModel model = new ShowOrderDetailsModel();
            model.setProductName(productNamesList.get(position));
            model.setPrice(priceList.get(position));
            model.setImagePath(imageList.get(position));
            // Tracking numbers are used only when there is one per item; for example, three items
            // with one number give every row an empty tracking value.
            if (trackingList.size() == productNamesList.size()) {
                model.setTrackingNumber(trackingList.get(position));
            } else {
                model.setTrackingNumber("");
            }
            model.setQty_ordered(qtyList.get(position));
            model.setItem_id(item_id.get(position));
            model.setItem_weight(weights.get(position));
            model.setItem_seller(item_seller.get(position));
            model.setItem_cod_avil(cod_avail.get(position));
            // The same order postcode is set on every row.
            model.setOrder_postcode(order_postcode);
            model.setItem_sku(skuList.get(position));

            detailsModelList.add(model);
        }
        // The status passed to the adapter comes from the arguments, not from the server reply.
        adapter = new OrderDetailsAdapter(getActivity(), detailsModelList, this, order_status);
        mListView.setAdapter(adapter);
    }


    @Override
    public void onCheckedChanged(Product product, GetSpecificProductsDatum myproductsDatum) {
        // Each request carries its own product, so two items selected before a response comes
        // back are each added once.
        callGetProductDetailsApi(product);
    }

    /**
     * Adds a new row when the cart is empty, when the product id is not in the cart, or when no
     * entry with the same weight exists. Otherwise it adds to the stored quantity, so a stored 2
     * plus an incoming 1 becomes 3. Every path shows the same toast.
     */
    public void addProductCallBack(Product product) {
        if (databaseHandler.getTotalCount() == 0) {
            databaseHandler.addProduct(product);
            Toast.makeText(getActivity(), "Item added to Cart", Toast.LENGTH_SHORT).show();
        } else {
            if (!databaseHandler.isAlreadyAddedToCart(product.getProductId())) {
                databaseHandler.addProduct(product);
                Toast.makeText(getActivity(), "Item added to Cart", Toast.LENGTH_SHORT).show();
            } else {
                Product product1 = databaseHandler.getProduct(product.getProductId(), product.getProductWeight());
                if (product1 == null) {
                    databaseHandler.addProduct(product);
                } else if (!product1.getProductWeight().equalsIgnoreCase(product.getProductWeight())) {
                    databaseHandler.addProduct(product);
                } else {
                    int qty = product.getQuantity();
                    product1.setQuantity(product1.getQuantity() + qty);
                    databaseHandler.updateQuantity(product1);
                }
                Toast.makeText(getActivity(), "Item added to Cart", Toast.LENGTH_SHORT).show();
            }
        }
        // Redraws the rows after the cart change.
        adapter.notifyDataSetChanged();
        // The badge in the host activity shows getTotalCount and is hidden when that count is 0.
        int values = databaseHandler.getTotalCount();
        TextView textView = getActivity().findViewById(R.id.notifications_badge);
        if (values > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(Integer.toString(values));
        } else {
            textView.setText(Integer.toString(values));
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Public entry point that runs the same add logic as addProductCallBack.
     */
    public void addToCart(Product product) {
        addProductCallBack(product);
    }
}
