/*
 * Maps the order history answer from JSON through Gson, keys bound by @SerializedName. The answer
 * holds a status flag, a list with one GetOrderHistoryDatum per order, and an ErrorData with a
 * message. Nothing here converts, totals or checks the amounts. No field has a setter.
 */
package com.soltabex.fomc_pune.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getOrderHistory.php: one entry per order of the user. Amounts and dates are text.
 */
public class OrderHistoryDataModel {
    /**
     * A boxed Boolean, so it is null when the key is missing. Unboxing it directly in that case
     * throws NullPointerException.
     */
    @SerializedName("responseStatus")
    @Expose
    private Boolean responseStatus;
    /**
     * Has no initial value, so it is null, not empty, when the answer lacks this key.
     */
    @SerializedName("getOrderHistoryData")
    @Expose
    private List<GetOrderHistoryDatum> getOrderHistoryData;
    @SerializedName("errorData")
    @Expose
    private ErrorData errorData;

    public Boolean getResponseStatus() {
        return responseStatus;
    }

    public List<GetOrderHistoryDatum> getGetOrderHistoryData() {
        return getOrderHistoryData;
    }

    public ErrorData getErrorData() {
        return errorData;
    }

    public static class GetOrderHistoryDatum {
        @SerializedName("orderId")
        @Expose
        private String orderId;
        @SerializedName("orderDate")
        @Expose
        private String orderDate;
        @SerializedName("orderStatus")
        @Expose
        private String orderStatus;
        /**
         * Kept apart from subtotal, discountAmount and shippingamount. Nothing here checks that
         * they add up.
         */
        @SerializedName("totalAmount")
        @Expose
        private String totalAmount;
        @SerializedName("subtotal")
        @Expose
        private String subtotal;
        @SerializedName("discountAmount")
        @Expose
        private String discountAmount;
        /**
         * The key is all lower case, unlike most keys around it, and must match the server's
         * spelling exactly or the field stays null.
         */
        @SerializedName("shippingamount")
        @Expose
        private String shippingamount;
        /**
         * Another all-lower-case key, held as text like the amounts.
         */
        @SerializedName("creditpoint")
        @Expose
        private String creditpoint;
        @SerializedName("shipping")
        @Expose
        private String shipping;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getShippingamount() {
            return shippingamount;
        }

        public String getCreditpoint() {
            return creditpoint;
        }

        public String getShipping() {
            return shipping;
        }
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
