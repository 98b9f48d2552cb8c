/*
 * Runs the profile screen: a toolbar, a bottom navigation bar with a count badge, and a fragment
 * container (fragmentLay) that shows either the account fragment or, when the launching intent
 * carries an isProcced bundle, the address fragment. onCreate stores the fragment manager and
 * preferences, then sets up the toolbar before setUI wires navigation and places the first
 * fragment. Back presses and most navigation taps leave for MainActivity with a fromAccount bundle
 * holding one true flag (home, category or cart). The toolbar, navigation bar and fragment manager
 * sit in public static fields, so each new instance overwrites them.
 */
package com.soltabex.fomc_pune.activity.Profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.activity.GenerateOTPActivity;
import com.soltabex.fomc_pune.activity.MainActivity;
import com.soltabex.fomc_pune.adapter.CartItemsAdapter;
import com.soltabex.fomc_pune.fragment.AddressActivity.AddressActivityFragment;
import com.soltabex.fomc_pune.fragment.MyAccountFragment;
import com.soltabex.fomc_pune.manager.DatabaseHandler;
import com.soltabex.fomc_pune.utility.FOMCPreferences;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.navigation.NavigationBarView;

public class ActivityProfile extends AppCompatActivity {
    private FOMCPreferences preferences;
    private boolean isUpdate = false;
    /**
     * Static and set in setupToolbar, so it points at the toolbar of the most recently created
     * instance.
     */
    public static Toolbar toolbar;
    private RelativeLayout relativeLayout;
    private RelativeLayout relativeLayoutAddress;
    private TextView edit_profile;
    private EditText mobile_no,email,name,userProfile_Pincode;
    private Button logout_button;
    private Fragment fragment = null;
    private ProfilePresenter profilePresenter;
    /**
     * Static like toolbar; assigned in setUI, so a later instance replaces the earlier one's
     * reference.
     */
    public static NavigationBarView navView;
    public static FragmentManager fr;
    Intent intent;
    private Bundle bundle;

    CartItemsAdapter.onCallBackListener mlistner;
    /**
     * Created during field initialization with this activity as context, before onCreate runs;
     * setUI reads its total count to fill the badge.
     */
    DatabaseHandler db = new DatabaseHandler( this );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        fr = getSupportFragmentManager();
        // Must be set before any navigation tap, because the profile branch of the listener reads
        // it.
        preferences = FOMCPreferences.getInstance(this);
        setupToolbar();
        setUI();

    }

    /**
     * The branch depends on the fragment found in fragmentLay. From the account fragment it opens
     * MainActivity's home tab. From the address fragment it opens the cart tab only when this
     * activity was launched with an isProcced bundle. Every other case, including an empty
     * container, falls back to the default handling, which pops the back stack or closes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentLay);
        if (fragment != null && fragment instanceof MyAccountFragment) {
            intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putBoolean("home", true);
                // The flag is nested in a bundle stored under fromAccount rather than put directly
                // on the intent, e.g. fromAccount = {home=true}.
                intent.putExtra("fromAccount", bundle);
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
            }else if (fragment != null && fragment instanceof AddressActivityFragment) {
            // This is the same extra that made setUI open the address fragment. When it is
            // present, back goes to the cart tab instead of popping the fragment.
            Bundle fromAddressBundle = getIntent().getBundleExtra("isProcced");
            if(fromAddressBundle != null){
                intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putBoolean("cart", true);
                intent.putExtra("fromAccount", bundle);
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
            }else{
                super.onBackPressed();
            }
        }
        else {
            super.onBackPressed();
        }
    }


    /**
     * Asks a guest to sign in. Proceed starts GenerateOTPActivity with CLEAR_TASK plus NEW_TASK,
     * which clears the current task so back cannot return to this screen. Cancel only dismisses
     * the dialog.
     */
    public void showDialogueIfUserIsGuest(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.guest_user_login_alert_message));

        // Set up the buttons
        builder.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(ActivityProfile.this, GenerateOTPActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * Gives callers the same fragment-aware back behaviour as the system back button.
     */
    public void back() {
        onBackPressed();
    }


    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        // The built-in title is hidden so the custom toolbar_title text view carries the heading.
        // getSupportActionBar is non-null here because setSupportActionBar ran on the line above.
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText("My Profile");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        // The arrow goes through onBackPressed, so it follows the same fragment-dependent rules as
        // the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Uses add rather than replace, so the previous fragment stays in fragmentLay underneath and
     * shows again when the back stack pops. A null fragment changes nothing and returns false.
     */
    public boolean changeFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().add(R.id.fragmentLay, fragment).addToBackStack(null).commit();
            return true;
        }
        return false;
    }


    private void setUI() {

        // This count is shown on the badge attached to the third navigation item below.
        int count = db.getTotalCount();
        navView = findViewById(R.id.bottomNavView);
        navView.setOnItemSelectedListener(onItemSelectedListener);
        // Menu index 3 is checked by default; the isProcced branch below moves the check to index
        // 2.
        navView.getMenu().getItem(3).setChecked(true);

        // Reaches into the bar's child views: child 0 is cast to the menu view and its child 2 to
        // the third item, and the badge layout is inflated directly into that item.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navView.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(2);
        View view = LayoutInflater.from(this).inflate(R.layout.custom_badge_layout, itemView, true);
        TextView textView = view.findViewById(R.id.notifications_badge);
        // A count of zero or less hides the badge. For example, a count of 3 shows the text "3".
        if (count > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(Integer.toString(count));
        } else {
            textView.setText(Integer.toString(count));
            textView.setVisibility(View.GONE);
        }
        // With isProcced, the address fragment receives that bundle as its arguments and is put on
        // the back stack. Otherwise the account fragment replaces the container without a
        // back-stack entry, so back from it is handled only by the account branch of
        // onBackPressed.
        Bundle fromAddressBundle = getIntent().getBundleExtra("isProcced");
        if(fromAddressBundle != null){
            navView.getMenu().getItem(2).setChecked(true);
            Fragment fragment = new AddressActivityFragment();
            fragment.setArguments(fromAddressBundle);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.fragmentLay, fragment);
            ft.addToBackStack(null);
            ft.commit();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLay, new MyAccountFragment()).commit();
        }

    }

    /**
     * Home, category and cart each start MainActivity with a fromAccount bundle naming that tab.
     * Profile either shows the guest dialog or reopens this activity, after 200 ms in both cases.
     * Returning true lets the bar mark the tapped item as selected; an unlisted id returns false
     * and leaves the selection unchanged.
     */
    private final NavigationBarView.OnItemSelectedListener onItemSelectedListener = new NavigationBarView.OnItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.home_page:
                    // intent and bundle are fields, so each tap overwrites the values left by the
                    // previous one.
                    intent=new Intent();
                    bundle = new Bundle();
                    bundle.putBoolean("home", true);
                    intent.putExtra("fromAccount",bundle);
                    intent.setClass(ActivityProfile.this, MainActivity.class);
                    startActivity(intent);
                    return true;
                case R.id.category:
                    intent = new Intent();
                    bundle = new Bundle();
                    bundle.putBoolean("category", true);
                    intent.putExtra("fromAccount",bundle);
                    intent.setClass(ActivityProfile.this, MainActivity.class);
                    startActivity(intent);
                    return true;
                case R.id.cart:
                    intent = new Intent();
                    bundle = new Bundle();
                    bundle.putBoolean("cart", true);
                    intent.putExtra("fromAccount",bundle);
                    intent.setClass(ActivityProfile.this, MainActivity.class);
                    startActivity(intent);
                    return true;
                case R.id.profile:
                    // A GUEST value shows the sign-in dialog instead of reopening the profile, and
                    // the return below skips the reopen.
                    if(preferences.getPreferencesBody("").equals("GUEST")){
                        // The dialog is posted 200 ms later on this thread's looper, so it opens
                        // after the listener has returned.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showDialogueIfUserIsGuest();
                            }
                        },200);
                        return true;
                    }
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // No flags are set, so each profile tap by a signed-in user stacks a
                            // new ActivityProfile above this one.
                            Intent intent = new Intent();
                            intent.setClass(ActivityProfile.this, ActivityProfile.class);
                            ActivityProfile.this.startActivity(intent);
                        }
                    },200);
                    return true;
            }

            return false;
        }
    };
}
