/*
 * Fragment that lists products handed to it in its arguments, either search results or a normal
 * product list, and acts as the list adapter's listener. Tapping a product serializes it to JSON
 * and opens a product-details dialog; adding a product runs addToCart, then proceed, then
 * addProductCallBack, then markIfAddedIntoCart against the local cart database. The static
 * MainActivity.isSearch flag picks which argument list is shown, and getSearchData clears it once
 * search results are bound. The productsDatum field is shared state: onAddValueToDB sets it, and
 * the whole add-to-cart chain reads it.
 */
package com.soltabex.fomc_pune.fragment.ProductListing;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.activity.MainActivity;
import com.soltabex.fomc_pune.adapter.ProductListAdapter;
import com.soltabex.fomc_pune.fragment.ProductDetails.FragmentProductDetails;
import com.soltabex.fomc_pune.manager.DatabaseHandler;
import com.soltabex.fomc_pune.model.AssociatedProductsData;
import com.soltabex.fomc_pune.model.GetProductsDatum;
import com.soltabex.fomc_pune.model.Product;
import com.soltabex.fomc_pune.networking.CheckProductApi;
import com.soltabex.fomc_pune.networking.ICheckProductResponse;
import com.soltabex.fomc_pune.utility.ApiConstants;
import com.soltabex.fomc_pune.utility.UtilityClass1;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProductListingFragment extends Fragment implements ProductListAdapter.OnAddListener {
    OnBackPressedCallback onBackPressedCallback;
    private View mRootView;
    private ListView listView;
    private TextView error;
    private ArrayList<GetProductsDatum> productsData;
    private GetProductsDatum productsDatum;
    /**
     * When true, proceed takes every cart field from mAssociatedProductsDataModel instead of
     * productsDatum.
     */
    boolean mIsProductConfigurabale = false;
    AssociatedProductsData mAssociatedProductsDataModel = null;
    String weightValue = "";
    String priceValue = "0.00";
    private final String cartSKU = "";
    ICheckProductResponse iCheckProductResponse;
    public ArrayList<GetProductsDatum> searchProductList;


    /**
     * Creates the cart database handler here, so it exists before any adapter callback can reach
     * the add-to-cart path.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity.layout_Search.setVisibility(View.VISIBLE);
        db = new DatabaseHandler(getActivity());
    }

    /**
     * The error label is hidden first, and then the list is rebound from the arguments. After
     * getSearchData has cleared isSearch, a resume goes through setUI, which keeps the search
     * adapter already on the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        MainActivity.layout_Search.setVisibility(View.VISIBLE);
        error.setVisibility(View.GONE);
        if (MainActivity.isSearch) {
            getSearchData();
        } else {
            setUI();
        }
    }

    /**
     * Only setUI's non-empty branch assigns the adapter field, and this guard matches that
     * condition. A search adapter is held in a local variable, so it is never cleared here.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (productsData != null && productsData.size() > 0) {
            adapter.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    ProductListAdapter adapter;
    Product product;
    DatabaseHandler db;

    public ProductListingFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_product_listing, container, false);

        listView = mRootView.findViewById(R.id.ryl_product_list);
        error = mRootView.findViewById(R.id.txt_error);

        // Single-choice mode lets at most one row be checked at a time.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        if (MainActivity.isSearch) {
            getSearchData();
        } else {
            setUI();
        }
        return mRootView;
    }

    /**
     * Without a network connection, this shows a snackbar and binds nothing. Requires non-null
     * arguments.
     */
    private void getSearchData() {
        if (!ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
            UtilityClass1
                    .showNoInternetSnackbar(getActivity().findViewById(android.R.id.content), getActivity());
            return;
        }
        searchProductList = getArguments().getParcelableArrayList("searchProductList");
        if (searchProductList != null) {


            ProductListAdapter adapter = new ProductListAdapter((AppCompatActivity) getContext(), searchProductList, this, listView);
            listView.setAdapter(adapter);
            // Cleared only after search results are bound, so later lifecycle calls show the
            // normal product list path instead of reloading the search.
            MainActivity.isSearch = false;
        } else {
            // A null search list gives a toast, not the error label.
            Toast.makeText(getActivity(), "No products matching your criteria found", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Binds the "product_list" argument. If that list is missing or empty, the error label is
     * shown unless search results are already present.
     */
    private void setUI() {
        if (!ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
            UtilityClass1
                    .showNoInternetSnackbar(getActivity().findViewById(android.R.id.content), getActivity());
            return;
        }
        productsData = getArguments().getParcelableArrayList("product_list");
        if (productsData != null && !productsData.isEmpty()) {
            adapter = new ProductListAdapter((AppCompatActivity) getContext(), productsData, this, listView);
            listView.setAdapter(adapter);
        } else {
            if (searchProductList != null) {
                // Search results are already bound to the list, so nothing is done and the search
                // adapter stays in place.
                if (!searchProductList.isEmpty()) {

                } else {
                    error.setVisibility(View.VISIBLE);
                }
            } else {
                error.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Only acts when the cart holds at least one product. It sends the first cart row's product id
     * to CheckProductApi, with iCheckProductResponse receiving the result.
     */
    private void checkCartProduct() {
        if (db.getAllProducts().size() != 0) {
            CheckProductApi checkProductApi = new CheckProductApi(getActivity(), iCheckProductResponse);
            checkProductApi.addValue("product_id", db.getAllProducts().get(0).getProductId());
            checkProductApi.execute();
        }
    }


    /**
     * Builds a cart Product from either the associated variant or productsDatum, so productsDatum
     * must be set before this call. It attaches the email and message values, stores the product
     * and then refreshes the in-cart flags.
     */
    private void proceed(String to_email, String from_email, String message) {
        product = new Product();

        if (mIsProductConfigurabale) {
            product.setProductId(mAssociatedProductsDataModel.getProductId());
        } else {
            product.setProductId(productsDatum.getProductId());
        }
        if (mIsProductConfigurabale) {
            product.setProductName(mAssociatedProductsDataModel.getProductName());
        } else {
            product.setProductName(productsDatum.getProductName());
        }
        // An empty cart always starts the new product at quantity 1.
        if (db.getAllProducts().isEmpty()) {
            product.setQuantity(1);
        } else {
            if (db.getAllProducts().contains(productsDatum.getProductId())) {
                for (Product cartProduct : db.getAllProducts()) {
                    if (cartProduct.getProductId().equals(productsDatum.getProductId())) {
                        product.setQuantity(productsDatum.getQuantity());
                    }
                }
            } else {
                product.setQuantity(1);
            }
        }
        product.setProductWeight(weightValue);
        if (mIsProductConfigurabale) {
            product.setProductPrice(mAssociatedProductsDataModel.getPrice());
        } else {
            product.setProductPrice(productsDatum.getPrice());
        }
        if (mIsProductConfigurabale) {
            product.setProductWeight(mAssociatedProductsDataModel.getProductWeight());
        } else {
            // Reads the first weight entry, so a simple product must have at least one entry in
            // its weight list here.
            product.setProductWeight(productsDatum.getWeightAvailablity().get(0).getWeight());
        }
        if (mIsProductConfigurabale) {
            product.setProductImage(mAssociatedProductsDataModel.getProductImage());
        } else {
            product.setProductImage(productsDatum.getProductImage());
        }
        if (mIsProductConfigurabale) {
            product.setMerchantName(mAssociatedProductsDataModel.getMerchantName());
        } else {
            product.setMerchantName(productsDatum.getMerchantName());
        }
        if (mIsProductConfigurabale) {
            // The cash-on-delivery flag is stored as the text "true" or "false".
            product.setIsCashOnDeliveryAvailable(Boolean.toString(mAssociatedProductsDataModel.getIsCodAvailable()));
        } else {
            product.setIsCashOnDeliveryAvailable(Boolean.toString(productsDatum.getIsCodAvailable()));
        }
        if (mIsProductConfigurabale) {
            product.setCashOnDeliveryPinCodes(mAssociatedProductsDataModel.getCodPinCodes());
        } else {
            product.setCashOnDeliveryPinCodes(productsDatum.getCodPinCodes());
        }
        product.setTo_email(to_email);
        product.setFrom_email(from_email);
        product.setMessage(message);
        // The product is stored before the flags are refreshed, so markIfAddedIntoCart sees the
        // new row.
        addProductCallBack(product);
        markIfAddedIntoCart();

    }

    private void addToCart(String to_email, String from_email, String message) {
        if (!ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
            UtilityClass1
                    .showNoInternetSnackbar(getActivity().findViewById(android.R.id.content), getActivity());
            return;
        }

        proceed(to_email, from_email, message);
    }

    /**
     * Asks for confirmation. Yes empties the whole cart table and then proceeds with the same
     * values; No only dismisses the dialog.
     */
    void notAllowedError(String to_email, String from_email, String message) {
        new AlertDialog.Builder(getActivity())
                .setTitle("Message")
                .setMessage("Cart contains product from different catalogue, click ok to discard previous and continue with this item.")

                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        db.resetTable();
                        proceed(to_email, from_email, message);
                    }
                })

                // A null listener allows the button to dismiss the dialog and take no further action.
                .setNegativeButton(android.R.string.no, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    // Clears the in-cart flags of the current product, then marks the ones found in the cart database
    private void markIfAddedIntoCart() {
        db.getReadableDatabase();

        // The cart rows are read once, and both passes below use this snapshot.
        List<Product> allProducts = db.getAllProducts();

        // Flags are reset first, so an item no longer in the cart does not stay marked.
        for (int cntProduct = 0; cntProduct < 1; cntProduct++) {
            if (productsDatum.getProductTypeSimpleOrConfig().equals("configurable")) { // In case of configurable
                for (AssociatedProductsData associatedProductsData : productsDatum.getAssociatedProducts()) {
                    associatedProductsData.setItemAddedToCart(false);
                }
            } else { // In case of simple
                productsDatum.setItemAddedToCart(false);
            }
        }

        if (allProducts.isEmpty()) {
            return;
        }

        // For example, with cart ids A and B and a configurable product whose variants are A and
        // C, variant A is flagged with its cart quantity and C stays unflagged.
        for (int cntCartProduct = 0; cntCartProduct < allProducts.size(); cntCartProduct++) {
            Product product = allProducts.get(cntCartProduct);

            for (int cntProduct = 0; cntProduct < 1; cntProduct++) {
                if (productsDatum.getProductTypeSimpleOrConfig().equals("configurable")) { // In case of configurable
                    Iterator<AssociatedProductsData> iterator = productsDatum.getAssociatedProducts().iterator();
                    while (iterator.hasNext()) {
                        AssociatedProductsData associatedProductsData = iterator.next();
                        if (associatedProductsData.getProductId().equals(product.getProductId())) {
                            associatedProductsData.setItemAddedToCart(true);
                            associatedProductsData.setQuantity(product.getQuantity());
                            // Stops scanning variants once the match is found for this cart row;
                            // the next cart row is still checked.
                            break;
                        }
                    }
                } else { // In case of simple
                    if (product.getProductId().equals(productsDatum.getProductId())) {
                        productsDatum.setItemAddedToCart(true);
                        productsDatum.setQuantity(product.getQuantity());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Four outcomes: an empty cart or an unseen product id adds a new row with a snackbar. A known
     * id with no row for this weight, or a row whose weight differs ignoring case, also adds a
     * row. A matching id and weight adds the quantities together. Only the last two cases show the
     * toast.
     */
    public void addProductCallBack(Product product) {
        if (db.getTotalCount() == 0) {
            db.addProduct(product);
            UtilityClass1.showSnackbar(getActivity(), product.getProductName(), getActivity().findViewById(android.R.id.content));
        } else if (!db.isAlreadyAddedToCart(product.getProductId())) {
            db.addProduct(product);
            UtilityClass1
                    .showSnackbar(getActivity(), product.getProductName(), getActivity().findViewById(android.R.id.content));
        } else {
            Product product1 = db.getProduct(product.getProductId(), product.getProductWeight());
            if (product1 == null) {

                db.addProduct(product);

            } else {

                if (!product1.getProductWeight().equalsIgnoreCase(product.getProductWeight())) {
                    db.addProduct(product);

                } else {
                    int quantity = product.getQuantity();
                    // For example, a stored row with quantity 2 plus an incoming quantity of 1 is
                    // saved as 3.
                    product1.setQuantity(product1.getQuantity() + quantity);
                    db.updateQuantity(product1);
                }
            }
            Toast.makeText(getActivity(), "Item added to Cart", Toast.LENGTH_SHORT).show();
        }
        db.getTotalCount();
    }

    /**
     * Passes the product to the details fragment as JSON under "product", with its id under
     * "productid". The "dialog" flag is set, and the fragment is shown as a dialog.
     */
    @Override
    public void onAddChanged(GetProductsDatum getProductsDatum, String productId) {
        FragmentProductDetails productDetail = new FragmentProductDetails();
        Bundle bundleRightFragment = new Bundle();

        bundleRightFragment.putString("product", Utils.getGsonParser().toJson(getProductsDatum));
        bundleRightFragment.putString("productid", productId);
        bundleRightFragment.putBoolean("dialog", true);


        productDetail.setArguments(bundleRightFragment);
        productDetail.show(getFragmentManager(), productDetail.getTag());
    }

    /**
     * Stores the tapped product first, because proceed and markIfAddedIntoCart read the field. The
     * "-" values fill the email and message slots for a direct add.
     */
    @Override
    public void onAddValueToDB(GetProductsDatum getProductsDatum) {
        this.productsDatum = getProductsDatum;
        addToCart("-", "-", "-");
    }

    /**
     * Writes the count into the activity's badge; a count of zero or less hides the badge.
     */
    @Override
    public void getTotalCount(int count) {
        TextView badge = getActivity().findViewById(R.id.notifications_badge);
        if (count > 0) {
            badge.setVisibility(View.VISIBLE);
            badge.setText(Integer.toString(count));
        } else {
            badge.setText(Integer.toString(count));
            badge.setVisibility(View.GONE);
        }

    }

    /**
     * Holds one Gson instance that is built on first use and reused for every later serialization.
     */
    public static class Utils {
        private static Gson gson = null;

        private static Gson getGsonParser() {
            if (gson == null) {
                gson = new GsonBuilder().create();
            }
            return gson;
        }

    }
}
