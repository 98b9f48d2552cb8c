/*
 * Shows a two-column grid of menu categories passed in through the fragment arguments, or, when a
 * "vendorId" argument is set, skips the grid and loads that vendor's products at once. A category
 * tap or the vendor path builds a GetProductsDataTask, which shows a blocking spinner and POSTs
 * userId, categoryId and searchKeyword in the background. It parses the JSON reply with Gson,
 * keeps only products whose SKU starts with "POS", and adds a ProductListingFragment on the back
 * stack. The static MainActivity.isSearch flag picks the endpoint and is cleared once read, and
 * the static search layout and search view are shown or collapsed here.
 */
package com.soltabex.fomc_pune.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.activity.MainActivity;
import com.soltabex.fomc_pune.adapter.CategoriesAdapter;
import com.soltabex.fomc_pune.api.ServerHandler;
import com.soltabex.fomc_pune.fragment.ProductListing.ProductListingFragment;
import com.soltabex.fomc_pune.model.GetProductsDataModel;
import com.soltabex.fomc_pune.model.GetProductsDatum;
import com.soltabex.fomc_pune.model.MenuCategory;
import com.soltabex.fomc_pune.utility.ApiConstants;
import com.soltabex.fomc_pune.utility.FOMCPreferences;
import com.soltabex.fomc_pune.utility.UtilityClass1;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Registers itself with CategoriesAdapter so category taps come back to onAddChanged.
 */
public class CategoriesFragment extends Fragment implements CategoriesAdapter.OnCategoryClickListener {
    private View view;

    /**
     * Set from the "fromHome" argument in onCreateView; getBoolean gives false when the key is
     * absent.
     */
    public boolean fromHome = false;
    /**
     * Filled from the "category_list" parcelable argument in initUi, and null if that key is
     * missing.
     */
    private ArrayList<MenuCategory> categoryArrayList;
    ArrayList categoryNames = new ArrayList<>(Arrays.asList("Namkeen", "Namkeen", "Namkeen",
            "Namkeen", "Namkeen",
            "Namkeen", "Namkeen","Namkeen"));

    ArrayList categoryImages = new ArrayList<>(Arrays.asList(R.drawable.namkeen1, R.drawable.b_1, R.drawable.namkeen, R.drawable.namkeen2, R.drawable.namkeen1,
            R.drawable.b_1, R.drawable.namkeen, R.drawable.namkeen2));
    private FOMCPreferences preferences;
    public String vendorId;
    /**
     * Shared with GetProductsDataTask, which resets it to null before each request.
     */
    private GetProductsDataModel getProductsDataModel;
    /**
     * Replaced on each successful response with the "POS"-filtered list.
     */
    private ArrayList<GetProductsDatum> productList = new ArrayList<>();
    ArrayList<GetProductsDatum> searchProductList;

    public String searchKeyword;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_categories, container, false);
        MainActivity.layout_Search.setVisibility(View.VISIBLE);
        preferences = FOMCPreferences.getInstance(getContext());

        // getArguments() must be non-null here, so the fragment has to be created with a Bundle.
        fromHome = getArguments().getBoolean("fromHome");
        // TextUtils.isEmpty is true for both null and "", so a missing or blank vendorId shows the
        // category grid instead.
        if (!TextUtils.isEmpty(getArguments().getString("vendorId"))) {
            getVendorsData();
        } else {
            initUi();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.layout_Search.setVisibility(View.VISIBLE);
        // Collapses an expanded search view so it is closed each time this screen resumes.
        if (!MainActivity.searchView.isIconified()) {
            MainActivity.searchView.onActionViewCollapsed();
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        Log.d("category_attach", "Attach");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("category_detach", "detach");
        // Repeats onResume's work, showing the search layout and collapsing the search view.
        this.onResume();
    }

    /**
     * Replaces, rather than adds, the current content of fragmentLayout with a listing of the
     * "searchProductList" argument, then clears isSearch.
     */
    private void getSearchData() {
        searchProductList = getArguments().getParcelableArrayList("searchProductList");
        Fragment fragment = new ProductListingFragment();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Bundle b = new Bundle();
        b.putParcelableArrayList("product_list", searchProductList);
        fragment.setArguments(b);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragmentLayout, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
        MainActivity.isSearch = false;
    }

    private void getVendorsData() {
        // Without a connection only a snackbar is shown and no request is made.
        if (ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
            vendorId = getArguments().getString("vendorId");
            // The vendor id is passed as getProductsData's second argument, so it is posted under
            // the "categoryId" key with an empty search keyword.
            getProductsData(preferences.getPreferencesBody("userId"), vendorId, "", "", "");
        } else {
            UtilityClass1.showNoInternetSnackbar(getActivity().findViewById(android.R.id.content),
                    getActivity());
        }
    }

    /**
     * Sets the "Categories" title and back arrow on the layout's toolbar.
     */
    private void setupToolbar() {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        TextView textView = toolbar.findViewById(R.id.toolbar_title);
        textView.setText("Categories");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void initUi() {
        if (ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
            categoryArrayList = getArguments().getParcelableArrayList("category_list");
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            // Two columns, so eight categories fill four rows.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recyclerView.setAdapter(new CategoriesAdapter(getContext(), categoryArrayList, this));
        } else {
            UtilityClass1.showNoInternetSnackbar(getActivity().findViewById(android.R.id.content),
                    getActivity());
        }
    }

    @Override
    public void onAddChanged(String categoryId) {
        if (ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
            if (!MainActivity.searchView.isIconified()) {
                MainActivity.searchView.onActionViewCollapsed();
            }
            getProductsData(preferences.getPreferencesBody("userId"), categoryId, "", "", "");
        } else {
            UtilityClass1.showNoInternetSnackbar(getActivity().findViewById(android.R.id.content),
                    getActivity());
        }
    }

    /**
     * Builds a new task on every call because an AsyncTask instance can run only once; the posted
     * pairs are userId, categoryId and searchKeyword, in that order.
     */
    public void getProductsData(String userId, String categoryId, String vendorId, String latitude, String searchKeyword) {
        CategoriesFragment.GetProductsDataTask getProductsDataTask = new CategoriesFragment.GetProductsDataTask();
        getProductsDataTask.addValue("userId", userId);
        getProductsDataTask.addValue("categoryId", categoryId);
        getProductsDataTask.addValue("searchKeyword", searchKeyword);
        // Runs with no params; doInBackground reads the pairs list instead.
        getProductsDataTask.execute();
    }

    /**
     * Non-static inner class, so it writes the fragment's getProductsDataModel and productList and
     * uses its context and activity.
     */
    class GetProductsDataTask extends AsyncTask<String, Void, GetProductsDataModel> {
        ProgressDialog dialog;
        String url = null;

        /**
         * Filled by addValue before execute and sent as the POST form fields.
         */
        List<NameValuePair> pairs = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(getContext());
            // Non-cancelable, so the user waits until onPostExecute dismisses it.
            dialog.setCancelable(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("Please wait...");
            dialog.show();
        }

        /**
         * Wraps the key and value in an anonymous NameValuePair; repeated keys are all kept and
         * sent.
         */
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

        @Override
        protected GetProductsDataModel doInBackground(String... params) {
            // Resetting first makes a failed call return null instead of the previous response.
            getProductsDataModel = null;
            try {
                // isSearch chooses the search endpoint for one request and is then cleared, so the
                // next request uses the normal endpoint unless the flag is set again.
                if (!MainActivity.isSearch) {
                    url = ApiConstants.getProductsData;
                } else {
                    url = ApiConstants.getSearchProductsData;
                    MainActivity.isSearch = false;
                }

                // 2 selects a POST request
                String json = new ServerHandler().makeServiceCall(url, ServerHandler.POST, pairs);

                Gson gson = new Gson();
                getProductsDataModel = gson.fromJson(json, GetProductsDataModel.class);

            } catch (Exception e) {
                // Network or parse failures land here and leave the model null.
                e.printStackTrace();
            }

            return getProductsDataModel;
        }

        @Override
        protected void onPostExecute(GetProductsDataModel model) {
            try {
                super.onPostExecute(model);
                // Dismissed before branching so the spinner closes on every outcome.
                dialog.dismiss();
                // model is null when the request or parsing failed.
                if (model == null) {
                    Toast.makeText(getActivity(), "Failed, Please try later", Toast.LENGTH_LONG).show();
                } else if (model.getResponseStatus()) {
                    List<GetProductsDatum> getProductsDataList = model.getGetProductsData();

                    Fragment fragment = new ProductListingFragment();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    Bundle b = new Bundle();
                    productList = new ArrayList<>();
                    // For example, SKUs "POS12" and "ABC3" keep only "POS12"; a null SKU throws,
                    // and the outer catch then prints it, so no listing opens.
                    for (GetProductsDatum product : getProductsDataList) {
                        if (product.getSku().startsWith("POS")) {
                            productList.add(product);
                        }
                    }
                    b.putParcelableArrayList("product_list", productList);
                    fragment.setArguments(b);
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // add places the listing over this fragment within fragmentLayout; popping the
                    // back stack returns to the grid.
                    fragmentTransaction.add(R.id.fragmentLayout, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else {
                    // Reached when the server answers but responseStatus is false.
                    Toast.makeText(getActivity(), "No products matching your criteria found", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                // Exceptions such as getActivity() being null after detach are only printed, so
                // nothing is shown to the user.
                e.printStackTrace();
            }
        }
    }
}
