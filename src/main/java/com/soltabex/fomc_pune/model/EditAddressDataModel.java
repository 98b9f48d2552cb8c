/*
 * Parses the reply to an edit-address request. Its keys and field types match the add-address
 * reply, so the two are read the same way, but each has its own nested ErrorData type. Gson
 * matches JSON keys to the @SerializedName values, and because every field carries @Expose, the
 * fields are included whether or not Gson is set to require that mark.
 */
package com.soltabex.fomc_pune.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditAddressDataModel {
    @SerializedName("responseStatus")
    @Expose
    private Boolean responseStatus;
    @SerializedName("errorData")
    @Expose
    private ErrorData errorData;
    @SerializedName("shippingAddress")
    @Expose
    private String shippingAddress;


    /**
     * @return The responseStatus
     */
    public Boolean getResponseStatus() {
        return responseStatus;
    }

    /**
     * @param responseStatus The responseStatus
     */
    public void setResponseStatus(Boolean responseStatus) {
        this.responseStatus = responseStatus;
    }

    /**
     * @return The errorData
     */
    public ErrorData getErrorData() {
        return errorData;
    }

    /**
     * @param errorData The errorData
     */
    public void setErrorData(ErrorData errorData) {
        this.errorData = errorData;
    }

    /**
     * @return The shippingAddress
     */
    public String getShippingAddress() {
        return shippingAddress;
    }

    /**
     * @param shippingAddress The shippingAddress
     */
    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    /**
     * Holds the failure code and message; on a reply that omits errorData entirely no ErrorData
     * instance is created and the outer field stays null.
     */
    public class ErrorData {

        @SerializedName("errorCode")
        @Expose
        private String errorCode;
        @SerializedName("errorMessage")
        @Expose
        private String errorMessage;

        /**
         * @return The errorCode
         */
        public String getErrorCode() {
            return errorCode;
        }

        /**
         * @param errorCode The errorCode
         */
        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        /**
         * @return The errorMessage
         */
        public String getErrorMessage() {
            return errorMessage;
        }

        /**
         * @param errorMessage The errorMessage
         */
        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

    }
}
