package com.soltabex.fomc_pune;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltabex.fomc_pune.activity.MainActivity;
import com.soltabex.fomc_pune.api.ServerHandler;
import com.soltabex.fomc_pune.utility.ApiConstants;
import com.soltabex.fomc_pune.utility.FOMCPreferences;
import com.squareup.picasso.PicassoProvider;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/**
 * Base of the job tests: the shop server's stand-in runs on loopback with a fresh store for every
 * test, and the app is pointed at it (fomc.endUrl) before ApiConstants first loads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {

    protected static ShopServer server;

    @Before
    public void startShop() throws Exception {
        int port = server == null ? 0 : server.port();
        if (server != null) server.stop();
        server = ShopServer.start(port, ShopServer.DEFAULT_DATA);
        System.setProperty("fomc.endUrl", server.baseUrl());
        // Process-wide state that Robolectric's shared class loader carries from test to test.
        ApiConstants.bundle = new Bundle();
        ApiConstants.searchProductList = null;
        ApiConstants.UserId = null;
        MainActivity.isSearch = false;
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Restarts the stand-in on its port with a fresh store from the seed, one text of it replaced. */
    protected static void restartShopWith(String seedText, String replacement) throws Exception {
        String seed = new String(Files.readAllBytes(ShopServer.DEFAULT_DATA), StandardCharsets.UTF_8);
        assertTrue(seedText, seed.contains(seedText));
        Path data = Files.createTempFile("shop-data", ".json");
        Files.write(data, seed.replace(seedText, replacement).getBytes(StandardCharsets.UTF_8));
        server.stop();
        server = ShopServer.start(server.port(), data);
        Files.delete(data);
    }

    /** Stores the seed's known user as LoginActivity stores a signed-in user. */
    protected static void logIn() {
        FOMCPreferences preferences = FOMCPreferences.getInstance(RuntimeEnvironment.getApplication());
        preferences.setPreferencesBody("userName", "Asha Patil");
        preferences.setPreferencesBody("userId", "1");
        preferences.setPreferencesBody("emailId", "asha@example.com");
        preferences.setPreferencesBody("phoneNumber", "9876543210");
        preferences.setPreferencesBody("firstName", "Asha Patil");
        preferences.setPreferencesBoolean("is_logged_in", true);
        preferences.setPreferencesBody("", "NORMAL");
        ApiConstants.UserId = "1";
    }

    /** Runs the main looper until the condition holds, while the app's AsyncTasks work on their threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the visible text views under a view, each in brackets, in layout order. */
    protected static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(" [").append(((TextView) view).getText()).append(']');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Places an order for user 1 to address 1 through the server's own endpoint; returns its id. */
    protected static String placeOrder(String products, String quantities, String weights, String total) throws Exception {
        String answer = new ServerHandler().makeServiceCall(ApiConstants.placeOrder, ServerHandler.POST, pairs("userId", "1",
                "productsId", products, "quantity", quantities, "weight", weights, "shippingAddressId", "1",
                "paymentMethod", "billdesk", "totalAmount", total));
        assertTrue(answer, answer.contains("\"responseStatus\":true"));
        return server.orders().get(server.orders().size() - 1).orderId;
    }

    protected static List<NameValuePair> pairs(String... keysAndValues) {
        List<NameValuePair> pairs = new ArrayList<>();
        for (int i = 0; i < keysAndValues.length; i += 2) pairs.add(new BasicNameValuePair(keysAndValues[i], keysAndValues[i + 1]));
        return pairs;
    }
}
