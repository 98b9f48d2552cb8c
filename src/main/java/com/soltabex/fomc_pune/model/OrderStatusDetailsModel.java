/*
 * Shares one lazily created object whose four public fields any caller can read or overwrite;
 * sharedInstance creates it on first call, without locking.
 */
package com.soltabex.fomc_pune.model;

public class OrderStatusDetailsModel {
    public String mOrderId;
    public String mOrderStatus;
    public String mtid;
    public String mbid;

    private static OrderStatusDetailsModel mOrderStatusDetailsModel;

    public static OrderStatusDetailsModel sharedInstance() {
        if (mOrderStatusDetailsModel == null) {
            mOrderStatusDetailsModel = new OrderStatusDetailsModel();
        }
        return mOrderStatusDetailsModel;
    }

}
