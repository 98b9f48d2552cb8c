/*
 * Sets up the search bar and bottom navigation, adds a badge to the cart item and picks the
 * starting tab. Picking the tab fires onItemSelectedListener, which builds the fragment and shows
 * it through changeFragment. A submitted search filters the shared product list and shows the
 * matches in a ProductListingFragment, also through changeFragment. onResume reads the cart count
 * from the local database each time the screen comes back. The static view fields are reassigned
 * in every onCreate, so they refer to the most recently created instance's views.
 */
package com.soltabex.fomc_pune.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.activity.Profile.ActivityProfile;
import com.soltabex.fomc_pune.adapter.CartItemsAdapter;
import com.soltabex.fomc_pune.fragment.CategoriesFragment;
import com.soltabex.fomc_pune.fragment.HomeFragment;
import com.soltabex.fomc_pune.fragment.MyCart.FragmentMyCart;
import com.soltabex.fomc_pune.fragment.ProductListing.ProductListingFragment;
import com.soltabex.fomc_pune.manager.DatabaseHandler;
import com.soltabex.fomc_pune.model.GetProductsDatum;
import com.soltabex.fomc_pune.utility.ApiConstants;
import com.soltabex.fomc_pune.utility.FOMCPreferences;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import java.util.ArrayList;

/**
 * Main screen. It hosts the home, category, cart and search result fragments in
 * R.id.fragmentLayout under the search bar and the bottom navigation. The static views are
 * shown, hidden and collapsed by the hosted fragments.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Static so that code without a reference to this activity can reach these views.
     */
    public static AppBarLayout layout_Search;
    public static SearchView searchView;
    /**
     * Set to true when a search is submitted. This class never sets it back to false.
     */
    public static boolean isSearch = false;
    public static BottomNavigationView navView;
    public static TextView address;
    private FOMCPreferences preferences;
    /**
     * The TextView inside the inflated custom_badge_layout; onResume sets its text and visibility.
     */
    private TextView badge;
    CartItemsAdapter.onCallBackListener mlistner;
    DatabaseHandler db = new DatabaseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        preferences = FOMCPreferences.getInstance(this);
        layout_Search = findViewById(R.id.search_toolbar);
        searchView = findViewById(R.id.search);
        searchView.setOnQueryTextListener(onQueryTextListener);
        navView = findViewById(R.id.navView);
        navView.setOnItemSelectedListener(onItemSelectedListener);

        // Badge on the third item (cart), built the same way as in ActivityProfile.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navView.getChildAt(0);
        // The bottom navigation's first child is its menu view; index 2 in that view is the third
        // menu item.
        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(2);
        View view = LayoutInflater.from(this).inflate(R.layout.custom_badge_layout, itemView, true);
        badge = view.findViewById(R.id.notifications_badge);

        // ActivityProfile sends a "fromAccount" bundle naming the tab to open; home otherwise.
        Bundle fromAccount = getIntent().getBundleExtra("fromAccount");
        // setSelectedItemId runs the item listener, so this line also shows the first fragment.
        // When both flags are true, "category" wins because it is tested first.
        if (fromAccount != null && fromAccount.getBoolean("category")) {
            navView.setSelectedItemId(R.id.category);
        } else if (fromAccount != null && fromAccount.getBoolean("cart")) {
            navView.setSelectedItemId(R.id.cart);
        } else {
            navView.setSelectedItemId(R.id.home_page);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to this screen, for example after the cart changes elsewhere.
        // A count of 0 hides the badge; 3 shows "3".
        int count = db.getTotalCount();
        badge.setText(Integer.toString(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces the shown fragment. The first one is the root; later ones go on the back stack so
     * Back returns to the previous screen.
     */
    private void changeFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragmentLayout, fragment);
        // The container is empty only on the first call, so the root fragment gets no back-stack
        // entry. Back from the root then leaves the activity instead of showing an empty
        // container.
        if (getSupportFragmentManager().findFragmentById(R.id.fragmentLayout) != null) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    /**
     * Guest prompt, as in ActivityProfile. Proceed opens the OTP screen as a fresh task.
     */
    public void showDialogueIfUserIsGuest() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.guest_user_login_alert_message));
        builder.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(MainActivity.this, GenerateOTPActivity.class);
                // Together these flags clear the existing task, so Back on the OTP screen does not
                // return to this activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    /**
     * A submitted query lists the products of ApiConstants.searchProductList (filled by
     * HomeFragment) whose name contains the text, ignoring case.
     */
    private final SearchView.OnQueryTextListener onQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            ArrayList<GetProductsDatum> searchProductList = new ArrayList<>();
            if (ApiConstants.searchProductList != null) {
                for (GetProductsDatum product : ApiConstants.searchProductList) {
                    // The query is trimmed and lowercased, so " Milk " matches a product named
                    // "Toned milk 500ml". A blank query becomes "", which every name contains, so
                    // every product is listed.
                    if (product.getProductName().toLowerCase().contains(query.trim().toLowerCase())) {
                        searchProductList.add(product);
                    }
                }
            }
            isSearch = true;
            Fragment fragment = new ProductListingFragment();
            Bundle b = new Bundle();
            // Always set, even when nothing matched or the shared list was null; the fragment then
            // receives an empty list.
            b.putParcelableArrayList("searchProductList", searchProductList);
            fragment.setArguments(b);
            changeFragment(fragment);
            // Takes focus off the search field after a submit.
            searchView.clearFocus();
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Returning false leaves typing to SearchView's default handling. Results appear only
            // on submit.
            return false;
        }
    };

    /**
     * Home, category and cart replace the fragment; profile leaves for ActivityProfile (or the
     * guest prompt) and keeps the current tab selected.
     */
    private final NavigationBarView.OnItemSelectedListener onItemSelectedListener = new NavigationBarView.OnItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.home_page:
                    changeFragment(new HomeFragment());
                    return true;
                case R.id.category:
                    Fragment fragment = new CategoriesFragment();
                    Bundle bundle = new Bundle();
                    // Copies "category_list" out of the shared ApiConstants.bundle into a new
                    // Bundle for this fragment.
                    bundle.putParcelableArrayList("category_list", ApiConstants.bundle.getParcelableArrayList("category_list"));
                    fragment.setArguments(bundle);
                    changeFragment(fragment);
                    return true;
                case R.id.cart:
                    changeFragment(new FragmentMyCart(MainActivity.this, mlistner));
                    return true;
                case R.id.profile:
                    // A stored value of "GUEST" gets the login prompt instead of the profile
                    // screen.
                    if (preferences.getPreferencesBody("").equals("GUEST")) {
                        showDialogueIfUserIsGuest();
                    } else {
                        startActivity(new Intent(MainActivity.this, ActivityProfile.class));
                    }
                    // Returning false stops the bar from marking profile as selected, so the
                    // current tab stays highlighted while the user is away.
                    return false;
            }
            return false;
        }
    };
}
