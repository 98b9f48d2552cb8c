/*
 * Stand-in for the BillDesk payment SDK's payment screen (com.billdesk.sdk.PaymentOptions), which
 * is not served by any reachable registry. It takes no money: every payment it is given is
 * answered as unpaid (status 0399, a failed transaction), and nothing in it can make a payment
 * succeed.
 *
 * It reads the "msg" extra (the order's '|'-separated message, merchant id at field 0, order id at
 * field 1, amount at field 3, checksum last) and answers through the "callback" extra with a
 * '|'-separated response: 0 merchant id, 1 order id, 2 transaction reference, 3 bank reference,
 * 4 amount, 5 bank id, 6-12 unused, 13 date, 14 status code, 15 e-mail, 16 mobile, 17 message.
 */
package com.billdesk.sdk;

import android.app.Activity;
import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class PaymentOptions extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] order = String.valueOf(getIntent().getStringExtra("msg")).split(Pattern.quote("|"));
        String[] response = new String[18];
        Arrays.fill(response, "NA");
        response[0] = field(order, 0);
        response[1] = field(order, 1);
        response[2] = "U" + System.currentTimeMillis();
        response[4] = field(order, 3);
        response[13] = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).format(new Date());
        response[14] = "0399";
        response[15] = String.valueOf(getIntent().getStringExtra("user-email"));
        response[16] = String.valueOf(getIntent().getStringExtra("user-mobile"));
        response[17] = "Payment not taken";
        LibraryPaymentStatusProtocol callback = (LibraryPaymentStatusProtocol) getIntent().getParcelableExtra("callback");
        if (callback != null) {
            callback.paymentStatus(String.join("|", response), this);
        }
        finish();
    }

    private static String field(String[] fields, int index) {
        return index < fields.length && !fields[index].isEmpty() ? fields[index] : "NA";
    }
}
