/*
 * Single-method callback that hands the text of a received message to its implementer.
 */
package com.soltabex.fomc_pune.interfaces;

public interface SmsListener {
    public void messageReceived(String messageText);
}
