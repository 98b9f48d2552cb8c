/*
 * Robolectric tests that drive the account screens by clicking real views against the server that
 * ShopTest provides. They then check the saved preferences, the local cart database and the next
 * started activity. The helpers at the bottom build each screen the way a user reaches it:
 * loginScreenFor goes through the number screen and account() through MainActivity's profile tab.
 * click and shown drain the main looper so that queued work and fragment changes finish before
 * assertions. Server replies arrive asynchronously, so tests poll with waitFor, and stopping the
 * server mid-test is how failure paths are reached.
 */
package com.soltabex.fomc_pune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.soltabex.fomc_pune.activity.GenerateOTPActivity;
import com.soltabex.fomc_pune.activity.Login.LoginActivity;
import com.soltabex.fomc_pune.activity.MainActivity;
import com.soltabex.fomc_pune.activity.Profile.ActivityProfile;
import com.soltabex.fomc_pune.api.ServerHandler;
import com.soltabex.fomc_pune.fragment.MyAccountFragment;
import com.soltabex.fomc_pune.fragment.OrderHistoryFragment;
import com.soltabex.fomc_pune.fragment.PaymentModeFragment;
import com.soltabex.fomc_pune.fragment.Infomation.Fragment_AboutUs;
import com.soltabex.fomc_pune.fragment.Infomation.Fragment_Help;
import com.soltabex.fomc_pune.fragment.Infomation.Fragment_Policy;
import com.soltabex.fomc_pune.fragment.Infomation.Fragment_Terms;
import com.soltabex.fomc_pune.manager.DatabaseHandler;
import com.soltabex.fomc_pune.model.Product;
import com.soltabex.fomc_pune.networking.SmsReceiver;
import com.soltabex.fomc_pune.utility.ApiConstants;
import com.soltabex.fomc_pune.utility.FOMCPreferences;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The account jobs: sign-in and registration, log-out, profile, order history, addresses, payment modes, information.
 * A tall screen, so that every row of the lists is laid out.
 */
@Config(qualifiers = "h1400dp")
public class AccountTest extends ShopTest {

    /**
     * Reads the same preferences the screens write, through the application context.
     */
    private final FOMCPreferences preferences = FOMCPreferences.getInstance(RuntimeEnvironment.getApplication());

    /**
     * Runs before each test. setAccessible reaches the statics whatever their visibility, and a
     * static field takes null as the target of field.set.
     */
    @Before
    public void forgetCachedProfile() throws Exception {
        // MyAccountFragment keeps the last profile in statics, which the shared class loader carries between tests.
        for (String name : new String[]{"temp_name", "temp_mobile", "temp_email", "temp_zip"}) {
            Field field = MyAccountFragment.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, "");
        }
    }

    @Test
    public void newNumberRegistersAndKnownNumberSignsInAsTheSameUser() {
        // A number the server does not know leads to the registration form. Each click with a
        // missing or malformed field must set an error and start nothing.
        Activity login = loginScreenFor("9123456780");
        EditText name = login.findViewById(R.id.edt_user_name), email = login.findViewById(R.id.edt_user_email);
        // The checks come in order: name, then empty email, then email form. Each step fixes one
        // field so that the next error can appear.
        click(login, R.id.btn_login);
        assertEquals("Please enter your name", String.valueOf(name.getError()));
        name.setText("Ravi Kulkarni");
        click(login, R.id.btn_login);
        assertEquals("Please enter email id", String.valueOf(email.getError()));
        email.setText("ravi@example");
        click(login, R.id.btn_login);
        assertEquals("Please enter valid email id", String.valueOf(email.getError()));
        // No activity has started, which shows that failed validation stops before the next screen
        // opens.
        assertNull(shadowOf(login).peekNextStartedActivity());

        email.setText("ravi@example.com");
        click(login, R.id.btn_login);
        assertMainOpensFrom(login);
        // The new registration is given id "2", while the known number later maps to "1", so the
        // two paths give different ids.
        assertEquals("2", preferences.getPreferencesBody("userId"));
        assertEquals("Ravi Kulkarni", preferences.getPreferencesBody("userName"));
        assertEquals("ravi@example.com", preferences.getPreferencesBody("emailId"));
        assertEquals("9123456780", preferences.getPreferencesBody("phoneNumber"));
        assertTrue(preferences.getPreferencesBoolean("is_logged_in"));

        // A number the server already knows signs in as the existing user: whatever name and email
        // are typed, the stored id is "1". ApiConstants.UserId is updated as well.
        Activity again = loginScreenFor("9876543210");
        ((EditText) again.findViewById(R.id.edt_user_name)).setText("Asha");
        ((EditText) again.findViewById(R.id.edt_user_email)).setText("asha@example.com");
        click(again, R.id.btn_login);
        assertMainOpensFrom(again);
        assertEquals("1", preferences.getPreferencesBody("userId"));
        assertEquals("1", ApiConstants.UserId);
    }

    @Test
    public void registrationThatFailsSaysSo() {
        Activity login = loginScreenFor("9123456780");
        ((EditText) login.findViewById(R.id.edt_user_name)).setText("Ravi Kulkarni");
        ((EditText) login.findViewById(R.id.edt_user_email)).setText("ravi@example.com");
        // Stopping the server makes the registration request fail. That must surface as the
        // failure toast and keep the user on this screen.
        server.stop();
        click(login, R.id.btn_login);
        waitFor("the failure message", () -> "Failed, Please try later".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void anIncomingSmsHandsItsCodeToTheBoundListener() {
        // The receiver hands each extracted code to the statically bound listener. Collecting into
        // a list also shows it is called exactly once.
        List<String> codes = new ArrayList<>();
        SmsReceiver.bindListener(codes::add);
        // An SMS-DELIVER from 9876543210 in UCS-2: "Your OTP is 4821".
        String hex = "00040A818967452301000842105161950000200059006F007500720020004F0054005000200069007300200034003800320031";
        // Two hex digits per byte; the array is the raw PDU placed under the "pdus" extra, as the
        // platform delivers it.
        byte[] pdu = new byte[hex.length() / 2];
        for (int i = 0; i < pdu.length; i++) pdu[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        new SmsReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent().putExtra("pdus", new Object[]{pdu}));
        assertEquals(List.of("4821"), codes);
    }

    @Test
    public void aStoredSetOfStringsIsSavedAndReadBack() {
        // Round trip of a string set under one key. Set equality ignores order, so the two ids may
        // come back in any order.
        preferences.setArrayListPreference("recent", Set.of("101", "102"));
        FOMCPreferences again = FOMCPreferences.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(Set.of("101", "102"), again.getArrayListPrefernce("recent"));
    }

    @Test
    public void logOutForgetsTheUserEmptiesTheCartAndOpensSignIn() {
        logIn();
        // A cart row is added first so that the log-out can be seen emptying the table.
        Product product = new Product("Banana Chips", "120.00", "101", 1, "250 g", "", "Farsan Corner", "", "1", "", "", "");
        new DatabaseHandler(RuntimeEnvironment.getApplication()).addProduct(product);
        ActivityProfile account = account();
        click(account, R.id.btn_login);
        assertFalse(preferences.getPreferencesBoolean("is_logged_in"));
        assertEquals(0, new DatabaseHandler(account).getTotalCount());
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(GenerateOTPActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK must be set so that Back cannot return to the signed-in screens.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void profileIsShownFromTheServerAndEditedThere() throws Exception {
        logIn();
        ActivityProfile account = account();
        EditText name = account.findViewById(R.id.user_name), email = account.findViewById(R.id.email_address);
        // The profile loads from the server asynchronously, so the test polls until the name field
        // holds text.
        waitFor("the profile", () -> name.getText().length() > 0);
        assertEquals("Asha", name.getText().toString());
        assertEquals("asha@example.com", email.getText().toString());
        assertEquals("9876543210", ((TextView) account.findViewById(R.id.mobile_no)).getText().toString());
        assertEquals("411001", ((TextView) account.findViewById(R.id.userProfile_Pincode)).getText().toString());

        TextView edit = account.findViewById(R.id.btn_edit_profile);
        // The first click on this button makes the fields editable. The second saves them, after
        // which the button text returns to "Edit Profile" and the fields lock again.
        click(account, R.id.btn_edit_profile);
        assertTrue(name.isEnabled() && email.isEnabled());
        name.setText("Asha Deshpande");
        email.setText("asha.d@example.com");
        click(account, R.id.btn_edit_profile);
        waitFor("the saved profile", () -> "Edit Profile".contentEquals(edit.getText()) && !name.isEnabled());
        assertEquals("Your profile has been updated successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Asha Deshpande", name.getText().toString());
        assertEquals("asha.d@example.com", email.getText().toString());
        // Asks the server directly, proving the edit was stored there and not only shown. The pin
        // code is expected to be unchanged by the edit.
        String stored = new ServerHandler().makeServiceCall(ApiConstants.getUserProfile, ServerHandler.POST, pairs("userId", "1"));
        assertTrue(stored, stored.contains("\"name\":\"Asha Deshpande\"") && stored.contains("\"emailId\":\"asha.d@example.com\"")
                && stored.contains("\"zipCode\":\"411001\""));
    }

    @Test
    public void orderHistoryShowsTheOrdersTheirDetailsAndReordersAnItem() throws Exception {
        logIn();
        // Two orders are placed through the server; the later one must be listed first.
        String first = placeOrder("101,102", "2,1", "250 g,500 g", "340.00");
        String second = placeOrder("103", "1", "500 g", "480.00");
        ActivityProfile account = account();
        click(account, R.id.ryl_orders);
        RecyclerView orders = account.findViewById(R.id.ryl_order_history_listing);
        waitFor("the order list", () -> orders.getAdapter() != null && orders.getChildCount() == 2);
        assertEquals(second, text(orders.getChildAt(0), R.id.orderid));
        assertEquals(first, text(orders.getChildAt(1), R.id.orderid));
        assertEquals("\u20B9 340.00", text(orders.getChildAt(1), R.id.totalNumber));

        // Clicking the older order opens OrderHistoryFragment, with one list row per product in
        // that order.
        orders.getChildAt(1).performClick();
        waitFor("the order details", () -> shown(account) instanceof OrderHistoryFragment
                && ((ListView) shown(account).getView().findViewById(R.id.listView)).getChildCount() == 2);
        ListView lines = shown(account).getView().findViewById(R.id.listView);
        assertEquals("Banana Chips", text(lines.getChildAt(0), R.id.textViewListRowProductName));
        // Each line shows the unit price with its quantity, so two items at 120.00 appear as
        // "120.00 x (Quantity: 2)" and not as 240.00.
        assertEquals("\u20B9 120.00 x (Quantity: 2)", text(lines.getChildAt(0), R.id.textViewListRowProductPrice));
        assertEquals("\u20B9 70.00 x (Quantity: 1)", text(lines.getChildAt(1), R.id.textViewListRowProductPrice));

        // Re-ordering adds the item with its ordered quantity and weight, so the cart row for
        // product 101 at 250 g holds 2.
        lines.getChildAt(0).findViewById(R.id.txt_add_to_cart).performClick();
        DatabaseHandler cart = new DatabaseHandler(account);
        waitFor("the re-ordered item in the cart", () -> cart.getTotalCount() > 0);
        assertEquals(2, cart.getProduct("101", "250 g").getQuantity());
    }

    @Test
    public void orderHistoryThatFailsToLoadSaysSo() {
        logIn();
        ActivityProfile account = account();
        waitFor("the profile", () -> ((TextView) account.findViewById(R.id.user_name)).getText().length() > 0);
        // The profile is awaited first so that the failure comes from the order-history request
        // and not from the profile load.
        server.stop();
        click(account, R.id.ryl_orders);
        waitFor("the failure message", () -> "Failed, Please try later".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void savedAddressesAndPaymentModesOpenFromTheAccount() throws Exception {
        logIn();
        // A second address is added on the server, so the list must show the address the server
        // starts with followed by this new one.
        String added = new ServerHandler().makeServiceCall(ApiConstants.addShippingAddress, ServerHandler.POST, pairs("userId", "1",
                "firstName", "Asha", "lastName", "Patil", "address1", "4 FC Road", "address2", "Deccan", "pinCode", "411004"));
        assertTrue(added, added.contains("\"responseStatus\":true"));
        ActivityProfile account = account();
        click(account, R.id.ryl_address);
        RecyclerView addresses = account.findViewById(R.id.address_view);
        waitFor("the saved addresses", () -> addresses.getAdapter() != null && addresses.getChildCount() == 2);
        assertTrue(text(addresses.getChildAt(0), R.id.textViewShippingAddress).contains("12 MG Road"));
        assertTrue(text(addresses.getChildAt(1), R.id.textViewShippingAddress).contains("4 FC Road, Deccan"));
        // Opened from the account rather than at checkout, the address list hides its pay button.
        assertEquals(View.GONE, account.findViewById(R.id.button_PayNowShipping).getVisibility());

        // Back returns to the account menu before the payment modes are opened.
        account.onBackPressed();
        click(account, R.id.ryl_payments);
        waitFor("the payment modes", () -> shown(account) instanceof PaymentModeFragment
                && ((RecyclerView) account.findViewById(R.id.recycle_view_payment)).getChildCount() == 2);
        RecyclerView modes = account.findViewById(R.id.recycle_view_payment);
        // With the first gateway enabled, its row is preselected. Outside checkout the order
        // amount row stays hidden.
        assertTrue(((android.widget.RadioButton) modes.getChildAt(0).findViewById(R.id.radio_button)).isChecked());
        assertEquals(View.GONE, account.findViewById(R.id.rl_order_amount).getVisibility());
    }

    @Test
    public void aDisabledBillDeskIsNotTheSelectedPaymentMode() throws Exception {
        // Changes the server's payment-mode reply text so that the first gateway is reported as
        // off.
        restartShopWith("\"billdesk\": true", "\"billdesk\": false");
        logIn();
        ActivityProfile account = account();
        click(account, R.id.ryl_payments);
        RecyclerView modes = account.findViewById(R.id.recycle_view_payment);
        waitFor("the payment modes", () -> modes.getAdapter() != null && modes.getChildCount() == 2);
        // A disabled mode is not checked, and clicking it leaves the payment list on screen.
        assertFalse(((android.widget.RadioButton) modes.getChildAt(0).findViewById(R.id.radio_button)).isChecked());
        modes.getChildAt(0).performClick();
        assertTrue(shown(account) instanceof PaymentModeFragment);
    }

    @Test
    public void informationPagesOpen() throws Exception {
        logIn();
        ActivityProfile account = account();
        // toolbar is a static field of ActivityProfile, so it is read from the class and not from
        // the account instance.
        TextView title = ActivityProfile.toolbar.findViewById(R.id.toolbar_title);
        // Each row holds the menu id to click, the fragment class expected and the toolbar title
        // expected.
        Object[][] pages = {{R.id.txt_aboutus, Fragment_AboutUs.class, "About Us"}, {R.id.txt_help, Fragment_Help.class, "Help"},
                {R.id.txt_policies, Fragment_Policy.class, "Policy"}, {R.id.txt_terms, Fragment_Terms.class, "Terms & Conditions"}};
        click(account, R.id.txt_info);
        for (Object[] page : pages) {
            click(account, (Integer) page[0]);
            assertEquals(page[1], shown(account).getClass());
            assertEquals(page[2], title.getText().toString());
            // Back follows every page except Terms, so the Terms page is still shown for the
            // WebView check below.
            if (page[1] != Fragment_Terms.class) account.onBackPressed();
        }
        WebView terms = shown(account).getView().findViewById(R.id.webview);
        // The Terms page loads a bundled asset, and the asset itself must contain the heading.
        assertEquals("file:///android_asset/terms.html", shadowOf(terms).getLastLoadedUrl());
        assertTrue(new String(account.getAssets().open("terms.html").readAllBytes(), "UTF-8").contains("<h2>Terms and Conditions</h2>"));
    }

    @Test
    public void leavingTheInformationPagesShowsTheHomeSearchAgain() {
        logIn();
        ActivityProfile account = account();
        click(account, R.id.txt_info);
        click(account, R.id.txt_terms);
        // Two Backs: the first leaves the Terms page, the second leaves the information menu.
        account.onBackPressed();
        account.onBackPressed();
        assertTrue(shown(account) instanceof MyAccountFragment);
        assertEquals(View.VISIBLE, MainActivity.layout_Search.getVisibility());

        // The account screen closed while a page is open.
        click(account, R.id.txt_info);
        click(account, R.id.txt_terms);
        // Destroying the activity while a page is open must also restore MainActivity's static
        // search bar.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(account);
        assertEquals(View.VISIBLE, MainActivity.layout_Search.getVisibility());
    }

    /** The sign-in screen with the number typed, then the registration screen it opens. */
    private static Activity loginScreenFor(String number) {
        // Robolectric records the next activity instead of starting it, so the intent is taken and
        // LoginActivity is built from it, carrying whatever the number screen put in.
        GenerateOTPActivity signIn = Robolectric.buildActivity(GenerateOTPActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.edt_mobile_no)).setText(number);
        click(signIn, R.id.btn_generate_otp);
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    private static void assertMainOpensFrom(Activity login) {
        // peek leaves the intent in place, so getNextStartedActivity can still consume it in the
        // check below.
        waitFor("the home screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** MainActivity as a signed-in user reaches it, then its profile tab. */
    private static ActivityProfile account() {
        // Selecting the profile tab starts ActivityProfile by intent, so the test builds that
        // activity from the recorded intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.navView.setSelectedItemId(R.id.profile);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityProfile.class.getName(), next.getComponent().getClassName());
        ActivityProfile account = Robolectric.buildActivity(ActivityProfile.class, next).setup().get();
        assertTrue(shown(account) instanceof MyAccountFragment);
        return account;
    }

    private static Fragment shown(FragmentActivity activity) {
        // Idling the main looper first lets pending fragment transactions commit, so
        // findFragmentById sees the current page.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentLay);
    }

    private static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        // Draining the looper after the click runs posted work before the caller's next assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        // Expects a TextView with that id in the row; if the id is absent, findViewById returns
        // null and this throws a NullPointerException.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
