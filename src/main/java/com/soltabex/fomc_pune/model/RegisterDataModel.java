/*
 * Gson fills this holder from the @SerializedName keys. responseStatus is the success flag, and
 * either registerUser or errorData carries the rest of the reply. Every user field is text, userId
 * included, so the id keeps exactly the form the server sent.
 */
package com.soltabex.fomc_pune.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of registerUser.php: the registered (or already known) user, or errorData on failure.
 */
public class RegisterDataModel {
    @SerializedName("responseStatus")
    @Expose
    private Boolean responseStatus;
    @SerializedName("registerUser")
    @Expose
    private RegisterUser registerUser;
    @SerializedName("errorData")
    @Expose
    private ErrorData errorData;

    /**
     * Boxed Boolean: a missing key leaves it null instead of false, so unboxing it without a check
     * throws.
     */
    public Boolean getResponseStatus() {
        return responseStatus;
    }

    public RegisterUser getRegisterUser() {
        return registerUser;
    }

    public ErrorData getErrorData() {
        return errorData;
    }

    /**
     * Declared static, so Gson can create it with no enclosing RegisterDataModel instance; its
     * four fields have only getters.
     */
    public static class RegisterUser {
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("emailId")
        @Expose
        private String emailId;
        @SerializedName("contact")
        @Expose
        private String contact;

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getContact() {
            return contact;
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
