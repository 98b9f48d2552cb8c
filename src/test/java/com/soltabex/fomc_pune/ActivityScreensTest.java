/*
 * Drives the app's standalone address, add-address, my-orders, order-details, categories and
 * product-list activities under Robolectric, building each one with the intent extras it reads.
 * Most tests first sign in and set up MainActivity through home(), then build the screen under
 * test, tap its views and wait on its lists or toasts before asserting. addresses() and row() wait
 * until the address RecyclerView holds the expected item count or a laid-out row, so that taps
 * land on rows that exist. Robolectric does not launch the activities a screen starts, so each
 * flow pops the next started intent from the shadow and builds that activity itself.
 */
package com.soltabex.fomc_pune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.soltabex.fomc_pune.activity.AddAddress.ActivityAddAddress;
import com.soltabex.fomc_pune.activity.AddressActivity.AddressActivity;
import com.soltabex.fomc_pune.activity.Categories.ActivityCategories;
import com.soltabex.fomc_pune.activity.MainActivity;
import com.soltabex.fomc_pune.activity.MyOrders.ActivityMyOrders;
import com.soltabex.fomc_pune.activity.OrderDetails_Activity;
import com.soltabex.fomc_pune.activity.PaymentModeActivity;
import com.soltabex.fomc_pune.activity.ProductListActivity;
import com.soltabex.fomc_pune.activity.Profile.ActivityProfile;
import com.soltabex.fomc_pune.fragment.OrderHistoryFragment;
import com.soltabex.fomc_pune.manager.DatabaseHandler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;


/** The Activity versions of the address, order, category and product list screens, started as their code expects. */
public class ActivityScreensTest extends ShopTest {

    /**
     * A checkout flow. A Bundle under "isProcced" marks the address list as a step before payment,
     * and its "order_amount" reaches PaymentModeActivity as "totalAmount". Selecting the only row
     * and pressing pay starts payment with that address's id and pincode. Once that address is
     * removed, pressing pay starts nothing.
     */
    @Test
    public void addressActivitySelectsAnAddressForPayment() {
        home();
        // The flags go into a nested Bundle that is put on the intent under the key "isProcced",
        // so the activity reads a Bundle extra rather than a boolean on the intent itself.
        Bundle proceed = new Bundle();
        proceed.putBoolean("isProcced", true);
        proceed.putString("order_amount", "270.00");
        // The test expects the signed-in user to have exactly one saved address before it starts.
        AddressActivity list = addresses(new Intent().putExtra("isProcced", proceed), 1);
        // Tapping the row's parent_layout selects that address; the pay button is pressed only
        // afterwards.
        row(list, 0).findViewById(R.id.parent_layout).performClick();
        list.findViewById(R.id.button_PayNowShipping).performClick();
        Intent payment = shadowOf(list).getNextStartedActivity();
        assertEquals(PaymentModeActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("1", payment.getStringExtra("shippingAddressId"));
        assertEquals("411001", payment.getStringExtra("pincode"));
        assertEquals("270.00", payment.getStringExtra("totalAmount"));

        // The removal makes the list reload, and the reload shows the "No address found" toast
        // this wait looks for.
        row(list, 0).findViewById(R.id.remove).performClick(); // the selected address deleted: no order to it
        waitFor("the reload after the delete", () -> "No address found".equals(ShadowToast.getTextOfLatestToast()));
        list.findViewById(R.id.button_PayNowShipping).performClick();
        // getNextStartedActivity removes the intent it returns, and the payment intent was already
        // taken above, so null here means the second click started nothing.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /**
     * Adds a second address through ActivityAddAddress, edits it after a pincode the server
     * refuses, then deletes the first address. Each save finishes the form and starts a fresh
     * AddressActivity, which the test builds from the form's started intent.
     */
    @Test
    public void addressActivityAddsEditsAndDeletesAddresses() {
        home();
        AddressActivity list = addresses(new Intent(), 1);
        list.findViewById(R.id.add_New_Address).performClick();
        // The Add click only queues an intent; building the form from it gives the form the same
        // extras the list sent.
        ActivityAddAddress form = Robolectric.buildActivity(ActivityAddAddress.class, shadowOf(list).getNextStartedActivity()).setup().get();
        type(form, R.id.edt_first_name, "Ravi");
        type(form, R.id.edt_last_name, "Kale Deshmukh");
        type(form, R.id.edt_phoneNumber, "9123456780");
        type(form, R.id.edt_address_line_1, "4 FC Road");
        type(form, R.id.edt_pincode, "411004");
        form.findViewById(R.id.btn_add).performClick();
        // Saving happens off the click, so the test waits for the form to finish itself instead of
        // asserting right after the tap.
        waitFor("the saved address", form::isFinishing);
        // The old list finished as well, so the flow continues through a new AddressActivity
        // rather than this one.
        assertTrue(list.isFinishing());

        list = addresses(shadowOf(form).getNextStartedActivity(), 2);
        assertTrue(text(row(list, 1), R.id.textViewShippingAddress).startsWith("Ravi Kale Deshmukh, 4 FC Road"));
        row(list, 1).findViewById(R.id.btnEditAddress).performClick();
        // The controller is kept so that the same form can be paused and resumed below.
        ActivityController<ActivityAddAddress> editing = Robolectric.buildActivity(ActivityAddAddress.class, shadowOf(list).getNextStartedActivity()).setup();
        form = editing.get();
        // The edit intent pre-fills the form, and the test reads the field from the decor view, as
        // the user would see it.
        assertEquals("4 FC Road", text(form.getWindow().getDecorView(), R.id.edt_address_line_1));
        type(form, R.id.edt_address_line_1, "6 JM Road");
        type(form, R.id.edt_pincode, "4110040"); // the server refuses it; the user puts it right, leaves the app and comes back
        form.findViewById(R.id.btn_add).performClick();
        // The refusal arrives as a toast containing "6 digit"; the form stays open for the retry.
        waitFor("the server's refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("6 digit"));
        type(form, R.id.edt_pincode, "411004");
        // After the pause and resume, the retry must still update the same address: the list below
        // still has two rows, not three.
        editing.pause().resume();
        form.findViewById(R.id.btn_add).performClick();
        waitFor("the updated address", form::isFinishing);

        AddressActivity updated = addresses(shadowOf(form).getNextStartedActivity(), 2);
        assertTrue(text(row(updated, 1), R.id.textViewShippingAddress).startsWith("Ravi Kale Deshmukh, 6 JM Road"));
        row(updated, 0).findViewById(R.id.remove).performClick();
        RecyclerView rows = updated.findViewById(R.id.address_view);
        // The removal reloads the list asynchronously; the adapter count drops from 2 to 1 once
        // that is done, and the remaining row is the edited address.
        waitFor("the list without the deleted address", () -> rows.getAdapter().getItemCount() == 1);
        assertTrue(text(row(updated, 0), R.id.textViewShippingAddress).startsWith("Ravi Kale Deshmukh, 6 JM Road"));
    }

    /**
     * With fine location granted and a GPS fix that sets only its provider and time, tapping
     * "current location" makes the form look up an address. It shows "Location Error" when none is
     * found.
     */
    @Test
    public void addAddressActivitySaysSoWhenNoAddressIsKnownForTheLocation() {
        home();
        ActivityAddAddress form = Robolectric.buildActivity(ActivityAddAddress.class).setup().get();
        // The permission is granted after setup, which is early enough because the location is
        // read only when the test clicks.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setTime(System.currentTimeMillis());
        ShadowLocationManager locations = shadowOf((LocationManager) form.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, here); // Android's geocoder knows no address here
        form.findViewById(R.id.linearLayout_Current).performClick();
        // Idling the main looper runs the work the click posted, so the toast exists before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Location Error", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Places an order, builds ActivityProfile and then ActivityMyOrders. Tapping the order's row
     * finishes MyOrders, and the profile's fragmentLay then holds an OrderHistoryFragment that has
     * the order id as an argument and lists the one ordered item.
     */
    @Test
    public void myOrdersOpensTheTappedOrderInTheProfile() throws Exception {
        home();
        String orderId = placeOrder("101", "2", "250 g", "270.00");
        ActivityProfile profile = Robolectric.buildActivity(ActivityProfile.class).setup().get();
        // The intent carries "fromBackPress" as false, the extra this activity reads.
        ActivityMyOrders orders = Robolectric.buildActivity(ActivityMyOrders.class,
                new Intent().putExtra("fromBackPress", false)).setup().get();
        RecyclerView rows = orders.findViewById(R.id.ryl_order_history_listing);
        waitFor("the order list", () -> rows.getChildCount() == 1);
        // The row shows the same order id that placeOrder returned.
        assertEquals(orderId, text(rows.getChildAt(0), R.id.orderid));
        rows.getChildAt(0).performClick();
        assertTrue(orders.isFinishing());
        waitFor("the order's details", () -> profile.getSupportFragmentManager().findFragmentById(R.id.fragmentLay) instanceof OrderHistoryFragment);
        Fragment details = profile.getSupportFragmentManager().findFragmentById(R.id.fragmentLay);
        assertEquals(orderId, details.getArguments().getString("orderId"));
        ListView items = details.getView().findViewById(R.id.listView);
        // The items adapter is set only once the order's items have loaded, so the wait checks it
        // for null before expecting a count of one, the single product ordered.
        waitFor("the order's items", () -> items.getAdapter() != null && items.getAdapter().getCount() == 1);
    }

    /**
     * The server is stopped before MyOrders starts, so its first request fails and the activity
     * shows the failure toast.
     */
    @Test
    public void myOrdersThatFailToLoadSaySo() {
        home();
        server.stop();
        Robolectric.buildActivity(ActivityMyOrders.class, new Intent().putExtra("fromBackPress", false)).setup();
        waitFor("the failure message", () -> "Failed, Please try later".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * No home() call is needed here: placeOrder alone suffices, and the activity gets the order id
     * under both "orderId" and "order_id", plus the date, status and shipping name it reads. Its
     * single row shows 120.00 for each of the 2 units, and Add to Cart stores the ordered quantity
     * for product "101" in the "250 g" weight.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: on the host's default 320x470 the order summary fills it
    public void orderDetailsShowsTheOrderedItemsFromTheServerAndReordersOne() throws Exception {
        String orderId = placeOrder("101", "2", "250 g", "270.00");
        Intent intent = new Intent().putExtra("orderId", orderId).putExtra("order_id", orderId)
                .putExtra("order_date", "2024-01-05").putExtra("order_status", "Delivered").putExtra("Shipping", "Asha Patil");
        OrderDetails_Activity details = Robolectric.buildActivity(OrderDetails_Activity.class, intent).setup().get();
        ListView items = details.findViewById(R.id.listView);
        waitFor("the order's items", () -> items.getChildCount() == 1);
        View item = items.getChildAt(0);
        assertEquals("Banana Chips", text(item, R.id.textViewListRowProductName));
        assertEquals("₹ 120.00 x (Quantity: 2)", text(item, R.id.textViewListRowProductPrice));
        assertEquals("Add to Cart", text(item, R.id.txt_add_to_cart));

        item.findViewById(R.id.txt_add_to_cart).performClick();
        // The local cart is keyed by product id and weight, the same pair placeOrder used, and the
        // stored quantity is the ordered 2 rather than 1.
        assertEquals(2, new DatabaseHandler(details).getProduct("101", "250 g").getQuantity());
    }

    /**
     * The categories screen is a WebView: the test checks the URL it last loaded and that
     * JavaScript is enabled.
     */
    @Test
    public void categoriesLoadsTheShopPageInItsWebView() {
        ActivityCategories categories = Robolectric.buildActivity(ActivityCategories.class).setup().get();
        WebView web = categories.findViewById(R.id.web);
        assertEquals("https://www.shop.example/mobile_api/puneShop/android_v1/", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    /**
     * The count is read straight after setup without any wait or sign-in, so all nine products are
     * in the list by the end of setup.
     */
    @Test
    public void productListActivityListsItsNineProducts() {
        ListView list = Robolectric.buildActivity(ProductListActivity.class).setup().get().findViewById(R.id.ryl_product_list);
        assertEquals(9, list.getCount());
        // getView with a null convertView builds a fresh row for position 0, so the first product
        // can be read without the list being laid out.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Banana Chips", text(first, R.id.txt_product_name));
        assertEquals("\u20B9 100.00", text(first, R.id.txt_prise));
    }

    /** Signed in with MainActivity (whose search bar these screens hide) beneath the screen under test. */
    private static void home() {
        logIn();
        // The controller is not kept; MainActivity only has to have been created beneath the
        // screen under test.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Builds AddressActivity from the given intent and waits until its adapter reports count
     * items. The null check covers the time before the first load sets an adapter.
     */
    private AddressActivity addresses(Intent intent, int count) {
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.address_view);
        waitFor(count + " addresses", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        return list;
    }

    /**
     * Waits until more than position rows are laid out, so getChildAt returns a view. Child
     * positions match list positions only while the list is scrolled to the top, as it is in these
     * tests.
     */
    private static View row(Activity activity, int position) {
        RecyclerView rows = activity.findViewById(R.id.address_view);
        waitFor("row " + position, () -> rows.getChildCount() > position);
        return rows.getChildAt(position);
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /**
     * The view with that id must be a TextView (EditText included) inside parent, or the cast
     * fails.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
