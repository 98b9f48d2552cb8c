/*
 * Maps the profile answer from JSON through Gson, each field bound to its key by @SerializedName.
 * The answer holds a status flag, a UserDetail with name, contact, email and zip code, and an
 * ErrorData with a message. No field has a setter.
 */
package com.soltabex.fomc_pune.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of getUserProfile.php.
 */
public class GetUserProfielDataModel {
    /**
     * A boxed Boolean, so it is null when the key is missing. Unboxing it directly in that case
     * throws NullPointerException.
     */
    @SerializedName("responseStatus")
    @Expose
    private Boolean responseStatus;
    /**
     * Null when the answer has no userDetail key, for example when only errorData is sent.
     */
    @SerializedName("userDetail")
    @Expose
    private UserDetail userDetail;
    @SerializedName("errorData")
    @Expose
    private ErrorData errorData;

    public Boolean getResponseStatus() {
        return responseStatus;
    }

    public UserDetail getUserDetail() {
        return userDetail;
    }

    public ErrorData getErrorData() {
        return errorData;
    }

    public static class UserDetail {
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("contact")
        @Expose
        private String contact;
        @SerializedName("emailId")
        @Expose
        private String emailId;
        /**
         * Kept as text, so any leading zeros stay as sent.
         */
        @SerializedName("zipCode")
        @Expose
        private String zipCode;

        public String getName() {
            return name;
        }

        public String getContact() {
            return contact;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getZipCode() {
            return zipCode;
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
