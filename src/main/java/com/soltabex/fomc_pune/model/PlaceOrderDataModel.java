/*
 * Gson fills every field from the reply by its @SerializedName key, and there are no setters, so
 * each value is exactly what the server sent. On a successful reply the order id and the payment
 * request fields are filled; on failure errorData carries the message to show instead.
 */
package com.soltabex.fomc_pune.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of setOrderDetails.php: the new order id, and the BillDesk request message with its
 * checksum.
 */
public class PlaceOrderDataModel {
    @SerializedName("responseStatus")
    @Expose
    private Boolean responseStatus;
    @SerializedName("setOrderResponse")
    @Expose
    private String setOrderResponse;
    @SerializedName("billDeskStrMsg")
    @Expose
    private String billDeskStrMsg;
    @SerializedName("checksum")
    @Expose
    private String checksum;
    @SerializedName("errorData")
    @Expose
    private ErrorData errorData;

    /**
     * A boxed Boolean, so a reply without the responseStatus key leaves it null rather than false,
     * and unboxing it directly in a condition would then throw a NullPointerException.
     */
    public Boolean getResponseStatus() {
        return responseStatus;
    }

    public String getSetOrderResponse() {
        return setOrderResponse;
    }

    public String getBillDeskStrMsg() {
        return billDeskStrMsg;
    }

    public String getChecksum() {
        return checksum;
    }

    public ErrorData getErrorData() {
        return errorData;
    }

    public class ErrorData {
        @SerializedName("errorMessage")
        @Expose
        private String errorMessage;

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
