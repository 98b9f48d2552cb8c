package com.soltabex.fomc_pune.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of updateUserProfile.php; only the status is read.
 */
public class UpdateUserProfileDataModel {
    @SerializedName("responseStatus")
    @Expose
    private Boolean responseStatus;

    public Boolean getResponseStatus() {
        return responseStatus;
    }
}
