/*
 * Maps the saved-address answer from JSON through Gson, keys bound by @SerializedName. The answer
 * holds a status flag, a list of ShippingAddress entries and an ErrorData with a message. Each
 * entry keeps its parts (name, phone, two address lines, pin code) beside a combined address
 * string, and nothing here builds one from the others. No field has a setter.
 */
package com.soltabex.fomc_pune.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of getShippingAddress.php: the user's saved addresses.
 */
public class GetShippingAddressDataModel {
    /**
     * A boxed Boolean, so it is null when the key is missing. Unboxing it directly in that case
     * throws NullPointerException.
     */
    @SerializedName("responseStatus")
    @Expose
    private Boolean responseStatus;
    /**
     * Starts as an empty list, so an answer without this key leaves it empty rather than null.
     */
    @SerializedName("shippingAddress")
    @Expose
    private List<ShippingAddress> shippingAddress = new ArrayList<>();
    @SerializedName("errorData")
    @Expose
    private ErrorData errorData;

    public Boolean getResponseStatus() {
        return responseStatus;
    }

    public List<ShippingAddress> getShippingAddress() {
        return shippingAddress;
    }

    public ErrorData getErrorData() {
        return errorData;
    }

    /**
     * One saved address. address is the whole address as one line, as shown in the list.
     */
    public static class ShippingAddress {
        @SerializedName("addressId")
        @Expose
        private String addressId;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("phoneNumber")
        @Expose
        private String phoneNumber;
        @SerializedName("address1")
        @Expose
        private String address1;
        @SerializedName("address2")
        @Expose
        private String address2;
        /**
         * Kept as text, so any leading zeros in the pin code stay as sent.
         */
        @SerializedName("pinCode")
        @Expose
        private String pinCode;
        @SerializedName("address")
        @Expose
        private String address;

        public String getAddressId() {
            return addressId;
        }

        public String getName() {
            return name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getAddress1() {
            return address1;
        }

        public String getAddress2() {
            return address2;
        }

        public String getPinCode() {
            return pinCode;
        }

        public String getAddress() {
            return address;
        }
    }

    public class ErrorData {
        /**
         * The only content of an error answer as read here. It is null when the server sends no
         * message.
         */
        @SerializedName("errorMessage")
        @Expose
        private String errorMessage;

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
