/*
 * Shows one product in a bottom sheet and keeps a cart stored through DatabaseHandler in step with
 * it. setUI reads the product JSON and id from the fragment arguments. GetProductDetailsTask then
 * fetches the details from the server and, on return, fills the views and switches the button to
 * Go to Cart mode when the id is already stored. Taps on add and plus go through addToCart,
 * proceed and addProductCallBack, and taps on minus go through removeFromCart; these write the
 * cart table, after which markIfAddedIntoCart and setValues copy the stored quantity back into
 * productsDatum and the quantity label. The badge in the host activity is refreshed from
 * db.getTotalCount after each change.
 */
package com.soltabex.fomc_pune.fragment.ProductDetails;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentTransaction;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.activity.MainActivity;
import com.soltabex.fomc_pune.adapter.CartItemsAdapter;
import com.soltabex.fomc_pune.api.ServerHandler;
import com.soltabex.fomc_pune.fragment.MyCart.FragmentMyCart;
import com.soltabex.fomc_pune.manager.DatabaseHandler;
import com.soltabex.fomc_pune.model.AssociatedProductsData;
import com.soltabex.fomc_pune.model.GetProductDetailsResponse;
import com.soltabex.fomc_pune.model.GetProductsDatum;
import com.soltabex.fomc_pune.model.Product;
import com.soltabex.fomc_pune.networking.CheckProductApi;
import com.soltabex.fomc_pune.networking.ICheckProductResponse;
import com.soltabex.fomc_pune.utility.ApiConstants;
import com.soltabex.fomc_pune.utility.UtilityClass1;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class FragmentProductDetails extends BottomSheetDialogFragment implements View.OnClickListener {

    private View view;
    RelativeLayout plusMinus;
    ImageView mImgProduct;
    ImageView mImgPlus, mImgMinus, mImgVagNonVag;
    DatabaseHandler db;
    TextView mTxtPrise;
    TextView mTxtProductName,mTxtWeight,mTxtDescription;
    TextView mTxtQantity;
    private TextView tvSongDes;
    private String productId;
    private TextView btShowmore;
    private final String cartSKU = "";
    Button addProduct;
    /**
     * True once the product is in the cart; the main button then opens FragmentMyCart instead of
     * adding, and the plus/minus row is visible.
     */
    boolean isGoToCart = false;

    /**
     * Chooses mAssociatedProductsDataModel over productsDatum as the source in proceed and
     * setValues; when true, that model must be non-null or those calls fail.
     */
    boolean mIsProductConfigurabale = false;
    /**
     * Holds one lazily built Gson used to parse the product argument in setUI.
     */
    public static class Utils {
        private static Gson gson;

        /**
         * Returns a shared Gson instance
         *
         * @return Gson instance
         */
        private static Gson getGsonParser() {
            // The instance is built on the first call only; later calls return the same one.
            if (null == gson) {
                GsonBuilder builder = new GsonBuilder();
                gson = builder.create();
            }
            return gson;
        }
    }

    /**
     * The product shown, first parsed from the arguments and then replaced by the first server
     * record in onPostExecute; its quantity field is the value the cart code keeps in step with
     * the stored rows.
     */
    GetProductsDatum productsDatum;
    /**
     * Counter driven by the plus and minus taps; it starts from the quantity label's layout text
     * in setUI and is reset from productsDatum after each add.
     */
    int mProductQty;
    Product product;
    AssociatedProductsData mAssociatedProductsDataModel = null;

    /**
     * Passed to proceed as the weight, but proceed overwrites it with the model's weight before
     * storing.
     */
    String weightValue = "";
    String priceValue = "0.00";
    CartItemsAdapter.onCallBackListener mlistner;
    ICheckProductResponse iCheckProductResponse;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        // The view field must be set before setUI, which looks up every child view from it.
        view =  inflater.inflate(R.layout.fragment_product_details, container, false);
        MainActivity.layout_Search.setVisibility(View.VISIBLE);
        setUI();
        return view;
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        bottomSheetDialog.setContentView(R.layout.fragment_product_details);
        try {
            // Reads the dialog's private behavior field by reflection to tune dragging and peek
            // height; if the field is absent or inaccessible, the exceptions are only printed and
            // the sheet keeps its default behaviour.
            Field behaviorField = bottomSheetDialog.getClass().getDeclaredField("behavior");
            behaviorField.setAccessible(true);
            final BottomSheetBehavior behavior = (BottomSheetBehavior) behaviorField.get(bottomSheetDialog);
            behavior.setDraggable(true);
            // PEEK_HEIGHT_AUTO lets the library pick the collapsed height; true animates the
            // change.
            behavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO, true);
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Once the user drags, the peek height becomes the fragment view's full
                    // measured height, so a collapse stops at the whole content.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING){
                        behavior.setPeekHeight(view.getMeasuredHeight());
                    }
                    // Swiping the sheet fully down hides it; dismissing here removes the fragment
                    // rather than leaving a hidden dialog.
                    if(newState == BottomSheetBehavior.STATE_HIDDEN){
                        dismiss();
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // MainActivity.layout_Search is a static view of the host; it is shown again on every
        // resume.
        MainActivity.layout_Search.setVisibility(View.VISIBLE);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Calls its own onResume so the search bar is made visible again as the sheet leaves.
        onResume();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
         // Lets the fragment under the sheet in R.id.fragmentLayout run its onResume logic again;
         // a fragment must be present in that container for this call to work.
         getFragmentManager().findFragmentById(R.id.fragmentLayout).onResume();

    }

    private void setTable()
    {
        // Empties the whole cart table through DatabaseHandler.
        db.resetTable();
    }


    private void setUI() {

        // db is created first, because every cart call reached from the code below needs it.
        db = new DatabaseHandler(getActivity());
        addProduct = view.findViewById(R.id.btn_add2);
        plusMinus = view.findViewById(R.id.linearLayout_quantity);
        tvSongDes = view.findViewById(R.id.tvSongDes);
        btShowmore = view.findViewById(R.id.btShowmore);
        mTxtProductName = view.findViewById(R.id.txt_product_name);
        mTxtPrise = view.findViewById(R.id.txt_prise);
        mImgProduct = view.findViewById(R.id.img_product);
        mImgVagNonVag = view.findViewById(R.id.imageViewListRowProductVegOrNonVeg);
        mImgPlus = view.findViewById(R.id.plus_order_details);
        mImgMinus = view.findViewById(R.id.less_product_details);
        mTxtWeight = view.findViewById(R.id.textViewListRowProductWeight);
        mTxtQantity = view.findViewById(R.id.quantity);
        mTxtDescription = view.findViewById(R.id.tvSongDes);

        // The arguments must hold the product as JSON under product and its id under productid;
        // with no arguments set, getArguments returns null and this method fails.
        Bundle bundle = getArguments();
        String productJson = bundle.getString("product");
        productsDatum = Utils.getGsonParser().fromJson(productJson, GetProductsDatum.class);
        productId = getArguments().getString("productid");
        // The dialog flag re-anchors the button block through constraintLayout.
        if (bundle.getBoolean("dialog")) {
            constraintLayout();
        }
        // Starts the fetch; execute returns at once, so the parse below reads the quantity label's
        // layout text, not a cart value.
        callGetProductDetailsApi();

        // The label must hold a whole number, or parseInt throws NumberFormatException.
        mProductQty = Integer.parseInt(mTxtQantity.getText().toString());
        setClickListener();

    }


    private void callGetProductDetailsApi() {
        if (!ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
            UtilityClass1.showNoInternetSnackbar(getActivity().findViewById(android.R.id.content), getActivity());
            return;
        }
        GetProductDetailsTask getProductDetailsTask = new GetProductDetailsTask();
        getProductDetailsTask.addValue("product_id", productId);

        getProductDetailsTask.execute();

    }

    private void setClickListener() {
        btShowmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lifts the line limit so the whole description shows, and renames the button.
                tvSongDes.setMaxLines(Integer.MAX_VALUE);
                btShowmore.setText("Showless");


            }
        });

        mImgPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Allows at most five units: at 4 the tap raises the count to 5, and at 5 it only
                // shows the toast.
                if (mProductQty <= 4) {
                    mProductQty = mProductQty + 1;
                    mTxtQantity.setText(String.valueOf(mProductQty));
                    // Each tap stores one more unit: proceed builds a Product with quantity 1, and
                    // addProductCallBack adds it to the existing row's quantity.
                    addToCart("-", "-", "-");
                    // The counter and label follow the cart again, which is unchanged when
                    // addToCart could not store the unit.
                    mProductQty = productsDatum.getQuantity();
                    setValues();
                    Log.e("DB COUNT", String.valueOf(db.getTotalCount()));
                    // notifications_badge lives in the host activity, not in this sheet; it shows
                    // the total from db.getTotalCount and is hidden at zero.
                    final TextView textView = getActivity().findViewById(R.id.notifications_badge);
                    if (db.getTotalCount() > 0) {
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(Integer.toString(db.getTotalCount()));
                    } else {
                        textView.setText(Integer.toString(db.getTotalCount()));
                        textView.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(getActivity(), "You can add upto 5 quantity.", Toast.LENGTH_SHORT).show();

                }
            }
        });

        mImgMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Above one, only the counter drops here; the stored quantity and the label change
                // in the removeFromCart call at the end of this handler.
                if (mProductQty > 1) {
                    mProductQty = mProductQty - 1;

                } else if (mProductQty == 1) {
                    removeFromCart();
                    addProduct.setText("Add to Cart ");
                    isGoToCart = false;
                    plusMinus.setVisibility(View.GONE);
                } else {
                    addProduct.setText("Add to Cart ");
                    isGoToCart = false;
                    plusMinus.setVisibility(View.GONE);
                }

                final TextView textView = getActivity().findViewById(R.id.notifications_badge);
                if (db.getTotalCount() > 0) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(Integer.toString(db.getTotalCount()));
                } else {
                    textView.setText(Integer.toString(db.getTotalCount()));
                    textView.setVisibility(View.GONE);
                }
                // Lowers the stored quantity by one through productsDatum, or deletes the row when
                // it is one; at quantity 0 it changes nothing in the table.
                removeFromCart();
            }
        });

        addProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no network, neither adding nor navigating happens, only the snackbar.
                if (!ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
                    UtilityClass1.showNoInternetSnackbar(getActivity().findViewById(android.R.id.content), getActivity());
                    return;
                }
                // In Go to Cart mode the sheet closes and FragmentMyCart replaces the main
                // container, with a back-stack entry so Back returns to the previous screen.
                if (isGoToCart) {
                    dismiss();

                    FragmentMyCart fragment = new FragmentMyCart((AppCompatActivity) getActivity(), mlistner);
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                            .beginTransaction();
                    transaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                    transaction.replace(R.id.fragmentLayout, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                    getView().setVisibility(View.GONE);
                    // Marks the bottom navigation item at index 2, the third one, as selected.
                    MainActivity.navView.getMenu().getItem(2).setChecked(true);

                } else {
                    // The first tap adds one unit, then the button turns into Go to Cart and the
                    // plus/minus row appears; isGoToCart makes the next tap navigate instead of
                    // add.
                    addToCart("-", "-", "-");
                    addProduct.setText("Go to Cart ");
                    plusMinus.setVisibility(View.VISIBLE);
                    isGoToCart = true;
                    final TextView textView = getActivity().findViewById(R.id.notifications_badge);
                    if (db.getTotalCount() > 0) {
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(Integer.toString(db.getTotalCount()));
                    } else {
                        textView.setText(Integer.toString(db.getTotalCount()));
                        textView.setVisibility(View.GONE);
                    }
                }

            }
        });


    }

    public void constraintLayout()
    {

        // Ties the top of DetailsButtons to the bottom of R.id.constraintLayout inside
        // layout_Constraint; clone copies the current constraints, so only this one link changes.
        ConstraintLayout constraintLayout = view.findViewById(R.id.layout_Constraint);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.connect(R.id.DetailsButtons,ConstraintSet.TOP,R.id.constraintLayout,ConstraintSet.BOTTOM,0);
        constraintSet.applyTo(constraintLayout);
    }
    public void constraintLayout1()
    {

        // Removes the bottom anchor of DetailsButtons and leaves its other cloned constraints in
        // place.
        ConstraintLayout constraintLayout = view.findViewById(R.id.layout_Constraint);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.clear(R.id.DetailsButtons,ConstraintSet.BOTTOM);
        constraintSet.applyTo(constraintLayout);
    }


   public void removeFromCart() {
        int productQty = 0;

        // Builds a Product carrying the id and the first listed weight for the database calls; the
        // count comes from productsDatum, so it must already hold the stored quantity.
        Product product = new Product();
        product.setProductId(this.productsDatum.getProductId());

           // getWeightAvailablity must hold at least one entry, or get(0) throws.
           product.setProductWeight(productsDatum.getWeightAvailablity().get(0).getWeight());
        // A fresh local handler shadows the field db for this method.
        DatabaseHandler db = new DatabaseHandler(getActivity());
        db.getReadableDatabase();

        // Quantity 1 deletes the row and clears the in-cart flag; above 1 it drops by one, for
        // example 3 becomes 2 via updateQuantity; 0 or less leaves the table as it is.
        if (productsDatum.getQuantity() == 1) {
            productsDatum.setQuantity(0);
            productsDatum.setItemAddedToCart(false);
            product.setQuantity(0);
            db.deleteProduct(product);
        } else if (productsDatum.getQuantity() > 1) {
            productQty = productsDatum.getQuantity();
            productQty--;
            productsDatum.setQuantity(productQty);
            product.setQuantity(productQty);
            db.updateQuantity(product);

        }
        int count = db.getTotalCount();
        final TextView textView = getActivity().findViewById(R.id.notifications_badge);
        if (count > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(Integer.toString(count));
        } else {
            textView.setText(Integer.toString(count));
            textView.setVisibility(View.GONE);
        }

        // Re-reads the cart so that productsDatum's flag and quantity, and then the label, reflect
        // what was stored.
        markIfAddedIntoCart();
        setValues();
    }

    @Override
    public void onClick(View v) {

        // Only a plus case is listed, and it does nothing; the plus, minus and add taps are
        // handled by the anonymous listeners set in setClickListener.
        switch (v.getId()) {
            case R.id.plus_order_details:
                break;
        }

    }

    private void setValues() {
        updateAddToCartView();
        // The label follows the configurable child model when one is chosen, otherwise
        // productsDatum, so it shows the count copied in by markIfAddedIntoCart.
        if (mIsProductConfigurabale)
            mTxtQantity.setText(String.valueOf(mAssociatedProductsDataModel.getQuantity()));
        else {
            mTxtQantity.setText(String.valueOf(productsDatum.getQuantity()));
        }
    }

    private void updateAddToCartView() {
        db.getTotalCount();


    }
    private void checkCartProduct() {
        // An empty cart skips the check; otherwise the first stored row's id is sent, and the
        // answer goes to iCheckProductResponse.
        if (db.getAllProducts().size() == 0)
            return;
        CheckProductApi checkProductApi = new CheckProductApi(getActivity(), iCheckProductResponse);
        checkProductApi.addValue("product_id", db.getAllProducts().get(0).getProductId());
        checkProductApi.execute();
    }
    private void proceed(String to, String from, String message) {
        // Assembles a new one-unit Product from the configurable child model or from
        // productsDatum, choosing field by field on the same flag.
        product = new Product();
        if (mIsProductConfigurabale)
            product.setProductId(mAssociatedProductsDataModel.getProductId());
        else
            product.setProductId(productsDatum.getProductId());

        if (mIsProductConfigurabale)
            product.setProductName(mAssociatedProductsDataModel.getProductName());
        else
            product.setProductName(productsDatum.getProductName());

        // Quantity is always 1 here: adding works per unit, and addProductCallBack sums it into an
        // existing row with the same id and weight.
        product.setQuantity(1);
        // weightValue is overwritten by the weight set a few lines below, and that later value is
        // what gets stored.
        product.setProductWeight(this.weightValue);
        if (mIsProductConfigurabale) {
            product.setProductPrice(mAssociatedProductsDataModel.getPrice());
        } else {
            product.setProductPrice(productsDatum.getPrice());
        }

        if (mIsProductConfigurabale) {
            product.setProductWeight(mAssociatedProductsDataModel.getProductWeight());
        } else {
            // The simple product stores its first listed weight, the same one removeFromCart uses
            // for its row.
            product.setProductWeight(productsDatum.getWeightAvailablity().get(0).getWeight());
        }
        if (mIsProductConfigurabale)
            product.setProductImage(mAssociatedProductsDataModel.getProductImage());
        else
            product.setProductImage(productsDatum.getProductImage());

        if (mIsProductConfigurabale)
            product.setMerchantName(mAssociatedProductsDataModel.getMerchantName());
        else
            product.setMerchantName(productsDatum.getMerchantName());

        if (mIsProductConfigurabale)
            product.setIsCashOnDeliveryAvailable(Boolean.toString(mAssociatedProductsDataModel.getIsCodAvailable()));
        else
            product.setIsCashOnDeliveryAvailable(Boolean.toString(productsDatum.getIsCodAvailable()));

        if (mIsProductConfigurabale)
            product.setCashOnDeliveryPinCodes(mAssociatedProductsDataModel.getCodPinCodes());
        else
            product.setCashOnDeliveryPinCodes(productsDatum.getCodPinCodes());
        // to, from and message are stored as given; addToCart passes - for all three.
        product.setTo_email(to);
        product.setFrom_email(from);
        product.setMessage(message);

        // The order is store, then re-sync productsDatum from the table, then refresh the label;
        // markIfAddedIntoCart reads what addProductCallBack wrote.
        addProductCallBack(product);
        markIfAddedIntoCart();
        setValues();

    }
    private void addToCart(String to, String from, String message) {
        // Without network nothing is stored, and callers see the cart unchanged.
        if (!ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
            UtilityClass1.showNoInternetSnackbar(getActivity().findViewById(android.R.id.content), getActivity());
            return;
        }

        proceed(to, from, message);


    }

    void notAllowedError(String to, String from, String message) {
        // Shows a yes/no prompt; yes empties the whole cart table and then adds the item, while no
        // leaves the cart as it was.
        new AlertDialog.Builder(getActivity())
                .setTitle("Message")
                .setMessage("Cart contains product from different catalogue, click ok to discard previous and continue with this item.")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        db.resetTable();
                        proceed(to, from, message);
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }


    private void markIfAddedIntoCart() {
        // First every in-cart flag is cleared, for each child of a configurable product or for the
        // simple product itself; quantities are not reset, so a product with no matching row keeps
        // its last quantity with the flag off.
        db.getReadableDatabase();
        List<Product> list = db.getAllProducts();


        // This loop runs exactly once.
        for (int l = 0; l < 1; l++) {
            if (productsDatum.getProductTypeSimpleOrConfig().equals("configurable")) {
                for (AssociatedProductsData model : productsDatum.getAssociatedProducts()) {
                    model.setItemAddedToCart(false);

                }
            } else {
                productsDatum.setItemAddedToCart(false);

            }
        }


        // An empty cart ends here, with all flags false.
        if (list.isEmpty()) return;


            // Each stored row is matched by product id; a match sets the flag and copies the row's
            // quantity, so when one id has several rows, the last one read wins.
            for (int k = 0; k < list.size(); k++) {
                Product product = list.get(k);

                // block labels a one-pass loop, so break block leaves the nested search as soon as
                // a child matches and moves on to the next stored row.
                block:
                for (int i = 0; i < 1; i++) {

                    if (productsDatum.getProductTypeSimpleOrConfig().equals("configurable")) {
                        for (AssociatedProductsData model : productsDatum.getAssociatedProducts()) {
                            if (model.getProductId().equals(product.getProductId())) {

                                model.setItemAddedToCart(true);
                                model.setQuantity(product.getQuantity());
                                break block;

                            }
                        }

                    } else {
                        if (product.getProductId().equals(productsDatum.getProductId())) {
                            productsDatum.setItemAddedToCart(true);
                            productsDatum.setQuantity(product.getQuantity());
                            // This plain break leaves the same one-pass loop.
                            break;
                        }

                    }

                }
            }
        }

    /**
     * Decides between inserting a new row and raising an existing row's quantity.
     */
    public void addProductCallBack(Product product) {
        int productQty = 0;
        // An empty cart or a new product id always inserts a row and shows a snackbar with the
        // product name.
        if (db.getTotalCount() == 0) {
            db.addProduct(product);
            UtilityClass1.showSnackbar(getActivity(), product.getProductName(), getActivity().findViewById(android.R.id.content));

        } else if (!db.isAlreadyAddedToCart(product.getProductId())) {
            db.addProduct(product);
            UtilityClass1.showSnackbar(getActivity(), product.getProductName(), getActivity().findViewById(android.R.id.content));
        } else {
            // The id is already stored, so the row with this weight is looked up; when none is
            // found, or its weight differs other than by letter case, a separate row is inserted
            // without a snackbar.
            Product checkProduct = db.getProduct(product.getProductId(), product.getProductWeight());
            if (checkProduct == null) {
                db.addProduct(product);
            } else if (!checkProduct.getProductWeight().equalsIgnoreCase(product.getProductWeight())) {
                db.addProduct(product);
            } else {
                // With the same id and weight the quantities add up, for example stored 2 plus
                // incoming 1 gives 3, which updateQuantity writes.
                productQty = product.getQuantity();
                productQty = productQty + checkProduct.getQuantity();
                checkProduct.setQuantity(productQty);
                db.updateQuantity(checkProduct);
            }
        }
        db.getTotalCount();
    }

    /**
     * Fetches one product's details off the main thread and applies them to the views; addValue
     * must be called before execute, since doInBackground sends pairs as they stand at that point.
     */
    class GetProductDetailsTask extends AsyncTask<String, Void, GetProductDetailsResponse> {
        private final List<NameValuePair> pairs = new ArrayList<>();
        /**
         * A progress dialog shown from onPreExecute until onPostExecute.
         */
        private ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Please wait...");
            dialog.show();

        }

        public void addValue(final String key, final String value) {
            // Each pair is an anonymous NameValuePair that returns the key and value as given.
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
        protected GetProductDetailsResponse doInBackground(String... strings) {
            try {
                // Sends pairs as a GET request to ApiConstants.getProductDetails and parses the
                // text into GetProductDetailsResponse; any exception, from the network or from
                // parsing, yields null.
                String url = ApiConstants.getProductDetails;
                ServerHandler serverHandler = new ServerHandler();
                String response = serverHandler.makeServiceCall(url, ServerHandler.GET, pairs);
                return new Gson().fromJson(response, GetProductDetailsResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(GetProductDetailsResponse getProductDetailsResponse) {
            try {
                super.onPostExecute(getProductDetailsResponse);
                // The dialog closes before any result check, so it also goes away on errors.
                dialog.dismiss();
                // A null result, from a failed call or an empty body, shows the same No data found
                // toast as a false status.
                if (getProductDetailsResponse == null) {
                    //servire error
                    Toast.makeText(getContext(), "No data found...", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (getProductDetailsResponse.isResponseStatus() && getProductDetailsResponse.getProductdetails() != null && !getProductDetailsResponse.getProductdetails().isEmpty()) {
                    // Only the first product in the list is used, and it replaces the one parsed
                    // from the arguments.
                    productsDatum = getProductDetailsResponse.getProductdetails().get(0);
                    mTxtProductName.setText(productsDatum.getProductName());

                    Double price = 0.0;
                    // An empty price string shows as zero; any other text must parse as a double,
                    // or the outer catch shows the toast.
                    if (productsDatum.getPrice().equals(""))
                        price = 0.0;
                    else {
                        price = Double.parseDouble(productsDatum.getPrice());
                    }
                    // #.00 always shows two decimals and drops a leading zero: 45.5 becomes 45.50,
                    // and 0.0 becomes .00.
                    DecimalFormat decimalFormat = new DecimalFormat("#.00");

                    String priceText = decimalFormat.format(price);
                    mTxtPrise.setText("\u20B9 " + priceText);
                    Picasso.get().load(productsDatum.getProductImage()).into(mImgProduct);
                    // The first listed weight is shown; an empty weight list throws and ends in
                    // the catch below.
                    mTxtWeight.setText(productsDatum.getWeightAvailablity().get(0).getWeight());
                    mTxtDescription.setText(productsDatum.getProductDetail());

                    // Only the exact text Vegetarian gets the veg icon; any other type gets the
                    // non-veg icon.
                    if (productsDatum.getType().equals("Vegetarian"))
                        mImgVagNonVag.setImageResource(R.drawable.ic_vag);
                    else {
                        mImgVagNonVag.setImageResource(R.drawable.ic_non_veg);
                    }

                    // A stored id puts the sheet in Go to Cart mode and loads the stored quantity
                    // into the label, the counter and productsDatum; when the id has several rows,
                    // the last one read wins.
                    if(db.isAlreadyAddedToCart(productId)){
                        addProduct.setText("Go to Cart ");
                        plusMinus.setVisibility(View.VISIBLE);
                        isGoToCart = true;
                        if(!db.getAllProducts().isEmpty()){
                          for(Product product:db.getAllProducts()){
                              if(product.getProductId().equals(productId)){
                                  mTxtQantity.setText(String.valueOf(product.getQuantity()));
                                  mProductQty=product.getQuantity();

                                  productsDatum.setQuantity(product.getQuantity());
                              }
                          }
                        }

                    } else {
                        addProduct.setText("Add to Cart ");
                        isGoToCart = false;
                        plusMinus.setVisibility(View.GONE);
                    }

                } else {
                    Toast.makeText(getContext(), "No data found...", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // Any exception while binding, such as a parse error or a missing field, is
                // printed and reported with the same toast.
                e.printStackTrace();
                Toast.makeText(getContext(), "No data found...", Toast.LENGTH_SHORT).show();
            }
        }
    }


}
