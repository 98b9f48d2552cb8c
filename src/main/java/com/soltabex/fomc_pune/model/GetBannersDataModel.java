/*
 * Parses a banner list reply: responseStatus and banners come from the JSON keys of the same name,
 * while cat_ids and gift carry no annotations.
 */
package com.soltabex.fomc_pune.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetBannersDataModel {
    @SerializedName("responseStatus")
    @Expose
    private Boolean responseStatus;
    @SerializedName("banners")
    @Expose
    private ArrayList<String> banners = new ArrayList<>();


    private ArrayList<String> cat_ids = new ArrayList<>();
    private ArrayList<Integer> gift = new ArrayList<>();

    /**
     *
     * @return
     * The responseStatus
     */
    public Boolean getResponseStatus() {
        return responseStatus;
    }

    /**
     *
     * @param responseStatus
     * The responseStatus
     */
    public void setResponseStatus(Boolean responseStatus) {
        this.responseStatus = responseStatus;
    }

    /**
     *
     * @return
     * The banners
     */
    public ArrayList<String> getBanners() {
        return banners;
    }

    /**
     *
     * @param banners
     * The banners
     */
    public void setBanners(ArrayList<String> banners) {
        this.banners = banners;
    }

    public ArrayList<String> getCat_ids() {
        return cat_ids;
    }

    public void setCat_ids(ArrayList<String> cat_ids) {
        this.cat_ids = cat_ids;
    }

    public ArrayList<Integer> getGift() {
        return gift;
    }

    public void setGift(ArrayList<Integer> gift) {
        this.gift = gift;
    }
}
