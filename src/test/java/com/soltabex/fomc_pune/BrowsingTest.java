/*
 * Drives MainActivity's home, category, vendor, search, listing and product-details screens
 * against the server, reading the fragment in fragmentLayout after each tap. openHome() signs in
 * and waits until the home screen shows its sections and vendors and the search product list has
 * loaded. Views are found by their visible text: find() walks visible views, and tap(), row() and
 * cell() use item() to climb from a label up to its list row or grid cell. Quantity checks compare
 * the row, cell or details count with the toolbar's notifications_badge, which the tests expect to
 * match after each tap.
 */
package com.soltabex.fomc_pune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.soltabex.fomc_pune.activity.MainActivity;
import com.soltabex.fomc_pune.adapter.HomeFragmentVendorSubAdapter;
import com.soltabex.fomc_pune.adapter.ProductListAdapter;
import com.soltabex.fomc_pune.adapter.ProductListingAdapter;
import com.soltabex.fomc_pune.api.ServerHandler;
import com.soltabex.fomc_pune.fragment.CategoriesFragment;
import com.soltabex.fomc_pune.fragment.HomeFragment;
import com.soltabex.fomc_pune.fragment.MyCart.FragmentMyCart;
import com.soltabex.fomc_pune.fragment.ProductDetails.FragmentProductDetails;
import com.soltabex.fomc_pune.fragment.ProductListing.ProductListingFragment;
import com.soltabex.fomc_pune.fragment.VendorListFragment;
import com.soltabex.fomc_pune.model.DashboardProduct;
import com.soltabex.fomc_pune.model.GetCitiesDataModel;
import com.soltabex.fomc_pune.model.GetDashboardDataResponse;
import com.soltabex.fomc_pune.model.GetProductsDatum;
import com.soltabex.fomc_pune.utility.ApiConstants;
import com.soltabex.fomc_pune.utility.ExpandableTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The browsing jobs, driven through MainActivity's screens against the server's stand-in. The screen
 * is tall enough for a listing's rows to be laid out at once.
 */
@Config(qualifiers = "h900dp")
public class BrowsingTest extends ShopTest {

    /**
     * Set by openHome(); every helper below reads the screen through it.
     */
    private MainActivity main;

    @Test
    public void homeShowsSectionsBannersVendorsAndSocialLinksAndOpensAProduct() {
        openHome();
        String home = texts(main.findViewById(R.id.fragmentLayout));
        assertTrue(home, home.contains("[Best sellers] [Banana Chips] [Masala Peanuts] [Kaju Katli] [Chicken Samosa] [Sweets] [Kaju Katli] [Motichoor Ladoo] [Anjeer Barfi]"));
        assertTrue(home, home.contains("[Top Vendor] [Farsan Corner] [Mithai Ghar] [Ladoo Lane] [Chakli Kendra] [Coastal Kitchen] [Explore More]"));
        // The banner ViewPager holds two pages.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter().getCount());

        // Each social icon starts an ACTION_VIEW intent whose data is the page's link.
        main.findViewById(R.id.ic_facebook).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.facebook.com/example.store/", link.getDataString());
        main.findViewById(R.id.ic_twitter).performClick();
        assertEquals("https://bit.ly/example-twitter", shadowOf(main).getNextStartedActivity().getDataString());

        // Tapping a section's product opens FragmentProductDetails, which shows that product's
        // name.
        tap(main.findViewById(R.id.recycler_view_home_fragment_1), "Motichoor Ladoo");
        waitFor("the product's details", () -> shown() instanceof FragmentProductDetails && has(shown().getView(), "Motichoor Ladoo"));
    }

    /**
     * Fetches the dashboard JSON through ServerHandler directly, parses it with Gson, writes it to
     * a Parcel and reads it back. Section names, each section's nested products and the menu
     * categories must survive the round trip.
     */
    @Test
    public void aDashboardResponseKeepsItsSectionsThroughAParcel() throws Exception {
        String json = new ServerHandler().makeServiceCall(ApiConstants.getDashboardData, ServerHandler.GET, new ArrayList<>());
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new Gson().fromJson(json, GetDashboardDataResponse.class), 0);
        // Rewinding to 0 makes the read start where the write began.
        parcel.setDataPosition(0);
        // The class loader lets readParcelable find the response's creator.
        GetDashboardDataResponse copy = parcel.readParcelable(GetDashboardDataResponse.class.getClassLoader());
        List<DashboardProduct> sections = copy.getResponseData().getProducts_list();
        assertEquals("Best sellers", sections.get(0).getCat_name());
        // Section 1 is "Sweets", and its third product (index 2) is "Anjeer Barfi".
        assertEquals("Anjeer Barfi", sections.get(1).getProduct_data().get(2).getProduct_name());
        assertEquals("Sweets", copy.getResponseData().getMenu_category().get(1).getCat_name());
    }

    /**
     * Reads HomeFragment's private timer field by reflection. It is non-null while home is shown
     * again after a tab switch, and the test expects it to be null once back leaves home for the
     * category grid.
     */
    @Test
    public void aHomeScreenLeftByBackStopsItsBannerTimer() throws Exception {
        openHome();
        main.findViewById(R.id.category).performClick();
        waitFor("the category grid", () -> shown() instanceof CategoriesFragment);
        main.findViewById(R.id.home_page).performClick();
        waitFor("the home screen again", () -> shown() instanceof HomeFragment);
        // The fragment is kept so its field can still be read after it leaves the screen.
        Fragment home = shown();
        Field timer = HomeFragment.class.getDeclaredField("timer");
        timer.setAccessible(true);
        assertTrue(timer.get(home) != null);

        main.onBackPressed();
        waitFor("the category grid again", () -> shown() instanceof CategoriesFragment);
        assertEquals(null, timer.get(home));
    }

    /**
     * The category grid lists Namkeen, Sweets and Ready to Cook, and tapping Sweets lists its
     * three products in the order the server gives.
     */
    @Test
    public void categoriesTabListsTheCategoriesAndATapListsItsProducts() {
        openHome();
        main.findViewById(R.id.category).performClick();
        waitFor("the category grid", () -> shown() instanceof CategoriesFragment && has(shown().getView(), "Ready to Cook"));
        assertTrue(texts(shown().getView()).contains("[Namkeen] [Sweets] [Ready to Cook]"));

        tap(shown().getView(), "Sweets");
        assertEquals("[Kaju Katli] [Motichoor Ladoo] [Anjeer Barfi]", listed());
    }

    /**
     * The server is stopped only after the grid has loaded, so just the tap's product request
     * fails; the failure toast appears and the grid stays shown.
     */
    @Test
    public void aCategoryTapWhenTheServerFailsSaysSo() {
        openHome();
        main.findViewById(R.id.category).performClick();
        waitFor("the category grid", () -> shown() instanceof CategoriesFragment && has(shown().getView(), "Sweets"));
        server.stop();
        tap(shown().getView(), "Sweets");
        waitFor("the failure toast", () -> "Failed, Please try later".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown() instanceof CategoriesFragment);
    }

    /**
     * A vendor cell on home lists that vendor's products. Two back presses return to home, which
     * the wait confirms once "Explore More" is visible again. Explore More opens the full vendor
     * list, which holds vendors that are not on home, such as "Dry Fruit Depot".
     */
    @Test
    public void eachVendorCellAndExploreMoreOpenThatVendorsProducts() {
        openHome();
        tap(main.findViewById(R.id.recycler_view_home_fragment_2), "Mithai Ghar");
        assertEquals("[Kaju Katli]", listed());
        main.onBackPressed();
        main.onBackPressed();
        waitFor("the home screen again", () -> has(main.findViewById(R.id.fragmentLayout), "Explore More"));

        tap(main.findViewById(R.id.recycler_view_home_fragment_2), "Explore More");
        waitFor("the vendor list", () -> shown() instanceof VendorListFragment && has(shown().getView(), "Dry Fruit Depot"));
        tap(shown().getView(), "Dry Fruit Depot");
        assertEquals("[Anjeer Barfi]", listed());
    }

    /**
     * The vendor row gets an adapter built from one city whose single category id is one the test
     * expects to have no vendor. Tapping that cell must leave HomeFragment on screen.
     */
    @Test
    public void aVendorCellWhoseVendorIsMissingOpensNothing() {
        openHome();
        RecyclerView cells = main.findViewById(R.id.vendor_sub_recycler_view);
        List<GetCitiesDataModel.CityDatum> cities = new Gson().fromJson("[{\"cityId\": \"87\", \"categories\": [{\"categoryId\": \"227\", \"categoryName\": \"Mithai Ghar\"}]}]",
                new TypeToken<List<GetCitiesDataModel.CityDatum>>() {}.getType());
        cells.setAdapter(new HomeFragmentVendorSubAdapter(main, cities, (HomeFragment) shown()));
        // Idling lays out the new adapter's cell, so getChildAt(0) returns it.
        shadowOf(Looper.getMainLooper()).idle();
        cells.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void searchListsTheMatchingProductsAndSaysSoWhenNothingMatches() {
        openHome();
        // searchView is static on MainActivity; true submits the query. Upper-case "LADOO" still
        // lists "Motichoor Ladoo".
        MainActivity.searchView.setQuery("LADOO", true);
        assertEquals("[Motichoor Ladoo]", listed());

        MainActivity.searchView.setQuery("pizza", true);
        // With no match there are no rows, and listed() would never see a child, so the wait is on
        // the fragment's searchProductList instead.
        waitFor("the search result", () -> shown() instanceof ProductListingFragment && ((ProductListingFragment) shown()).searchProductList != null);
        TextView error = shown().getView().findViewById(R.id.txt_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("No products found", error.getText().toString());
        assertEquals(0, ((ListView) shown().getView().findViewById(R.id.ryl_product_list)).getCount());
    }

    /**
     * On a listing row, Add sets the quantity to 1, and plus raises it one step at a time to 5. A
     * sixth plus keeps 5 and shows a toast, and minus lowers it to 4. An untouched row keeps its
     * quantity controls gone. Tapping a row opens the product details as a dialog sheet.
     */
    @Test
    public void listingAddsToCartRaisesAndLowersTheQuantityUpToFiveAndOpensTheDetailsSheet() {
        openHome();
        main.findViewById(R.id.category).performClick();
        waitFor("the category grid", () -> shown() instanceof CategoriesFragment && has(shown().getView(), "Namkeen"));
        tap(shown().getView(), "Namkeen");
        assertEquals("[Banana Chips] [Masala Peanuts]", listed());

        // The first Add hides btn_add and shows the relativeLayout holding the quantity controls.
        row("Banana Chips").findViewById(R.id.btn_add).performClick();
        assertRow("Banana Chips", "1");
        for (int i = 2; i <= 5; i++) {
            row("Banana Chips").findViewById(R.id.plus).performClick();
            assertRow("Banana Chips", String.valueOf(i));
        }
        // The sixth tap: the quantity is already 5, so it stays 5.
        row("Banana Chips").findViewById(R.id.plus).performClick();
        assertRow("Banana Chips", "5");
        assertEquals("You can add upto 5 quantity.", ShadowToast.getTextOfLatestToast());
        row("Banana Chips").findViewById(R.id.less).performClick();
        assertRow("Banana Chips", "4");
        assertEquals(View.GONE, row("Masala Peanuts").findViewById(R.id.relativeLayout).getVisibility());

        row("Masala Peanuts").performClick();
        // The sheet is a dialog fragment outside fragmentLayout, so sheet() searches every
        // fragment instead of using shown().
        waitFor("the details sheet", () -> sheet() != null && has(sheet().getView(), "Peanuts coated in spiced gram flour."));
        assertTrue(sheet().getShowsDialog() && sheet().getDialog().isShowing());
        // The button's text has a trailing space.
        assertEquals("Add to Cart ", ((TextView) sheet().getView().findViewById(R.id.btn_add2)).getText().toString());
    }

    /**
     * Builds a two-column grid of ProductListingAdapter over the listing's products, with each
     * listener call passed on to the listing fragment, and drives the same add, plus, minus and
     * limit checks as the listing. A fresh adapter with the order swapped still shows Banana Chips
     * at 4, so a cell takes its quantity from the stored cart when it is bound.
     */
    @Test
    public void gridAddsToCartRaisesAndLowersTheQuantityAndShowsTheCartOnEveryBind() {
        openHome();
        main.findViewById(R.id.category).performClick();
        waitFor("the category grid", () -> shown() instanceof CategoriesFragment && has(shown().getView(), "Namkeen"));
        tap(shown().getView(), "Namkeen");
        // Called only to wait until the listing has loaded its products.
        listed();
        ProductListingFragment listing = (ProductListingFragment) shown();
        ListView list = listing.getView().findViewById(R.id.ryl_product_list);
        ArrayList<GetProductsDatum> products = ((ProductListAdapter) list.getAdapter()).getProductLists();
        list.setVisibility(View.GONE);
        RecyclerView grid = new RecyclerView(main);
        grid.setLayoutManager(new GridLayoutManager(main, 2));
        ProductListingAdapter.OnAddListener listener = new ProductListingAdapter.OnAddListener() {
            public void onAddChanged(GetProductsDatum product, String id) { listing.onAddChanged(product, id); }
            public void onAddValueToDB(GetProductsDatum product) { listing.onAddValueToDB(product); }
            public void getTotalCount(int totalCount) { listing.getTotalCount(totalCount); }
        };
        grid.setAdapter(new ProductListingAdapter(main, products, listener));
        // addContentView attaches the grid to the activity's window, so it is laid out and its
        // cells can be clicked.
        main.addContentView(grid, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        cell(grid, "Banana Chips").findViewById(R.id.btn_add).performClick();
        assertCell(grid, "Banana Chips", "1");
        for (int i = 2; i <= 5; i++) {
            cell(grid, "Banana Chips").findViewById(R.id.plus).performClick();
            assertCell(grid, "Banana Chips", String.valueOf(i));
        }
        cell(grid, "Banana Chips").findViewById(R.id.plus).performClick();
        assertEquals("You can add upto 5 quantity.", ShadowToast.getTextOfLatestToast());
        assertCell(grid, "Banana Chips", "5");
        cell(grid, "Banana Chips").findViewById(R.id.less).performClick();
        assertCell(grid, "Banana Chips", "4");

        // The order is swapped (Masala Peanuts first) with a new adapter, so every cell is bound
        // again from scratch.
        grid.setAdapter(new ProductListingAdapter(main, new ArrayList<>(Arrays.asList(products.get(1), products.get(0))), listener));
        assertCell(grid, "Banana Chips", "4");
        assertEquals(View.GONE, cell(grid, "Masala Peanuts").findViewById(R.id.relativeLayout).getVisibility());
        assertEquals(View.VISIBLE, cell(grid, "Masala Peanuts").findViewById(R.id.btn_add).getVisibility());
    }

    /**
     * Opens Chicken Samosa's details from home once the fetched price appears. The screen shows
     * its name, weight, description and non-veg mark. The first tap on btn_add2 adds 1 and
     * relabels it "Go to Cart ", plus and minus move the quantity 1, 2, 1, and the next tap opens
     * the cart and checks its tab.
     */
    @Test
    public void detailsAreFetchedAndShownThenAddPlusMinusAndGoToCart() {
        openHome();
        tap(main.findViewById(R.id.recycler_view_home_fragment_1), "Chicken Samosa");
        waitFor("the product's details", () -> shown() instanceof FragmentProductDetails && has(shown().getView(), "₹ 240.00"));
        View details = shown().getView();
        assertEquals("Chicken Samosa", text(details, R.id.txt_product_name));
        assertEquals("12 pcs", text(details, R.id.textViewListRowProductWeight));
        assertEquals("Frozen chicken keema samosas, ready to fry.", text(details, R.id.tvSongDes));
        ImageView vegMark = details.findViewById(R.id.imageViewListRowProductVegOrNonVeg);
        // getCreatedFromResId tells which drawable resource the image was created from.
        assertEquals(R.drawable.ic_non_veg, shadowOf(vegMark.getDrawable()).getCreatedFromResId());

        details.findViewById(R.id.btn_add2).performClick();
        assertEquals("Go to Cart ", text(details, R.id.btn_add2));
        assertDetails(details, "1");
        details.findViewById(R.id.plus_order_details).performClick();
        assertDetails(details, "2");
        details.findViewById(R.id.less_product_details).performClick();
        assertDetails(details, "1");

        details.findViewById(R.id.btn_add2).performClick();
        waitFor("the cart", () -> shown() instanceof FragmentMyCart);
        assertTrue(MainActivity.navView.getMenu().findItem(R.id.cart).isChecked());
    }

    /**
     * An ExpandableTextView built with its text in the attribute set starts with the first 50
     * characters plus "\tSee more.", and a click shows the whole text plus "\tSee less.". For this
     * 72-character text, the short form ends "…and lightl".
     */
    @Test
    public void aDescriptionGivenInTheLayoutStartsShortened() {
        String text = "Crisp banana chips fried in coconut oil and lightly salted, packed fresh.";
        ExpandableTextView description = new ExpandableTextView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, text).build());
        assertEquals(text.substring(0, 50) + "\tSee more.", description.getText().toString());
        description.performClick();
        assertEquals(text + "\tSee less.", description.getText().toString());
    }

    /** Opens MainActivity as a signed-in user and waits for the home screen's sections and vendors. */
    private void openHome() {
        logIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both the last section product and the last vendor must be visible, and the static
        // searchProductList that the search tests need must be loaded.
        waitFor("the home screen", () -> has(main.findViewById(R.id.fragmentLayout), "Anjeer Barfi")
                && has(main.findViewById(R.id.fragmentLayout), "Coastal Kitchen") && ApiConstants.searchProductList != null);
    }

    /**
     * Null when fragmentLayout holds no fragment.
     */
    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
    }

    private FragmentProductDetails sheet() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentProductDetails) return (FragmentProductDetails) fragment;
        }
        return null;
    }

    /** Waits for the product listing the last action opened and returns the product names it shows. */
    private String listed() {
        // Waits until a ProductListingFragment is shown and its ListView has laid out at least one
        // row.
        waitFor("the product listing", () -> shown() instanceof ProductListingFragment
                && ((ListView) shown().getView().findViewById(R.id.ryl_product_list)).getChildCount() > 0);
        StringBuilder names = new StringBuilder();
        ListView list = shown().getView().findViewById(R.id.ryl_product_list);
        // Every product must be laid out as a row, which the h900dp screen allows; otherwise the
        // names would miss off-screen products.
        assertEquals(list.getCount(), list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            // Joins the names as "[a] [b]", the form the tests compare against.
            names.append(names.length() > 0 ? " [" : "[").append(text(list.getChildAt(i), R.id.txt_product_name)).append(']');
        }
        return names.toString();
    }

    /** The listing's row of the product, as laid out after the last action. */
    private View row(String name) {
        // Idling first lets the layout that follows the last click finish, so the row read
        // reflects it.
        shadowOf(Looper.getMainLooper()).idle();
        TextView label = find(shown().getView().findViewById(R.id.ryl_product_list), name);
        assertTrue("no row shows " + name, label != null);
        return item(label);
    }

    /** The row's quantity and the cart badge both show the quantity. */
    private void assertRow(String name, String quantity) {
        View row = row(name);
        assertEquals(View.VISIBLE, row.findViewById(R.id.relativeLayout).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.btn_add).getVisibility());
        assertEquals(quantity, text(row, R.id.quantity));
        // The badge sits in the toolbar, outside the fragment, so it is looked up from the decor
        // view.
        assertEquals(quantity, text(main.getWindow().getDecorView(), R.id.notifications_badge));
    }

    /** The grid's cell of the product, as laid out after the last action. */
    private View cell(RecyclerView grid, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView label = find(grid, name);
        assertTrue("no cell shows " + name, label != null);
        return item(label);
    }

    /** The cell's quantity and the cart badge both show the quantity. */
    private void assertCell(RecyclerView grid, String name, String quantity) {
        View cell = cell(grid, name);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.relativeLayout).getVisibility());
        assertEquals(View.GONE, cell.findViewById(R.id.btn_add).getVisibility());
        assertEquals(quantity, text(cell, R.id.quantity));
        assertEquals(quantity, text(main.getWindow().getDecorView(), R.id.notifications_badge));
    }

    private void assertDetails(View details, String quantity) {
        assertEquals(View.VISIBLE, details.findViewById(R.id.linearLayout_quantity).getVisibility());
        assertEquals(quantity, text(details, R.id.quantity));
        assertEquals(quantity, text(main.getWindow().getDecorView(), R.id.notifications_badge));
    }

    /** Taps the list or grid item that shows the text. */
    private static void tap(View root, String text) {
        TextView label = find(root, text);
        assertTrue("nothing shows " + text, label != null);
        item(label).performClick();
    }

    /** The list or grid item that holds the view. */
    private static View item(View view) {
        // Climbs until the direct parent is a RecyclerView or an AbsListView; the view must lie
        // inside one of these.
        while (!(view.getParent() instanceof RecyclerView || view.getParent() instanceof AbsListView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean has(View root, String text) {
        return find(root, text) != null;
    }

    private static TextView find(View view, String text) {
        // Views that are not VISIBLE are skipped together with their children, so hidden rows and
        // screens never match. The search is depth-first in child order and returns the first
        // match.
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares against any CharSequence, so styled (spanned) text matches by its
        // characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
