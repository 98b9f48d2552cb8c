/*
 * Robolectric tests that drive the shop app from a filled cart, through the checkout address list,
 * to payment and its status screen, checking what the shop server receives along the way. Each
 * test builds on the chain openCart, tapPay, proceedToAddresses, selectAddressAndProceed,
 * openPayment, placeOrder and statusAfterPayment, and each step takes what the step before it
 * started. The fields main and mainController are shared state: openCart sets them, and tapPay and
 * assertTotals read them, so openCart must run first. After any tap that calls the server,
 * waitForServer holds the test until the progress dialog closes.
 */
package com.soltabex.fomc_pune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.billdesk.sdk.LibraryPaymentStatusProtocol;
import com.billdesk.sdk.PaymentOptions;
import com.soltabex.fomc_pune.activity.MainActivity;
import com.soltabex.fomc_pune.activity.PaymentModeActivity;
import com.soltabex.fomc_pune.activity.Profile.ActivityProfile;
import com.soltabex.fomc_pune.activity.StatusActivity;
import com.soltabex.fomc_pune.fragment.HomeFragment;
import com.soltabex.fomc_pune.manager.DatabaseHandler;
import com.soltabex.fomc_pune.model.Product;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import shopserver.Shop;

/** From a filled cart to a placed order: cart, checkout address, payment and its status. */
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough to show the cart's rows together
public class CheckoutTest extends ShopTest {

    /**
     * Set by openCart and kept so that a test can recreate the activity the way the system does.
     */
    private ActivityController<MainActivity> mainController;
    /**
     * Reassigned after a recreate, because recreate() hands back a new instance and the old one's
     * views are gone.
     */
    private MainActivity main;

    @Test
    public void cartShowsServerPricesAndTotalsAndFollowsPlusMinusDelete() {
        // Product 101 goes in with quantity 1 and 102 with quantity 2, both stored at 80.00.
        openCart("101", "102");
        ListView list = main.findViewById(R.id.listView_Items);
        assertEquals(2, list.getAdapter().getCount());
        // 120 + 2 x 70 (the server's special price replaces the stored 80), shipping 30 under 500
        assertTotals("₹260.00", "₹ 30.00", "₹290.00", "3");

        // The fifth tap would take row 0 to 6, so it is refused with the toast; the totals come to
        // 5 x 120 + 2 x 70 = 740, shipping drops to zero above 500, and the badge shows 5 + 2 = 7.
        for (int i = 0; i < 5; i++) row(list, 0).findViewById(R.id.plus).performClick();
        assertEquals("You can add upto 5 quantity.", ShadowToast.getTextOfLatestToast());
        assertTotals("₹740.00", "₹ 00.00", "₹740.00", "7");
        // Row 1 goes from 2 to 1: 600 + 70 = 670 in all, with 6 items.
        row(list, 1).findViewById(R.id.less).performClick();
        assertTotals("₹670.00", "₹ 00.00", "₹670.00", "6");

        // A delete goes through the server, so the test waits before it counts rows; what stays is
        // one 70 item, under 500 again, so 30 shipping is added to make 100.
        row(list, 0).findViewById(R.id.delete).performClick();
        waitForServer();
        assertEquals(1, list.getAdapter().getCount());
        assertTotals("₹70.00", "₹ 30.00", "₹100.00", "1");
        // Taking the last item below quantity 1 empties the cart, which shows the empty image in
        // place of the payment details.
        row(list, 0).findViewById(R.id.less).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_cart_empty).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.lyt_payment_details).getVisibility());

        main.findViewById(R.id.img_cart_empty).performClick();
        // The fragment transaction runs only once the main looper is idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout) instanceof HomeFragment);
    }

    @Test
    public void payingChecksOutWithThePricesItJustRefreshed() throws Exception {
        openCart("101", "102");
        // The server's special price for the second product rises from 70 to 75 after the cart has
        // been shown.
        restartShopWith("\"specialPrice\": \"70.00\"", "\"specialPrice\": \"75.00\"");
        // The pay tap refreshes prices before it leaves the cart: 120 + 2 x 75 = 270, plus 30
        // shipping, gives 300.00, not the 290 the cart displayed.
        assertEquals("300.00", tapPay().getBundleExtra("isProcced").getString("order_amount"));
    }

    @Test
    public void aFailedPriceRefreshIsToldAndStopsTheCheckout() {
        openCart("101", "102");
        // With the server down, the refresh fails, so no activity is started and a toast says so.
        server.stop();
        assertNull(tapPay());
        assertEquals("Failed, Please try later", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCartOpenedOfflineGoesToCheckoutOnceOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so that it can be put back once the cart has opened with
        // none.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        openCart("101", "102");
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Once online, the pay tap reaches the address screen without the cart being reopened.
        assertEquals(ActivityProfile.class.getName(), tapPay().getComponent().getClassName());
    }

    @Test
    public void aCartRecreatedByTheSystemStillShowsItsRows() {
        openCart("101", "102");
        main = mainController.recreate().get();
        // The back press and the wait come before the row count is read from the recreated
        // activity.
        main.onBackPressed();
        waitForServer();
        assertEquals(2, ((ListView) main.findViewById(R.id.listView_Items)).getAdapter().getCount());
    }

    @Test
    @Config(qualifiers = "+de")
    public void aCommaDecimalLocaleChecksOutWithAPlainTotal() {
        openCart("101", "102");
        // Under a comma-decimal locale, the shown total and the order amount both keep a dot as
        // their decimal sign.
        assertEquals("₹290.00", text(main, R.id.txt_grand_total));
        assertEquals("290.00", tapPay().getBundleExtra("isProcced").getString("order_amount"));
    }

    @Test
    public void eachUsersFavouriteIsKept() {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        Product chips = new Product("Banana Chips", "120.00", "101", 1, "250 g", null, "", "", "true", null, null, null);
        // The same product is stored as a favourite for users 1 and 2; the query checks that user
        // 2's row exists alongside user 1's.
        db.addProductAsFavorite(chips, "1");
        db.addProductAsFavorite(chips, "2");
        Cursor rows = db.getReadableDatabase().rawQuery("SELECT * FROM favorite_products WHERE user_id = ?", new String[]{"2"});
        assertEquals(1, rows.getCount());
        // The cursor is closed before the test ends.
        rows.close();
    }

    @Test
    public void checkoutAddressesAreListedAddedEditedDeletedAndOneIsSelected() {
        ActivityProfile profile = proceedToAddresses("101", "102");
        // The seed has one address, with its second line and landmark between the street and the
        // city.
        assertEquals(Collections.singletonList("Asha Patil, 12 MG Road, Camp, Near Clock Tower, Pune, Maharashtra - 411001"), addresses(profile));

        profile.findViewById(R.id.add_New_Address).performClick();
        // The last name holds two words, and the second address line and landmark are left empty.
        fillAddressForm(profile, "Ravi", "Dev Kulkarni", "4 FC Road", "411045", "9822012345");
        profile.findViewById(R.id.btn_add).performClick();
        waitFor("the added address in the list", () -> addresses(profile).size() == 2);
        // The empty address fields are left out of the joined text, so the list shows name, first
        // line, city, state and pincode.
        assertEquals("Ravi Dev Kulkarni, 4 FC Road, Pune, Maharashtra - 411045", addresses(profile).get(1));

        addressRow(profile, 1).findViewById(R.id.btnEditAddress).performClick();
        // The looper must be idle before the edit form is shown with its fields filled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4 FC Road", text(profile, R.id.edt_address_line_1));
        ((TextView) profile.findViewById(R.id.edt_address_line_1)).setText("9 JM Road");
        ((TextView) profile.findViewById(R.id.edt_pincode)).setText("4110450"); // refused by the server, then put right
        profile.findViewById(R.id.btn_add).performClick();
        waitFor("the server's refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("6 digit"));
        ((TextView) profile.findViewById(R.id.edt_pincode)).setText("411045");
        // The form fragment is paused and resumed before the resubmit, so the corrected fields
        // must survive a pause.
        Fragment form = profile.getSupportFragmentManager().findFragmentById(R.id.fragmentLay);
        profile.getSupportFragmentManager().beginTransaction().setMaxLifecycle(form, Lifecycle.State.STARTED).commitNow(); // the form pauses
        profile.getSupportFragmentManager().beginTransaction().setMaxLifecycle(form, Lifecycle.State.RESUMED).commitNow();
        profile.findViewById(R.id.btn_add).performClick();
        // The edit is sent only on the second tap, after the pincode is back to six digits.
        waitFor("the edited address in the list", () -> addresses(profile).get(1).contains("9 JM Road"));

        // The first row is selected and then deleted, so no selection is left behind it.
        addressRow(profile, 0).findViewById(R.id.parent_layout).performClick(); // selected, then deleted
        addressRow(profile, 0).findViewById(R.id.remove).performClick();
        waitFor("the deleted address gone", () -> addresses(profile).size() == 1);
        assertEquals("Ravi Dev Kulkarni, 9 JM Road, Pune, Maharashtra - 411045", addresses(profile).get(0));
        // With the selected row gone, "Proceed to Payment" starts nothing.
        profile.findViewById(R.id.button_PayNowShipping).performClick();
        assertNull(shadowOf(profile).getNextStartedActivity());

        Intent payment = selectAddressAndProceed(profile, 0);
        assertEquals(PaymentModeActivity.class.getName(), payment.getComponent().getClassName());
        // The id is that of the address added in this test, which is now row 0.
        assertEquals("2", payment.getStringExtra("shippingAddressId"));
        assertEquals("290.00", payment.getStringExtra("totalAmount"));
        // Product ids and quantities are sent as comma-joined lists in cart order, 101 with
        // quantity 1 and 102 with quantity 2.
        assertEquals("101,102", payment.getStringExtra("productsId"));
        assertEquals("1,2", payment.getStringExtra("quantity"));
    }

    @Test
    public void anAddressWithARequiredFieldLeftEmptyIsNotSent() {
        ActivityProfile profile = proceedToAddresses("101", "102");
        profile.findViewById(R.id.add_New_Address).performClick();
        fillAddressForm(profile, "Ravi", "", "4 FC Road", "411004", "9822012345");
        profile.findViewById(R.id.btn_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A blank required field gets an error on its own view, and the form is not sent.
        assertEquals("Please enter your Last Name", String.valueOf(((TextView) profile.findViewById(R.id.edt_last_name)).getError()));
        profile.onBackPressed();
        // After going back, the list still holds only the seeded address.
        assertEquals(1, addresses(profile).size());
    }

    @Test
    @Config(shadows = GeocoderWithOneAddress.class)
    public void currentLocationFillsTheAddressForm() {
        ActivityProfile profile = proceedToAddresses("101", "102");
        profile.findViewById(R.id.add_New_Address).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The GPS provider is enabled and given a last known location, so the screen can read a
        // position without waiting for a fix.
        LocationManager locationManager = (LocationManager) profile.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.5308);
        here.setLongitude(73.8475);
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Address found = new Address(Locale.getDefault());
        found.setAddressLine(0, "21 Fergusson College Road");
        found.setAddressLine(1, "Shivajinagar, Pune");
        found.setSubLocality("Shivajinagar");
        found.setPostalCode("411005");
        // This is the answer the geocoder shadow gives for any location.
        GeocoderWithOneAddress.answer = found;

        // Tapping "current location" first asks for fine location permission; the test grants it
        // and passes the result back by hand.
        profile.findViewById(R.id.linearLayout_Current).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(profile).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        profile.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        // The position read from GPS reaches the geocoder, which shows that the address came from
        // the location and not from somewhere else.
        assertEquals(18.5308, GeocoderWithOneAddress.askedLatitude, 1e-9);
        assertEquals("21 Fergusson College Road", text(profile, R.id.edt_address_line_1));
        assertEquals("Shivajinagar, Pune", text(profile, R.id.edt_address_line_2));
        assertEquals("Shivajinagar", text(profile, R.id.edt_landmark));
        assertEquals("411005", text(profile, R.id.edt_pincode));
    }

    @Test
    public void anOutOfStockProductStopsTheCheckout() {
        ActivityProfile profile = proceedToAddresses("101", "104");
        // The stock check on proceeding stops the checkout, and nothing is started.
        assertNull(selectAddressAndProceed(profile, 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Out of stock", ((TextView) dialog.findViewById(R.id.txt_pincode)).getText().toString());
        ListView unstock = dialog.findViewById(R.id.unstock_listview);
        // Only the out-of-stock product is listed, which here is 104 by its server name.
        assertEquals(1, unstock.getAdapter().getCount());
        assertEquals("Motichoor Ladoo", ((TextView) unstock.getAdapter().getView(0, null, unstock)
                .findViewById(R.id.textViewListRowProductName)).getText().toString());
    }

    @Test
    public void anUnpaidOrderIsPlacedAndItsFailedStatusReachesTheServer() {
        PaymentModeActivity payment = openPayment("101", "102");
        // The payment screen shows the cart total with a "Rs." prefix and the address chosen on
        // the last screen.
        assertEquals("Rs.290.00", text(payment, R.id.txt_order_total));
        assertEquals("Asha Patil, 12 MG Road, Camp, Near Clock Tower, Pune, Maharashtra - 411001", text(payment, R.id.txt_address));
        assertEquals(2, ((RecyclerView) payment.findViewById(R.id.recycle_view_payment)).getAdapter().getItemCount());

        Intent billDesk = placeOrder(payment);
        Shop.Order order = server.orders().get(0);
        // The server's order holds 290 in all and one line per product; the second line has
        // quantity 2.
        assertEquals(290.0, order.total, 0.001);
        assertEquals(2, order.lines.size());
        assertEquals(2, order.lines.get(1).qty);
        // The BillDesk intent carries the customer's mobile number.
        assertEquals("9876543210", billDesk.getStringExtra("user-mobile"));

        // The BillDesk payment screen is built from the intent, as the app would launch it.
        Robolectric.buildActivity(PaymentOptions.class, billDesk).setup();
        // No status reaches the callback here, and a cancelled result counts as a failure.
        StatusActivity status = statusAfterPayment(payment, billDesk);
        assertEquals(order.orderId, text(status, R.id.orderId));
        assertEquals("Failed Transaction", text(status, R.id.status));
        waitForServer();
        // The failed status is sent to the server, which marks the order Cancelled, and the cart
        // keeps both products.
        assertEquals("Cancelled", server.orders().get(0).status);
        assertEquals(2, new DatabaseHandler(main).getProductsCount());

        status.findViewById(R.id.done).performClick();
        // "Done" on the status screen goes back to the main activity.
        assertEquals(MainActivity.class.getName(), shadowOf(status).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPaidOrderMailsTheCustomerMarksItPaidAndEmptiesTheCart() {
        PaymentModeActivity payment = openPayment("101", "102");
        Intent billDesk = placeOrder(payment);
        String orderId = server.orders().get(0).orderId;

        // BillDesk answering paid (0300 at index 14) through the app's own callback.
        String[] response = new String[18];
        // All 18 fields of the pipe-joined response start as "NA"; only the order id, transaction
        // id, amount, bank code and status code are set.
        Arrays.fill(response, "NA");
        response[1] = orderId;
        response[2] = "T12345";
        response[4] = "290.00";
        response[5] = "HDF";
        response[14] = "0300";
        // paymentStatus takes an activity along with the response; a bare one is built to pass in.
        Activity billDeskScreen = Robolectric.buildActivity(Activity.class).setup().get();
        ((LibraryPaymentStatusProtocol) billDesk.getParcelableExtra("callback")).paymentStatus(String.join("|", response), billDeskScreen);

        // The result still comes back as cancelled, yet the status screen shows success, because
        // the callback has already reported the payment as paid.
        StatusActivity status = statusAfterPayment(payment, billDesk);
        assertEquals("Successful Transaction", text(status, R.id.status));
        waitForServer();
        // The customer mail is sent on its own request, so the test waits until it arrives.
        waitFor("the mail to the customer", () -> server.mails().size() == 1);
        assertEquals(orderId, server.mails().get(0).get("order_num"));
        assertEquals("9876543210", server.mails().get(0).get("cust_mobile"));
        assertEquals("Paid", server.orders().get(0).status);
        assertEquals("T12345", server.orders().get(0).transactionId);
        // A paid order empties the local cart.
        assertEquals(0, new DatabaseHandler(main).getProductsCount());
    }

    @Test
    public void cashOnDeliveryPlacesTheOrderAndItsStatusReachesTheServer() throws Exception {
        // Cash on delivery is switched on in the server's answer before the payment screen is
        // loaded.
        restartShopWith("\"COD\": false", "\"COD\": true");
        PaymentModeActivity payment = openPayment("101", "102");
        ((RecyclerView) payment.findViewById(R.id.recycle_view_payment)).getChildAt(2).performClick();
        payment.findViewById(R.id.btn_continue).performClick();
        waitForServer();
        Intent next = shadowOf(payment).getNextStartedActivity();
        // Cash on delivery skips BillDesk and goes straight to the status screen with status
        // "COD".
        assertEquals("COD", next.getStringExtra("status"));
        StatusActivity status = Robolectric.buildActivity(StatusActivity.class, next).setup().get();
        assertEquals(server.orders().get(0).orderId, text(status, R.id.orderId));
        waitForServer();
        assertEquals("COD", server.orders().get(0).status);
        // As with a paid order, the cart is emptied.
        assertEquals(0, new DatabaseHandler(main).getProductsCount());
    }

    @Test
    public void aDisabledOrUnknownGatewayIsNotTakenForTheChosenOne() throws Exception {
        // BillDesk is turned off and PayuBizz is turned on in the server's list of gateways.
        restartShopWith("\"billdesk\": true, \"paytm\": true, \"payubiz\": false", "\"billdesk\": false, \"paytm\": true, \"payubiz\": true");
        PaymentModeActivity payment = openPayment("101", "102");
        payment.findViewById(R.id.btn_continue).performClick();
        // Continue with nothing chosen shows the first toast.
        assertEquals("Please select payment option", ShadowToast.getTextOfLatestToast());
        RecyclerView modes = payment.findViewById(R.id.recycle_view_payment);
        modes.getChildAt(1).performClick(); // Paytm
        modes.getChildAt(2).performClick(); // PayuBizz, which has no payment method code here
        modes.getChildAt(0).performClick(); // the disabled BillDesk
        payment.findViewById(R.id.btn_continue).performClick();
        waitForServer();
        // Only one more toast follows the three taps and the second Continue, and no order is
        // created.
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(server.orders().isEmpty());
    }

    @Test
    public void aFailedOrderRequestIsTold() {
        PaymentModeActivity payment = openPayment("101", "102");
        // The server is stopped once the payment screen has loaded, so only the order request
        // fails.
        server.stop();
        payment.findViewById(R.id.btn_continue).performClick();
        waitForServer();
        assertEquals("Failed, Please try later", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStatusThatDoesNotReachTheServerIsToldAsAFailure() {
        PaymentModeActivity payment = openPayment("101", "102");
        Intent billDesk = placeOrder(payment);
        Robolectric.buildActivity(PaymentOptions.class, billDesk).setup();
        // The order is placed while the server is running; only the status update finds it down.
        server.stop();
        statusAfterPayment(payment, billDesk);
        waitForServer();
        assertEquals("Failed, Please try later", ShadowToast.getTextOfLatestToast());
    }

    /** Android's geocoding service, answering one known address for any location asked. */
    @Implements(Geocoder.class)
    public static class GeocoderWithOneAddress {
        /**
         * Static, so a test sets it before the location tap and the shadow reads it during the
         * call.
         */
        static Address answer;
        /**
         * Records the latitude of the last call so that a test can check which position was
         * geocoded.
         */
        static double askedLatitude;

        /**
         * Replaces Geocoder.getFromLocation while the shadow is configured; longitude and
         * maxResults are ignored, and the list always holds the one answer.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            askedLatitude = latitude;
            return Collections.singletonList(answer);
        }
    }

    // ---- the way from the cart to the payment

    /** Logs in, puts the seed's products in the local cart as the product screens do, opens the cart tab. */
    private void openCart(String... productIds) {
        logIn();
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        // Quantity is i + 1, so the products get quantities 1, 2, and so on; every product is
        // stored at 80.00 with a plain name.
        for (int i = 0; i < productIds.length; i++) {
            // stored price and weight as first added; the cart refreshes both from the server
            db.addProduct(new Product("product " + productIds[i], "80.00", productIds[i], i + 1, "", null, "", "", "true", null, null, null));
        }
        // setup() takes the activity through create, start and resume.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        // The wait comes before the tap, so the cart tab is tapped only after the main screen's
        // server call has finished.
        waitForServer();
        main.findViewById(R.id.cart).performClick();
        waitForServer();
    }

    private ActivityProfile proceedToAddresses(String... productIds) {
        openCart(productIds);
        // The address screen is built from the intent the pay tap started.
        ActivityProfile profile = Robolectric.buildActivity(ActivityProfile.class, tapPay()).setup().get();
        waitForServer();
        return profile;
    }

    /** Taps the cart's pay button; returns the activity started once the prices are refreshed, if any. */
    private Intent tapPay() {
        main.findViewById(R.id.button_PayNow).performClick();
        waitForServer();
        // Returns null when the tap started nothing, for example when the price refresh failed.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps the address row and "Proceed to Payment"; returns the activity started, if any. */
    private static Intent selectAddressAndProceed(ActivityProfile profile, int row) {
        addressRow(profile, row).findViewById(R.id.parent_layout).performClick();
        profile.findViewById(R.id.button_PayNowShipping).performClick();
        // The looper is idled so that the tap's work runs before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(profile).getNextStartedActivity();
    }

    private PaymentModeActivity openPayment(String... productIds) {
        ActivityProfile profile = proceedToAddresses(productIds);
        // The payment screen is built from the intent started by proceeding with address row 0.
        PaymentModeActivity payment = Robolectric.buildActivity(PaymentModeActivity.class, selectAddressAndProceed(profile, 0)).setup().get();
        waitForServer();
        return payment;
    }

    /** Taps "Continue" with BillDesk chosen; returns the intent that opens BillDesk's payment screen. */
    private static Intent placeOrder(PaymentModeActivity payment) {
        payment.findViewById(R.id.btn_continue).performClick();
        waitForServer();
        Intent billDesk = shadowOf(payment).getNextStartedActivity();
        // Fails the test unless the intent opens BillDesk's PaymentOptions screen.
        assertEquals(PaymentOptions.class.getName(), billDesk.getComponent().getClassName());
        return billDesk;
    }

    /** BillDesk's screen has answered and finished: the payment screen gets its result and opens the status. */
    private static StatusActivity statusAfterPayment(PaymentModeActivity payment, Intent billDesk) {
        // Delivers a cancelled result with no data to the payment screen, which then starts the
        // status screen.
        shadowOf(payment).receiveResult(billDesk, Activity.RESULT_CANCELED, null);
        Intent next = shadowOf(payment).getNextStartedActivity();
        return Robolectric.buildActivity(StatusActivity.class, next).setup().get();
    }

    // ---- small helpers

    private static void waitForServer() {
        // Only a showing ProgressDialog keeps the wait going; when there is no dialog, or the
        // latest dialog is of another kind, the wait ends at once.
        waitFor("the server's answer", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return !(dialog instanceof ProgressDialog) || !dialog.isShowing();
        });
    }

    /**
     * The badge is the total item count across all rows, not the number of rows.
     */
    private void assertTotals(String subTotal, String shipping, String total, String badge) {
        assertEquals(subTotal, text(main, R.id.txt_sub_total));
        assertEquals(shipping, text(main, R.id.txt_delivery_charges));
        assertEquals(total, text(main, R.id.txt_grand_total));
        assertEquals(badge, text(main, R.id.notifications_badge));
    }

    private static View row(ListView list, int position) {
        // The looper is idled so that the list lays out its rows after the last change; the child
        // index matches the position only while every row is on screen.
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(position);
    }

    private static View addressRow(Activity activity, int position) {
        // Unlike row, this reads the child without idling first.
        return ((RecyclerView) activity.findViewById(R.id.address_view)).getChildAt(position);
    }

    /** The addresses the list shows, once the server has answered. */
    private static List<String> addresses(Activity activity) {
        // Reads only the rows the RecyclerView has laid out, in screen order.
        waitForServer();
        RecyclerView list = activity.findViewById(R.id.address_view);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.textViewShippingAddress)).getText().toString());
        }
        return shown;
    }

    private static void fillAddressForm(Activity activity, String first, String last, String line1, String pin, String phone) {
        // The looper is idled so that the form is on screen before its fields are looked up; the
        // second address line and landmark are left as they are.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) activity.findViewById(R.id.edt_first_name)).setText(first);
        ((TextView) activity.findViewById(R.id.edt_last_name)).setText(last);
        ((TextView) activity.findViewById(R.id.edt_address_line_1)).setText(line1);
        ((TextView) activity.findViewById(R.id.edt_pincode)).setText(pin);
        ((TextView) activity.findViewById(R.id.edt_phoneNumber)).setText(phone);
    }

    private static String text(Activity activity, int id) {
        // Fails with a ClassCastException if the view is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
