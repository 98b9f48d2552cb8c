/*
 * Plain holder for one order-history row of name, price, status and an int image value, all set in
 * the constructor and changeable through setters.
 */
package com.soltabex.fomc_pune.model;

public class OrderHistory {
    private int mProductImg;
    private String mProductName;
    private String mProductPrise;
    private String mProductStatus;

    /**
     * The three Strings come first and the int image value last; because the first three share a
     * type, passing status and price in swapped order compiles without error.
     */
    public OrderHistory(String mProductName, String mProductPrise,String mProductStatus, int mProductImg) {
        this.mProductName = mProductName;
        this.mProductPrise = mProductPrise;
        this.mProductStatus = mProductStatus;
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

    public String getmProductStatus() {
        return mProductStatus;
    }

    public void setmProductStatus(String mProductStatus) {
        this.mProductStatus = mProductStatus;
    }

    public int getmProductImg() {
        return mProductImg;
    }

    public void setmProductImg(int mProductImg) {
        this.mProductImg = mProductImg;
    }
}
