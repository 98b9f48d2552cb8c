/*
 * Shows one past order: the launching intent supplies the order fields and shipping address, which
 * fill the header, and the order id is then posted to the order-details endpoint on a background
 * task. Gson turns the JSON reply into a data model whose first record holds each per-item field
 * as one delimited string. These strings are split and matched by index into row models for the
 * list adapter. The adapter is given this activity as its listener; that callback adds the product
 * to the local cart database and merges quantities when an entry with the same id and weight
 * already exists.
 */
package com.soltabex.fomc_pune.activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.adapter.OrderDetailsAdapter;
import com.soltabex.fomc_pune.api.ServerHandler;
import com.soltabex.fomc_pune.manager.DatabaseHandler;
import com.soltabex.fomc_pune.model.GetSpecificProductsDatum;
import com.soltabex.fomc_pune.model.OrderDetailsDataModel;
import com.soltabex.fomc_pune.model.Product;
import com.soltabex.fomc_pune.model.ShowOrderDetailsModel;
import com.soltabex.fomc_pune.utility.ApiConstants;
import com.soltabex.fomc_pune.utility.UtilityClass1;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.NameValuePair;

public class OrderDetails_Activity  extends AppCompatActivity implements OrderDetailsAdapter.OnItemSelectListener {

    private ListView mListView;
    /**
     * Filled from the "order_id", "order_date" and "order_status" extras for the header, apart
     * from mOrderID, which comes from "orderId" and is the value sent to the server.
     */
    private String order_id;
    private String order_date;
    private String order_status;
    /**
     * Written by the background task in doInBackground, which also returns it to onPostExecute.
     */
    private OrderDetailsDataModel orderDetailsDataModel;
    private List<ShowOrderDetailsModel> detailsModelList;
    private OrderDetailsAdapter adapter;

    private DatabaseHandler databaseHandler;

    private TextView textViewCartCount;

    /**
     * Only mOrderID and mShippingAddress are read here; the rest are just copied from the extras.
     */
    private String mOrderID, mTotalAmount, mDiscAmount, mCreditPoints, mShippingAddress,mSubTotalAmount,mShippingAmount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details2);
        setupToolbar();
        // Must run before initUi, which builds the header text from these fields, and initUi must
        // run before the request, because parseResponseData sets the adapter on mListView.
        getExtras();
        initUi();
        callGetOrderDetailsApi();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The stock title is hidden so the custom toolbar_title TextView shows the text instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView titleText = toolbar.findViewById(R.id.toolbar_title);
        titleText.setText("Order Details");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }

        });
    }

    private void initUi() {
        databaseHandler = new DatabaseHandler(this);
        mListView = findViewById(R.id.listView);
        mListView.setDividerHeight(0);

        TextView txtOSValues = findViewById(R.id.txt_o_s_value);
        // String concatenation turns a missing extra into the literal text "null" in the header.
        txtOSValues.setText(Html.fromHtml("<br></br>Order Id: </b>" + order_id + "<br></br><br></br>Date: " + order_date + "<br></br><br></br>Order Status: " + order_status + "<br>"));
        TextView txtShippingAddress = findViewById(R.id.txt_s_a_value);
        txtShippingAddress.setText(mShippingAddress);
    }

    private void getExtras() {
        Bundle bundle = getIntent().getExtras();
        // With no extras every field stays null, and the request is still sent with a null order
        // id.
        if (bundle == null) {
            return;
        }
        // Each key is optional; a key that is absent leaves its field null.
        if (bundle.containsKey("orderId")) {
            mOrderID = bundle.getString("orderId");
        }
        if (bundle.containsKey("totalAmount")) {
            mTotalAmount = bundle.getString("totalAmount");
        }
        if (bundle.containsKey("discountAmount")) {
            mDiscAmount = bundle.getString("discountAmount");
        }
        if (bundle.containsKey("subtotal")) {
            mSubTotalAmount = bundle.getString("subtotal");
        }
        if (bundle.containsKey("shippingamount")) {
            mShippingAmount = bundle.getString("shippingamount");
        }
        if (bundle.containsKey("creditpoint")) {
            mCreditPoints = bundle.getString("creditpoint");
        }
        if (bundle.containsKey("Shipping")) {
            mShippingAddress = bundle.getString("Shipping");
        }
        if (bundle.containsKey("order_id")) {
            this.order_id = bundle.getString("order_id");
        }
        if (bundle.containsKey("order_date")) {
            this.order_date = bundle.getString("order_date");
        }
        if (bundle.containsKey("order_status")) {
            this.order_status = bundle.getString("order_status");
        }
    }

    private void callGetOrderDetailsApi() {
        // When offline, the snackbar is shown and no request is made, so the list stays empty and
        // nothing retries.
        if (!ApiConstants.connectionUtilities.isNetAvailable(getApplicationContext())) {
            View parentLayout = findViewById(android.R.id.content);
            UtilityClass1.showNoInternetSnackbar(parentLayout, getApplicationContext());
            return;
        }
        getOrderDetails();
    }

    private void getOrderDetails() {
        GetOrderDetailsTask getOrderDetailsTask = new GetOrderDetailsTask();
        // The server parameter is "order_Id", but its value comes from the "orderId" extra, not
        // the "order_id" one.
        getOrderDetailsTask.addValue("order_Id", mOrderID);
        getOrderDetailsTask.execute();
    }

    private void parseResponseData(OrderDetailsDataModel orderDetailsDataModel) {
        // Only the first record is read; an empty list makes get(0) throw, and the catch in
        // onPostExecute then shows a toast and finishes the activity.
        List<OrderDetailsDataModel.GetOrderDetailsData> getOrderHistoryData = orderDetailsDataModel.getGetOrderHistoryData();

        OrderDetailsDataModel.GetOrderDetailsData getOrderDetailsData = getOrderHistoryData.get(0);
        String all_items = getOrderDetailsData.getAll_items();

        // If all_items is null, no rows are built and adapter stays null.
        if (all_items != null) {
            // The split strings are parallel lists matched by position. For example, items "A,B"
            // and price "10,20" give row 0 = A/10 and row 1 = B/20. Any list shorter than items
            // makes get(i) throw.
            List<String> items = Arrays.asList(all_items.split(","));
            List<String> price = Arrays.asList(getOrderDetailsData.getItem_price().split(","));

            List<String> imagePath = Arrays.asList(getOrderDetailsData.getImage_path().split(","));
            List<String> skuList = Arrays.asList(getOrderDetailsData.getItem_Sku().split(","));
            List<String> qty = Arrays.asList(getOrderDetailsData.getQty_ordered().split(","));
            List<String> itemIdList = Arrays.asList(getOrderDetailsData.getItem_id().split(","));
            List<String> itemWeightList = Arrays.asList(getOrderDetailsData.getItem_weight().split(","));
            // Sellers are separated by '@', not by commas like the other fields.
            List<String> itemSeller = Arrays.asList(getOrderDetailsData.getItem_seller().split("@"));
            List<String> itemCodAvil = Arrays.asList(getOrderDetailsData.getItem_cod_avil().split(","));
            // An empty default is used when no tracking numbers are returned, so the size check
            // below falls through to "".
            List<String> itemTrackingNums = new ArrayList<>();

            if (getOrderDetailsData.getTracking_numbers() != null)
                itemTrackingNums = Arrays.asList(getOrderDetailsData.getTracking_numbers().split(","));
            // The order has one postcode, so it is copied into every row.
            String order_pincode = getOrderDetailsData.getOrder_postcode();

            detailsModelList = new ArrayList<>();

            for (int i = 0; i < items.size(); i++) {
                ShowOrderDetailsModel showOrderDetailsModel = new ShowOrderDetailsModel();
                showOrderDetailsModel.setProductName(items.get(i));
                showOrderDetailsModel.setPrice(price.get(i));
                showOrderDetailsModel.setImagePath(imagePath.get(i));
                // Tracking numbers are used only when their count equals the item count. For
                // example, 3 items with 2 tracking numbers gives every row "".
                if (itemTrackingNums.size() == items.size())
                    showOrderDetailsModel.setTrackingNumber(itemTrackingNums.get(i));
                else showOrderDetailsModel.setTrackingNumber("");
                showOrderDetailsModel.setQty_ordered(qty.get(i));
                showOrderDetailsModel.setItem_id(itemIdList.get(i));
                showOrderDetailsModel.setItem_weight(itemWeightList.get(i));
                showOrderDetailsModel.setItem_seller(itemSeller.get(i));
                showOrderDetailsModel.setItem_cod_avil(itemCodAvil.get(i));
                showOrderDetailsModel.setOrder_postcode(order_pincode);
                showOrderDetailsModel.setItem_sku(skuList.get(i));

                detailsModelList.add(showOrderDetailsModel);
            }

            // The adapter receives order_status and this activity as its OnItemSelectListener.
            adapter = new OrderDetailsAdapter(OrderDetails_Activity.this, detailsModelList, this, order_status);
            mListView.setAdapter(adapter);
        }
    }


    @Override
    public void onCheckedChanged(Product product, GetSpecificProductsDatum item) {
        addToCart(product);
    }

    public void addToCart(Product product) {
        addProductCallBack(product);
    }

    class GetOrderDetailsTask extends AsyncTask<Void, Void, OrderDetailsDataModel> {


        /**
         * Form values for the POST; addValue must be called before execute(), since doInBackground
         * sends whatever is in the list at that point.
         */
        private List<NameValuePair> pairs = new ArrayList<>();
        private ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(OrderDetails_Activity.this);
            // The dialog cannot be dismissed by the user; onPostExecute dismisses it on the
            // null-result path, the success path and the exception path.
            dialog.setCancelable(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("Please wait...");
            dialog.show();
        }

        protected void addValue(final String key, final String value) {
            // An anonymous NameValuePair that captures the final key and value.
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
        protected OrderDetailsDataModel doInBackground(Void... voids) {
            String url;
            try {
                url = ApiConstants.getSpecificOrderDetailsData;
                // Any exception here, whether from the network call or from Gson parsing, is
                // caught below and turned into a null result.
                String response = new ServerHandler().makeServiceCall(url, ServerHandler.POST, pairs);
                Gson gson = new Gson();
                orderDetailsDataModel = gson.fromJson(response, OrderDetailsDataModel.class);
            } catch (Exception ex) {
                ex.printStackTrace();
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
                    Toast.makeText(OrderDetails_Activity.this, "Failed, Please try later", Toast.LENGTH_LONG).show();
                    return;
                }
                dialog.dismiss();
                parseResponseData(orderDetailsDataModel);
            }catch (Exception ex) {
                ex.printStackTrace();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(OrderDetails_Activity.this, "Response contains some wrong data, please again later", Toast.LENGTH_LONG).show();
                OrderDetails_Activity.this.finish();
            }
        }
    }

    /**
     * Decides whether to insert a new cart row or raise the quantity of an existing one, and shows
     * "Item added to Cart" on every path.
     */
    public void addProductCallBack(Product product) {
        // When the cart is empty, no duplicate check is needed, so the product is inserted
        // directly.
        if (databaseHandler.getTotalCount() == 0) {
            databaseHandler.addProduct(product);
            Toast.makeText(OrderDetails_Activity.this, "Item added to Cart", Toast.LENGTH_SHORT).show();
        } else {
            boolean isAddedToCart = databaseHandler.isAlreadyAddedToCart(product.getProductId());
            // No cart entry has this product id, so the product is inserted as a new row.
            if (!isAddedToCart) {
                databaseHandler.addProduct(product);
                Toast.makeText(OrderDetails_Activity.this, "Item added to Cart", Toast.LENGTH_SHORT).show();
            } else {
                // if item of same id is added in local cart then check the weight also
                Product localProduct = databaseHandler.getProduct(product.getProductId(), product.getProductWeight());
                // No entry matches this id and weight, so the product is stored as a new entry.
                if (localProduct == null) {
                    // add new product to it
                    databaseHandler.addProduct(product);
                } else if (!localProduct.getProductWeight().equalsIgnoreCase(product.getProductWeight())) {
                    // weight differs, so add as a new entry; otherwise update quantity
                    databaseHandler.addProduct(product);
                } else {
                    // Same id and same weight: the quantities are summed, so 2 in the cart plus 1
                    // added gives 3, and the existing row is updated.
                    int toAdd = product.getQuantity();
                    localProduct.setQuantity(localProduct.getQuantity() + toAdd);
                    databaseHandler.updateQuantity(localProduct);
                }
                Toast.makeText(OrderDetails_Activity.this, "Item added to Cart", Toast.LENGTH_SHORT).show();
            }
        }
        // Redraws the order rows after the cart changes.
        adapter.notifyDataSetChanged();
        databaseHandler.getTotalCount();
    }
}
