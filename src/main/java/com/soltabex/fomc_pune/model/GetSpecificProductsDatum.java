/*
 * Holds a flat record of a cart product with no nested lists and no booleans, and moves between
 * screens as a Parcelable. The public no-argument constructor and the setters fill it field by
 * field. The Parcel constructor and writeToParcel then move its 20 fields in one fixed sequence.
 * Only productName, productImage, availability and validpin have getters, and availability and
 * validpin also have setters, so those two can be read and replaced after the object is built.
 */
package com.soltabex.fomc_pune.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A cart product as checked before an order: FragmentMyCart copies it from the server's
 * GetProductsDatum, and the address screens check availability and validpin against the chosen
 * pincode. Travels inside GetSpecificProductsDataModel as a Parcelable.
 */
public class GetSpecificProductsDatum implements Parcelable {
    /**
     * Every field but quantity is a String that stays null until its setter runs. writeString and
     * readString carry null through unchanged.
     */
    private String productId;
    private String productName;
    private String productImage;
    private String price;
    private String specialPrice;
    /**
     * Read back through getAvailability, together with validpin, and can be replaced through
     * setAvailability after the object is built. Nothing here interprets its value.
     */
    private String availability;
    private String validpin;
    private String merchantName;
    private String type;
    private String codPinCodes;
    private String category;
    private String categoryId;
    private String productDetail;
    private String productShortDescription;
    private String productTypeSimpleOrConfig;
    private String selectedAssociatedProductId;
    private String lifeTime;
    private String warehouse;
    private String handling_charges;
    /**
     * The only primitive. It is 0 until setQuantity runs, and is moved as an int after all
     * nineteen strings.
     */
    private int quantity;

    /**
     * Leaves every String null and quantity 0. The setters fill it in before it is written to a
     * Parcel.
     */
    public GetSpecificProductsDatum() {
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected GetSpecificProductsDatum(Parcel in) {
        productId = in.readString();
        productName = in.readString();
        productImage = in.readString();
        price = in.readString();
        specialPrice = in.readString();
        availability = in.readString();
        validpin = in.readString();
        merchantName = in.readString();
        type = in.readString();
        codPinCodes = in.readString();
        category = in.readString();
        categoryId = in.readString();
        productDetail = in.readString();
        productShortDescription = in.readString();
        productTypeSimpleOrConfig = in.readString();
        selectedAssociatedProductId = in.readString();
        lifeTime = in.readString();
        warehouse = in.readString();
        handling_charges = in.readString();
        // Read last because writeToParcel writes it last. Moving it in only one of the two methods
        // would make an int read land where a string was written.
        quantity = in.readInt();
    }

    /**
     * GetSpecificProductsDataModel uses this to rebuild each entry of its list from a Parcel.
     */
    public static final Creator<GetSpecificProductsDatum> CREATOR = new Creator<GetSpecificProductsDatum>() {
        @Override
        public GetSpecificProductsDatum createFromParcel(Parcel in) {
            return new GetSpecificProductsDatum(in);
        }

        @Override
        public GetSpecificProductsDatum[] newArray(int size) {
            return new GetSpecificProductsDatum[size];
        }
    };

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSpecialPrice(String specialPrice) {
        this.specialPrice = specialPrice;
    }

    public String getAvailability() {
        return availability;
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

    public String getValidpin() {
        return validpin;
    }

    /**
     * Replaces the value the Parcel or an earlier setter supplied. The new value travels with the
     * object the next time it is written.
     */
    public void setValidpin(String validpin) {
        this.validpin = validpin;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCodPinCodes(String codPinCodes) {
        this.codPinCodes = codPinCodes;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setProductDetail(String productDetail) {
        this.productDetail = productDetail;
    }

    public void setProductShortDescription(String productShortDescription) {
        this.productShortDescription = productShortDescription;
    }

    public void setProductTypeSimpleOrConfig(String productTypeSimpleOrConfig) {
        this.productTypeSimpleOrConfig = productTypeSimpleOrConfig;
    }

    public void setSelectedAssociatedProductId(String selectedAssociatedProductId) {
        this.selectedAssociatedProductId = selectedAssociatedProductId;
    }

    public void setLifeTime(String lifeTime) {
        this.lifeTime = lifeTime;
    }

    public void setWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    public void setHandling_charges(String handling_charges) {
        this.handling_charges = handling_charges;
    }

    /**
     * No range check. Zero or negative values are stored and written as given.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nineteen strings and then the int quantity, in the same sequence the Parcel
     * constructor reads them. A field added to the class must go at the same position in both
     * methods.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(productId);
        parcel.writeString(productName);
        parcel.writeString(productImage);
        parcel.writeString(price);
        parcel.writeString(specialPrice);
        parcel.writeString(availability);
        parcel.writeString(validpin);
        parcel.writeString(merchantName);
        parcel.writeString(type);
        parcel.writeString(codPinCodes);
        parcel.writeString(category);
        parcel.writeString(categoryId);
        parcel.writeString(productDetail);
        parcel.writeString(productShortDescription);
        parcel.writeString(productTypeSimpleOrConfig);
        parcel.writeString(selectedAssociatedProductId);
        parcel.writeString(lifeTime);
        parcel.writeString(warehouse);
        parcel.writeString(handling_charges);
        parcel.writeInt(quantity);
    }
}
