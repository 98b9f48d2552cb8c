/*
 * Plain holder for one cart row: the constructor sets all four values at once, and the setters let
 * a caller change any of them later.
 */
package com.soltabex.fomc_pune.model;

public class CartList {
    private int mProductImg;
    private String mProductName;
    private String mProductPrise;
    private String mProductDescription;

    /**
     * The arguments come in a different order from the fields, with the int image value last;
     * since the first three are all Strings, passing price and description in swapped order would
     * compile without any error.
     */
    public CartList(String mProductName, String mProductPrise, String mProductDescription, int mProductImg) {
        this.mProductName = mProductName;
        this.mProductPrise = mProductPrise;
        this.mProductDescription = mProductDescription;
        this.mProductImg = mProductImg;
    }

    public String getmProductName() {
        return mProductName;
    }

    public void setmProductName(String mProductName) {
        this.mProductName = mProductName;
    }

    public String getmProductPrise() {
        return mProductPrise;
    }

    public void setmProductPrise(String mProductPrise) {
        this.mProductPrise = mProductPrise;
    }

    public String getmProductDescription() {
        return mProductDescription;
    }

    public void setmProductDescription(String mProductDescription) {
        this.mProductDescription = mProductDescription;
    }

    public int getmProductImg() {
        return mProductImg;
    }

    public void setmProductImg(int mProductImg) {
        this.mProductImg = mProductImg;
    }
}
