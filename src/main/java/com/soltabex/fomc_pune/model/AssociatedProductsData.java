/*
 * Holds one variant as Gson reads it from JSON, with each field bound to its key by
 * @SerializedName, and carries it between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel form a pair that must walk the ten fields in the same sequence and
 * with the same types, because a Parcel holds values by position, not by name. Only quantity and
 * itemAddedToCart can change after parsing, through their setters. Every other field has only a
 * getter.
 */
package com.soltabex.fomc_pune.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One variant of a configurable product. itemAddedToCart and quantity are set by the app from
 * the local cart.
 */
public class AssociatedProductsData implements Parcelable {
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("productWeight")
    @Expose
    private String productWeight;
    @SerializedName("productImage")
    @Expose
    private String productImage;
    @SerializedName("merchantName")
    @Expose
    private String merchantName;
    /**
     * A primitive, so a key missing from the JSON leaves it false. In a Parcel it is stored as one
     * byte.
     */
    @SerializedName("isCodAvailable")
    @Expose
    private boolean isCodAvailable;
    /**
     * Kept as one string exactly as the server sends it. Nothing here splits it into separate
     * codes.
     */
    @SerializedName("codPinCodes")
    @Expose
    private String codPinCodes;
    /**
     * A primitive int, so it is 0 until the JSON supplies a value or setQuantity is called.
     */
    @SerializedName("quantity")
    @Expose
    private int quantity;
    @SerializedName("itemAddedToCart")
    @Expose
    private boolean itemAddedToCart;

    /**
     * Reads back, by position: six strings, a byte for isCodAvailable, a string, an int, then a
     * byte for itemAddedToCart. Adding, removing or moving a field here without the same change in
     * writeToParcel shifts every later read onto the wrong value.
     */
    protected AssociatedProductsData(Parcel in) {
        productId = in.readString();
        productName = in.readString();
        price = in.readString();
        productWeight = in.readString();
        productImage = in.readString();
        merchantName = in.readString();
        // Any non-zero byte reads as true. writeToParcel writes only 1 or 0, so true round-trips
        // as 1 and false as 0.
        isCodAvailable = in.readByte() != 0;
        codPinCodes = in.readString();
        quantity = in.readInt();
        itemAddedToCart = in.readByte() != 0;
    }

    /**
     * GetProductsDatum passes this to createTypedArrayList to rebuild each entry of its
     * associatedProducts list from a Parcel.
     */
    public static final Creator<AssociatedProductsData> CREATOR = new Creator<AssociatedProductsData>() {
        @Override
        public AssociatedProductsData createFromParcel(Parcel in) {
            return new AssociatedProductsData(in);
        }

        @Override
        public AssociatedProductsData[] newArray(int size) {
            return new AssociatedProductsData[size];
        }
    };

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getPrice() {
        return price;
    }

    public String getProductWeight() {
        return productWeight;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public boolean getIsCodAvailable() {
        return isCodAvailable;
    }

    public String getCodPinCodes() {
        return codPinCodes;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setItemAddedToCart(boolean itemAddedToCart) {
        this.itemAddedToCart = itemAddedToCart;
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // same order as the Parcel constructor reads them
        parcel.writeString(productId);
        parcel.writeString(productName);
        parcel.writeString(price);
        parcel.writeString(productWeight);
        parcel.writeString(productImage);
        parcel.writeString(merchantName);
        parcel.writeByte((byte) (isCodAvailable ? 1 : 0));
        parcel.writeString(codPinCodes);
        parcel.writeInt(quantity);
        parcel.writeByte((byte) (itemAddedToCart ? 1 : 0));
    }
}
