/*
 * Receives incoming SMS broadcasts and strips each message body down to its digits. It passes the
 * digits to one process-wide SmsListener registered through bindListener. Messages that arrive
 * while no listener is bound are parsed and dropped.
 */
package com.soltabex.fomc_pune.networking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;

import com.soltabex.fomc_pune.interfaces.SmsListener;

public class SmsReceiver extends BroadcastReceiver {

    String text;
    String digits;
    private  static SmsListener mListener;
    /** Static like mListener, and set with it, so each receiver instance sees the binding. */
    private static boolean listenerEnabled;

    @Override
    public void onReceive(Context context, Intent intent) {
        SmsMessage[] msgs;
        //retrieve the sms message received
        Object[] pdus = (Object[]) intent.getExtras().get("pdus");
        // Each PDU is handled on its own, so a message split over several parts reaches the
        // listener once per part.
        msgs = new SmsMessage[pdus.length];
        for (int i = 0; i < msgs.length; i++) {
            msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
            // For example, the body "Code 48 21." yields "4821", and a body with no digits yields
            // an empty string, which is still delivered.
            digits = msgs[i].getMessageBody().replaceAll("[^0-9]", "");
            if(listenerEnabled)
            {
                mListener.messageReceived(digits);
            }
        }
    }

    /**
     * Passing null unbinds the listener, so later messages are ignored.
     */
    public static void bindListener(SmsListener listener) {
        mListener = listener;
        listenerEnabled = listener != null;
    }

}
