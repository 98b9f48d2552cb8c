/*
 * Builds the app's home screen: a rotating banner pager, a dashboard product list and a
 * city-grouped vendor list, and it also loads the product list that search uses. onCreateView
 * inflates the layout, wires the views in init, then starts four loads. Each load checks
 * connectivity, reuses static lists kept from an earlier load, and otherwise runs an AsyncTask
 * that calls a server URL, parses the JSON with Gson and passes the result to a setter on the main
 * thread. A Timer started in onResume and cancelled in onPause moves the banner pager on every
 * three seconds. Clicks collapse MainActivity's shared search view and swap in detail, category or
 * vendor list fragments.
 */
package com.soltabex.fomc_pune.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.activity.MainActivity;
import com.soltabex.fomc_pune.adapter.HomeFragmentAdapter;
import com.soltabex.fomc_pune.adapter.HomeFragmentPagerAdapter;
import com.soltabex.fomc_pune.adapter.HomeFragmentSubAdapter;
import com.soltabex.fomc_pune.adapter.HomeFragmentVendorAdapter;
import com.soltabex.fomc_pune.adapter.HomeFragmentVendorSubAdapter;
import com.soltabex.fomc_pune.api.ServerHandler;
import com.soltabex.fomc_pune.fragment.ProductDetails.FragmentProductDetails;
import com.soltabex.fomc_pune.model.DashboardProduct;
import com.soltabex.fomc_pune.model.GetBannersDataModel;
import com.soltabex.fomc_pune.model.GetCitiesDataModel;
import com.soltabex.fomc_pune.model.GetDashboardDataResponse;
import com.soltabex.fomc_pune.model.GetProductsDataModel;
import com.soltabex.fomc_pune.model.GetProductsDatum;
import com.soltabex.fomc_pune.model.MenuCategory;
import com.soltabex.fomc_pune.utility.ApiConstants;
import com.soltabex.fomc_pune.utility.FOMCPreferences;
import com.soltabex.fomc_pune.utility.UtilityClass1;
import com.google.gson.Gson;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.NameValuePair;

/**
 * Implements the click callbacks of the vendor, dashboard and banner adapters, so it passes itself
 * as the listener when it builds those adapters in setBanners, setVendorData and setDashboardData.
 */
public class HomeFragment extends Fragment implements HomeFragmentVendorSubAdapter.OnVendorClickListener, HomeFragmentSubAdapter.OnItemClickListener, HomeFragmentPagerAdapter.OnBannerImageClickedListener, View.OnClickListener {

    // FOR APP UPGRADE
    private InAppUpdateManager inAppUpdateManager;
    private final Fragment fragment = null;
    public ArrayList<String> banners_list;
    private GetBannersDataModel getBannersDataModel;
    /**
     * Static, so the banner images and their matching category ids outlive this fragment instance;
     * a later onCreateView finds them filled and skips the banner request.
     */
    private static ArrayList<String> banners, cat_id_list;
    /**
     * Static and created once, so search results fetched on one visit are kept for the life of the
     * process and reused by getSearchData.
     */
    private static ArrayList<GetProductsDatum> productList = new ArrayList<>();
    private ViewPager viewPager;
    /**
     * Number of banner pages; both the dot row in showPaginationPoints and the wrap-around check
     * in the timer task read it, so it has to match the adapter's page count.
     */
    private static int banners_count;
    private Handler handler;
    private Timer timer;
    private TimerTask timerTask;
    private RelativeLayout home;
    private View rootView;
    private NestedScrollView nested_scroll_view;
    private HomeFragmentAdapter adapter;
    private RecyclerView recyclerView, recyclerView2;
    private GetProductsDataModel getProductsDataModel;
    private GetCitiesDataModel getCitiesDataModel;
    /**
     * Cached city list from GetStoreCityTask; when non-empty, callGetStoreCityApi binds it
     * directly instead of calling the server.
     */
    private static List<GetCitiesDataModel.CityDatum> city_list;
    private HomeFragmentVendorAdapter vendorAdapter;
    private FOMCPreferences preferences;

    // SOCIAL MEDIA ICONS
    private ImageView facebook, instagram, youtube, pinterest;

    /**
     * Categories of the single city picked out in GetStoreCityTask; seeMoreClicked passes this
     * list on to VendorListFragment.
     */
    private static List<GetCitiesDataModel.Category> vendor_list;
    private GetDashboardDataResponse getDashboardDataResponse;
    /**
     * Public and static so the dashboard data stays cached across fragment instances;
     * getHomeFragmentData only refetches when either list is null or empty.
     */
    public static List<MenuCategory> menuCategories;
    public static List<DashboardProduct> dashboardProducts;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root view is kept in a field because init, setBanners and showPaginationPoints all
        // look up child views through it later.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // The search bar belongs to the activity and is reached through a static field; the home
        // screen shows it here and again in onResume.
        MainActivity.layout_Search.setVisibility(View.VISIBLE);
        // DEFINING VIEWS USED IN THIS XML
        init();

        // GETTING DASHBOARD DATA
        getHomeFragmentData();


        // GETTING ALL PRODUCTS FOR THE SEARCH QUERY
        getSearchData();

        //GETTING BANNERS FROM API
        callGetBannersAPi();

        // GETTING CITY-WISE-VENDOR LIST FROM API
        callGetStoreCityApi();

        return rootView;
    }

    // OPENING THE URL OF THE SOCIAL MEDIA ICON CLICKED
    private void openURL(String link) {
        // Without a connection, a snackbar is shown on the activity's content view and no intent
        // is started.
        if (!ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
            UtilityClass1.showNoInternetSnackbar(getActivity().findViewById(android.R.id.content), getActivity());
            return;
        } else {
            // ACTION_VIEW hands the parsed URI to whatever app on the device handles it, usually a
            // browser or the matching social app.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }

    @Override
    public void onClick(View v) {
        // Picks the link by the clicked view's id; a view id not listed here does nothing.
        switch (v.getId()) {
            case R.id.ic_facebook:
                openURL("https://www.facebook.com/example.store/");
                break;
            case R.id.ic_youtube:
                openURL("https://bit.ly/example-youtube");
                break;
            case R.id.ic_instagram:
                openURL("https://bit.ly/example-instagram");
                break;
            case R.id.ic_pinterest:
                openURL("https://bit.ly/example-pinterest");
                break;
            case R.id.ic_twitter:
                openURL("https://bit.ly/example-twitter");
                break;


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh Timer is created on each resume because onPause cancels the previous one, and a
        // cancelled Timer cannot schedule again.
        startSliderTimer();
        MainActivity.layout_Search.setVisibility(View.VISIBLE);
        // Collapses the shared search view if it was left expanded by another screen.
        if (!MainActivity.searchView.isIconified()) {
            MainActivity.searchView.onActionViewCollapsed();
        }

    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner timer so it does not keep posting page changes while the fragment is
        // not visible.
        stopSliderTimer();
    }


    // DEFINING VIEWS USED IN THIS XML
    private void init() {
        recyclerView = rootView.findViewById(R.id.recycler_view_home_fragment_1);
        nested_scroll_view = rootView.findViewById(R.id.nested_scroll_view);
        home = rootView.findViewById(R.id.home_relativeLayout);
        // Two separate layout managers are needed because a RecyclerView LayoutManager can be
        // attached to only one RecyclerView at a time; a span count of 1 with VERTICAL makes each
        // grid a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        // A tap on the home background collapses the search view, matching what every item click
        // in this fragment does.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MainActivity.searchView.isIconified()) {
                    MainActivity.searchView.onActionViewCollapsed();
                }

            }
        });

        // SOCIAL MEDIA ICONS
        facebook = rootView.findViewById(R.id.ic_facebook);
        instagram = rootView.findViewById(R.id.ic_instagram);
        youtube = rootView.findViewById(R.id.ic_youtube);
        pinterest = rootView.findViewById(R.id.ic_pinterest);


        // SETTING ONCLICK OF SOCIAL MEDIA ICONS (TO OPEN THE RESPECTIVE SOCIAL MEDIA LINKS)
        facebook.setOnClickListener(this);
        youtube.setOnClickListener(this);
        instagram.setOnClickListener(this);
        pinterest.setOnClickListener(this);
        rootView.findViewById(R.id.ic_twitter).setOnClickListener(this);


        recyclerView2 = rootView.findViewById(R.id.recycler_view_home_fragment_2);
        recyclerView2.setLayoutManager(gridLayoutManager1);
        recyclerView2.setNestedScrollingEnabled(true);
        // Must run before getSearchData, which reads the stored user id from these preferences.
        preferences = FOMCPreferences.getInstance(getActivity());


    }

    // GETTING BANNERS FROM API
    private void callGetBannersAPi(){

        // CHECKING FOR NETWORK CONNECTION
        if (!ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
            UtilityClass1.showNoInternetSnackbar(getActivity().findViewById(android.R.id.content), getActivity());
            return;
        } else {

            // Both lists must be present to reuse the cache, since the pager adapter pairs each
            // banner with a category id.
            if (banners != null && !banners.isEmpty() && cat_id_list != null && !cat_id_list.isEmpty()) {

                setBanners(banners, cat_id_list);
            } else {
                // A new task object each time, because an AsyncTask instance can only be executed
                // once.
                GetBannersTask getBannersTask = new GetBannersTask();
                getBannersTask.execute();
            }

        }

    }

    // SETTING UP BANNER PAGER WITH A DEFAULT BANNER COUNT
    private void getBannners() {
        try {

            viewPager = rootView.findViewById(R.id.view_pager);
            viewPager.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.txt_loading_banners).setVisibility(View.GONE);
            rootView.findViewById(R.id.ll_paging).setVisibility(View.VISIBLE);
            // A fixed count of 3 is used here instead of a count taken from fetched banners.
            banners_count = 3;
            viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
                @Override
                public void transformPage(View page, float position) {
                    // Gives a turning-card effect; position runs from -1 to 1 across the visible
                    // pages, so a page half scrolled off to the right (0.5) is rotated to -15
                    // degrees.
                    page.setRotationY(position * -30);
                }
            });
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    showPaginationPoints(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Starts the auto-advance timer and draws the dots with the first page selected.
            startSliderTimer();
            showPaginationPoints(0);

        } catch (Exception ignored) {
        }

    }

    // BANNER SLIDER TIMER STARTED
    private void startSliderTimer() {
        timer = new Timer();
        handler = new Handler();
        initTimerTask();
        // The first advance happens after 3000 ms and then every 3000 ms after that.
        timer.schedule(timerTask, 3000, 3 * 1000);
    }

    // BANNER SLIDER TIMER STOPPED
    private void stopSliderTimer() {
        if (timer != null) {
            // cancel discards any scheduled runs; the field is cleared so a second stop call does
            // nothing.
            timer.cancel();
            timer = null;
        }
    }

    // TIMER TASK FOR BANNER SLIDER
    private void initTimerTask() {
        // TimerTask runs on the Timer's background thread, so the page change is posted to the
        // Handler made in startSliderTimer, which runs it on the thread that created it, here the
        // main thread, where ViewPager may be touched.
        timerTask = new TimerTask() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        // The pager field is set only once banners are shown, so ticks before that
                        // are skipped.
                        if (viewPager == null) {
                            return;
                        } else {
                            // Wraps to the first page after the last; with 3 banners and page 2
                            // showing, 2 + 1 == 3, so the pager jumps back to page 0, otherwise it
                            // moves one page on.
                            if (viewPager.getCurrentItem() + 1 == banners_count) {
                                viewPager.setCurrentItem(0);
                            } else {
                                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                            }
                        }
                    }
                });
            }
        };
    }

    // METHOD TO GET CITY-WISE-VENDOR LIST FROM API
    private void callGetStoreCityApi() {

        // CHECKING FOR NETWORK CONNECTION
        if (!ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
            UtilityClass1.showNoInternetSnackbar(getActivity().findViewById(android.R.id.content), getActivity());
            return;
        } else {


            // IF DATA IS ALREADY AVAILABLE STASHED IN APPLICATION MEMORY-ADDRESS THEN THERE IS NO NEED TO
            // CALL API, IF DATA IS NOT AVAILABLE THEN WE CALL GetStoreCityTask TO FETCH CITIES & VENDOR
            // DATA FROM SAID API

            if (city_list != null && !city_list.isEmpty()) {

                // Cached cities are bound at once with no progress dialog and no request.
                setVendorData(city_list);
            } else {
                GetStoreCityTask getStoreCityTask = new GetStoreCityTask();
                getStoreCityTask.execute();
            }

        }


    }

    // DISPLAY/REFRESH PAGING-CIRCLES/DOTS BASED ON WHICH BANNER IMAGE IS CURRENTLY BEING DISPLAYED
    private void showPaginationPoints(int pos) {
        try {


            final LinearLayout pagerDotsContainer = rootView.findViewById(R.id.ll_paging);
            // The dots are rebuilt from scratch on every page change, so old dots are cleared
            // first rather than updated.
            pagerDotsContainer.removeAllViews();
            for (int i = 0; i < banners_count; i++) {
                // One dot is inflated per banner; the dot's background is cast to GradientDrawable
                // so its fill color can be changed in code.
                View parentView = LayoutInflater.from(getContext()).inflate(R.layout.pager_points_layout, null);
                View pager_point = parentView.findViewById(R.id.pager_point);
                GradientDrawable gradientDrawable = (GradientDrawable) pager_point.getBackground();
                // The dot for the current page is colored green and scaled up 1.5 times over 500
                // ms; all other dots go gray at normal size. With pos 1 and 3 banners, only the
                // middle dot is enlarged.
                if (i == pos) {
                    gradientDrawable.setColor(ContextCompat.getColor(getActivity(), R.color.green_500));
                    pager_point.animate().scaleX(1.5F).scaleY(1.5F).setDuration(500).start();
                } else {
                    gradientDrawable.setColor(ContextCompat.getColor(getActivity(), R.color.gray_200));
                    pager_point.animate().scaleX(1.0F).scaleY(1.0F).setDuration(500).start();
                }
                pagerDotsContainer.addView(parentView);
            }
        } catch (Exception exception) {
            // Failures such as a missing container are only logged, so a broken dot row never
            // crashes the screen.
            exception.printStackTrace();
        }
    }


    // METHOD TO GET DASHBOARD DATA FROM API
    public void getHomeFragmentData() {


        try {

            // CHECKING FOR NETWORK CONNECTION
            if (!ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
                UtilityClass1.showNoInternetSnackbar(getActivity().findViewById(android.R.id.content), getActivity());
                return;
            } else {

                // IF DATA IS ALREADY AVAILABLE STASHED IN APPLICATION MEMORY-ADDRESS THEN THERE IS NO NEED TO
                // CALL API, IF DATA IS NOT AVAILABLE THEN WE CALL GetDashboardDataTask TO FETCH DASHBOARD
                // DATA FROM SAID API

                if (dashboardProducts != null && !dashboardProducts.isEmpty() && menuCategories != null && !menuCategories.isEmpty()) {

                    // Reuses both cached lists, which were stored together by
                    // GetDashboardDataTask.
                    setDashboardData(dashboardProducts, menuCategories);
                } else {
                    // Only this path shows a progress dialog, from the task's onPreExecute.
                    GetDashboardDataTask getDashboardDataTask = new GetDashboardDataTask();
                    getDashboardDataTask.execute();
                }

            }
        } catch (Exception e) {
            // Any exception while checking or starting the load is only logged, leaving the
            // dashboard list empty.
            e.printStackTrace();
        }
    }


    // OPENING PRODUCT DETAILS ON DASHBOARD PRODUCT CLICK
    @Override
    public void onItemClick(DashboardProduct.ProductData productData) {
        if (!MainActivity.searchView.isIconified()) {
            MainActivity.searchView.onActionViewCollapsed();
        }
        // Opens product details for the tapped item, passing its product id under the "productid"
        // key.
        Fragment mFragment = new FragmentProductDetails();
        FragmentManager mFragmentManager = getActivity().getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("productid", productData.getProduct_id());
        mFragment.setArguments(bundle);
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.replace(R.id.fragmentLayout, mFragment);
        // Added to the back stack so the back button returns to this home screen.
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
    }

    // COLLAPSING SEARCH VIEW ON TOP-PRODUCT CLICK
    @Override
    public void onTopProductClick() {
        if (!MainActivity.searchView.isIconified()) {
            MainActivity.searchView.onActionViewCollapsed();
        }

    }

    // COLLAPSING SEARCH VIEW ON BANNER CLICK
    @Override
    public void onBannerImageClicked(String bannerUrl) {
        if (!MainActivity.searchView.isIconified()) {
            MainActivity.searchView.onActionViewCollapsed();
        }
    }

    // OPENING VENDOR CATEGORIES ON VENDOR CLICK
    @Override
    public void onVendorClick(GetCitiesDataModel.Category vendor) {
        if (!MainActivity.searchView.isIconified()) {
            MainActivity.searchView.onActionViewCollapsed();
        }
        // Opens the categories screen for the tapped vendor; "fromHome" tells the target it was
        // opened from here, and the vendor's category id is passed as "vendorId".
        Fragment mFragment=new CategoriesFragment();
        FragmentManager mFragmentManager=getActivity().getSupportFragmentManager();
        Bundle bundle=new Bundle();
        bundle.putBoolean("fromHome",true);
        bundle.putString("vendorId", vendor.getCategoryId());
        mFragment.setArguments(bundle);
        FragmentTransaction mFragmentTransaction=mFragmentManager.beginTransaction();
        mFragmentTransaction.replace(R.id.fragmentLayout,mFragment);
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
    }


    // OPENING VENDOR RECYCLER-VIEW ON "SEE ALL / SEE MORE" CLICK
    @Override
    public void seeMoreClicked() {
        // Shows the full vendor list in a separate fragment.
        Fragment mFragment = new VendorListFragment();
        FragmentManager mFragmentManager = getActivity().getSupportFragmentManager();
        Bundle bundle = new Bundle();
        // The list is passed as a Parcelable array list, so its runtime type must be an ArrayList
        // of Parcelable items for the cast and bundle write to succeed.
        bundle.putParcelableArrayList("vendor_List", (ArrayList<? extends Parcelable>) vendor_list);
        mFragment.setArguments(bundle);
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.replace(R.id.fragmentLayout, mFragment);
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
    }

    @Override
    public void onTopVendorClick() {
        if (!MainActivity.searchView.isIconified()) {
            MainActivity.searchView.onActionViewCollapsed();
        }
    }

    // SETTING BANNERS DATA IN BANNER ADAPTER
    public void setBanners(ArrayList<String> banners, ArrayList<String>cat_id_list) {

        // Swaps the loading text for the pager and dot row, then binds the banners and their
        // category ids to one adapter.
        viewPager = rootView.findViewById(R.id.view_pager);
        viewPager.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.txt_loading_banners).setVisibility(View.GONE);
        rootView.findViewById(R.id.ll_paging).setVisibility(View.VISIBLE);
        // This fragment is passed as the adapter's banner click listener, which leads to
        // onBannerImageClicked.
        viewPager.setAdapter(new HomeFragmentPagerAdapter(getActivity(), banners,cat_id_list, this));
        viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                page.setRotationY(position * -30);
            }
        });
        // Each page change redraws the dots to mark the newly selected page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                showPaginationPoints(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Draws the initial dot row before any page change has happened.
        showPaginationPoints(0);

    }

    // SETTING VENDOR LIST FROM API IN VENDOR ADAPTER
    public void setVendorData(List<GetCitiesDataModel.CityDatum> cityList) {
        // A new adapter is built on each call, so calling it again with a new list replaces the
        // whole vendor list.
        vendorAdapter = new HomeFragmentVendorAdapter(getContext(), cityList, this);
        recyclerView2.setAdapter(vendorAdapter);

    }

    // GETTING PRODUCT LIST FOR SEARCH FROM API
    private void getSearchData() {

        // CHECKING FOR NETWORK CONNECTION
        if (!ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
            UtilityClass1.showNoInternetSnackbar(getActivity().findViewById(android.R.id.content), getActivity());
            return;
        } else {

            // IF DATA IS ALREADY AVAILABLE STASHED IN APPLICATION MEMORY-ADDRESS THEN THERE IS NO NEED TO
            // CALL API, IF DATA IS NOT AVAILABLE THEN WE CALL GetProductsDataTask TO FETCH PRODUCT LIST
            // FROM SAID API FOR SEARCH

            if (productList != null && !productList.isEmpty()) {
                // Publishes the cached list in ApiConstants, where the search feature reads it.
                ApiConstants.searchProductList = productList;
            } else {
                // The stored user id is sent as the "userId" POST parameter of the product search
                // request.
                String userId = preferences.getPreferencesBody("userId");
                GetProductsDataTask getProductsDataTask = new GetProductsDataTask();
                getProductsDataTask.addValue("userId", userId);
                getProductsDataTask.execute();

            }

        }

    }

    // SETTING DASHBOARD ADAPTER & STASHING MENU CATEGORIES
    public void setDashboardData(List<DashboardProduct> productDetails, List<MenuCategory> menu_categories) {

        // Builds the dashboard list adapter with this fragment as its item click listener.
        adapter = new HomeFragmentAdapter(getContext(), productDetails, this);
        recyclerView.setAdapter(adapter);

        // Stores the menu categories in ApiConstants' shared bundle under "category_list", where
        // other screens can read them.
        ApiConstants.bundle.putParcelableArrayList("category_list", (ArrayList<? extends Parcelable>) menu_categories);

    }

    /**
     * Fetches banner image URLs and their category ids with a POST request; on success it fills
     * the static caches and calls setBanners.
     */
    class GetBannersTask extends AsyncTask<String, Void, GetBannersDataModel> {

        ProgressDialog dialog;
        List<NameValuePair> pairs = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(getActivity());
        }

        /**
         * Wraps one key and value as a NameValuePair and adds it to the request parameters sent in
         * doInBackground.
         */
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
        protected GetBannersDataModel doInBackground(String... params) {

            // The shared field is reset first, so a failed request or parse returns null instead
            // of a stale model.
            getBannersDataModel = null;
            try {
                String url = ApiConstants.getBanners;
                ServerHandler sh = new ServerHandler();
                // Runs on a background thread; a network or Gson failure is caught below and leads
                // to a null result.
                String JsonStr = sh.makeServiceCall(url, ServerHandler.POST, pairs);
                Gson gson = new Gson();
                getBannersDataModel = gson.fromJson(JsonStr, GetBannersDataModel.class);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return getBannersDataModel;
        }

        @Override
        protected void onPostExecute(GetBannersDataModel getBannersDataModel) {
            try {
                super.onPostExecute(getBannersDataModel);

                if (getBannersDataModel == null) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } else {
                    // Only a non-empty banner list replaces the cache; a null or empty list leaves
                    // the loading text in place.
                    if (getBannersDataModel.getBanners() != null && getBannersDataModel.getBanners().size() > 0) {
                        dialog.dismiss();
                        // The page count is taken from the fetched list so that the timer wrap and
                        // the dot row match the adapter.
                        banners_count = getBannersDataModel.getBanners().size();
                        banners = getBannersDataModel.getBanners();
                        cat_id_list = getBannersDataModel.getCat_ids();

                        // call [setBanners] TO SET THE BANNERS IN BANNER ADAPTER
                        setBanners(banners,cat_id_list);

                    } else {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    // TASK TO FETCH PRODUCT LIST FOR SEARCH FROM API
    class GetProductsDataTask extends AsyncTask<String, Void, GetProductsDataModel> {

        ProgressDialog dialog;
        List<NameValuePair> pairs = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(getActivity());
            dialog.setCancelable(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("Please wait...");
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
        protected GetProductsDataModel doInBackground(String... params) {

            // Resets the shared model so that only this request's result is returned.
            getProductsDataModel = null;

            try {
                String url = ApiConstants.getSearchProductsData;

                ServerHandler sh = new ServerHandler();
                String JsonStr = sh.makeServiceCall(url, ServerHandler.POST, pairs);
                Gson gson = new Gson();
                getProductsDataModel = gson.fromJson(JsonStr, GetProductsDataModel.class);

            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return getProductsDataModel;
        }

        @Override
        protected void onPostExecute(GetProductsDataModel getProductsDataModel) {
            try {
                super.onPostExecute(getProductsDataModel);


                if (getProductsDataModel == null) {
                    // A null result means the request or the parse failed, and the user is told to
                    // try later.
                    Toast.makeText(getActivity(), "Failed, Please try later", Toast.LENGTH_LONG).show();
                } else if (getProductsDataModel.getResponseStatus()) {


                    for (GetProductsDatum getProduct : getProductsDataModel.getGetProductsData()) {
                        // Products are appended to the static list without clearing it first, so
                        // the filter result builds on whatever the list already holds.
                        if (getProduct.getSku().startsWith("POS")) {
                            productList.add(getProduct);
                        }
                    }
                    // The filtered list is published for search the same way the cached path does
                    // it.
                    ApiConstants.searchProductList = productList;

                } else {
                    // The server answered with a false status, so no products are added.
                    Toast.makeText(getActivity(), "No products matching your criteria found", Toast.LENGTH_LONG).show();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }
    }

    // TASK TO FETCH DASHBOARD DATA FROM API
    class GetDashboardDataTask extends AsyncTask<String, Void, GetDashboardDataResponse> {

        private final List<NameValuePair> pairs = new ArrayList<>();
        private ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Please wait...");
            // Shown right away, and dismissed in onPostExecute before any result checks, so it
            // closes on every outcome that reaches that line.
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
        protected GetDashboardDataResponse doInBackground(String... params) {

            // Cleared so that a failed call yields null rather than an earlier response.
            getDashboardDataResponse = null;
            try {
                String url = ApiConstants.getDashboardData;
                ServerHandler sh = new ServerHandler();
                // A GET request with an empty parameter list, since nothing is added to pairs
                // before execute.
                String JsonStr = sh.makeServiceCall(url, ServerHandler.GET, pairs);
                Gson gson = new Gson();
                getDashboardDataResponse = gson.fromJson(JsonStr, GetDashboardDataResponse.class);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return getDashboardDataResponse;
        }

        @Override
        protected void onPostExecute(GetDashboardDataResponse getDashboardDataResponse) {
            try {
                super.onPostExecute(getDashboardDataResponse);

                dialog.dismiss();

                // A null response or a false status leaves the cache empty, so the next
                // onCreateView tries again.
                if (getDashboardDataResponse == null) {
                    return;
                } else {
                    if (!getDashboardDataResponse.isResponseStatus()) {
                        return;
                    } else {

                        // SETTING VALUES
                        dashboardProducts = getDashboardDataResponse.getResponseData().getProducts_list();
                        // The dashboard's products and menu categories are both taken from the
                        // same response data, keeping the two caches in step.
                        menuCategories = getDashboardDataResponse.getResponseData().getMenu_category();

                        // call [setDashboardData] TO SET DASHBOARD DATA IN ADAPTER
                        setDashboardData(dashboardProducts, menuCategories);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    // TASK TO FETCH CITY-WISE-VENDOR LIST FROM API
    private class GetStoreCityTask extends AsyncTask<String, Void, GetCitiesDataModel> {

        ProgressDialog dialog;
        List<NameValuePair> pairs = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(getActivity());
            dialog.setCancelable(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("Please wait...");
            // Not cancelable, so the user waits until onPostExecute dismisses it.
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
        protected GetCitiesDataModel doInBackground(String... params) {

            // Reset so that a failed request returns null to onPostExecute.
            getCitiesDataModel = null;
            try {
                String url = ApiConstants.getCities;
                ServerHandler sh = new ServerHandler();
                String JsonStr = sh.makeServiceCall(url, ServerHandler.GET, pairs);
                Gson gson = new Gson();
                getCitiesDataModel = gson.fromJson(JsonStr, GetCitiesDataModel.class);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return getCitiesDataModel;
        }


        @Override
        protected void onPostExecute(GetCitiesDataModel getCitiesDataModel) {
            // The dialog is closed first, so it goes away even when the response is rejected
            // below.
            super.onPostExecute(getCitiesDataModel);

            if (dialog != null) {
                dialog.dismiss();
            }
            // Only a successful response with at least one city updates the caches; anything else
            // leaves the vendor list unbound.
            if(getCitiesDataModel!=null&&getCitiesDataModel.getResponseStatus()&&getCitiesDataModel.getCityData()!=null&&getCitiesDataModel.getCityData().size()!=0){

                if(getCitiesDataModel.getCityData()!=null&&getCitiesDataModel.getCityData().size()>0){

                    for (int i = 0; i < getCitiesDataModel.getCityData().size(); i++) {
                        // Scans every city and keeps the categories of the one whose id equals
                        // "87"; if more than one matches, the last one wins, and if none matches,
                        // vendor_list keeps its previous value.
                        if (getCitiesDataModel.getCityData().get(i).getCityId().equals("87")) {
                            vendor_list = getCitiesDataModel.getCityData().get(i).getCategories();
                        }
                    }

                    // SETTING VALUES
                    city_list = getCitiesDataModel.getCityData();

                    // call [setVendorData] TO SET VENDOR LIST IN VENDOR ADAPTER
                    setVendorData(city_list);

                }

            }

        }
    }


}
