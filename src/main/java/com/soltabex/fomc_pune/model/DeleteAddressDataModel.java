/*
 * Parses the reply to a delete-address request: Gson maps the deleteAddress, responseStatus and
 * errorData keys onto the fields of the same names. Unlike the add and edit replies, the payload
 * string here is deleteAddress rather than shippingAddress, and its meaning is left to the caller.
 */
package com.soltabex.fomc_pune.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteAddressDataModel {
    @SerializedName("deleteAddress")
    @Expose
    private String deleteAddress;
    @SerializedName("responseStatus")
    @Expose
    private Boolean responseStatus;
    @SerializedName("errorData")
    @Expose
    private ErrorData errorData;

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
     * @return The deleteAddress
     */
    public String getDeleteAddress() {
        return deleteAddress;
    }

    /**
     * @param deleteAddress The deleteAddress
     */
    public void setDeleteAddress(String deleteAddress) {
        this.deleteAddress = deleteAddress;
    }

    /**
     * Non-static inner type, so building one by hand needs an enclosing DeleteAddressDataModel
     * instance.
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
