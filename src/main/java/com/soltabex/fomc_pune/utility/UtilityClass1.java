package com.soltabex.fomc_pune.utility;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

/**
 * Short messages at the bottom of the screen. Callers pass the content view of their screen; when
 * it is null (a fragment without that view), the message is shown as a toast instead.
 */
public class UtilityClass1 {

    public static void showNoInternetSnackbar(View view, Context context) {
        show(context, "No internet connection. Please check your network and try again.", view);
    }

    /** Tells the user that the named product was added to the cart. */
    public static void showSnackbar(Context context, String productName, View view) {
        show(context, productName + " added to cart", view);
    }

    private static void show(Context context, String message, View view) {
        if (view == null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
        }
    }
}
