/*
 * Stand-in for the BillDesk payment SDK's callback interface (com.billdesk.sdk), which is not
 * served by any reachable registry. Holds the methods the app's SampleCallBack implements.
 */
package com.billdesk.sdk;

import android.app.Activity;

public interface LibraryPaymentStatusProtocol {

    /** The payment's '|'-separated response, with the payment screen that answers. */
    void paymentStatus(String response, Activity context);

    void tryAgain();

    void onError(Exception error);

    void cancelTransaction();
}
