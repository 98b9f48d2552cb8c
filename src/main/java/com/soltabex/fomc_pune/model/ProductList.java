/*
 * Immutable value: the constructor sets all four fields once and only getters read them. A changed
 * product therefore needs a new instance.
 */
package com.soltabex.fomc_pune.model;

/**
 * Sample product of ProductListActivity: name, price text, description and a drawable id.
 */
public class ProductList {
    private String mProductName;
    /**
     * Price kept as display text and never parsed, so whatever text is passed in is what the list
     * shows.
     */
    private String mProductPrise;
    private String mProductDescription;
    private int mProductImg;

    public ProductList(String mProductName, String mProductPrise, String mProductDescription, int mProductImg) {
        this.mProductName = mProductName;
        this.mProductPrise = mProductPrise;
        this.mProductDescription = mProductDescription;
        this.mProductImg = mProductImg;
    }

    public String getProductName() {
        return mProductName;
    }

    public String getProductPrise() {
        return mProductPrise;
    }

    public String getProductDescription() {
        return mProductDescription;
    }

    public int getProductImg() {
        return mProductImg;
    }
}
