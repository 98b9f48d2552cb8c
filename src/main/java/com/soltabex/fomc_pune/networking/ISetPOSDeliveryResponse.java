/*
 * Callback that receives the server's message text after SetPOSDeliveryEmailApi succeeds.
 */
package com.soltabex.fomc_pune.networking;

public interface ISetPOSDeliveryResponse {

    void onSuccess(String msg);
}
