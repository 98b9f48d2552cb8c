/*
 * Holds one product parsed from JSON by Gson, each field bound to its key by @SerializedName, and
 * carries it across Android components as a Parcelable. The two nested lists, weightAvailablity
 * and associatedProducts, are written and read as typed lists through the CREATOR of their element
 * types, so those types must stay Parcelable as well. getClone returns a new list of per-item
 * copies in which quantity and itemAddedToCart can change without touching the original items,
 * while the nested lists stay shared. Only quantity and itemAddedToCart have setters.
 */
package com.soltabex.fomc_pune.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One product as getProductsData.php, getSearchResult.php, getSpecificProductsList.php and
 * getProductDetails.php send it. It travels in Parcelable lists and as Gson JSON between screens;
 * quantity and itemAddedToCart are set by the app from the local cart.
 */
public class GetProductsDatum implements Parcelable, Cloneable {
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("productName")
    @Expose
    private String productName;
    /**
     * Kept as text as the server sends it, as is specialPrice. Any arithmetic on it needs parsing
     * first.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("specialPrice")
    @Expose
    private String specialPrice;
    @SerializedName("productImage")
    @Expose
    private String productImage;
    @SerializedName("productDetail")
    @Expose
    private String productDetail;
    @SerializedName("productShortDescription")
    @Expose
    private String productShortDescription;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("availability")
    @Expose
    private String availability;
    /**
     * Written and read as a typed list, so WeightAvailablity must provide a CREATOR. A null list
     * is written as a length of -1 and comes back as null, not as an empty list.
     */
    @SerializedName("weightAvailablity")
    @Expose
    private List<WeightAvailablity> weightAvailablity;
    @SerializedName("merchantName")
    @Expose
    private String merchantName;
    /**
     * A primitive, so a missing key leaves it false. In a Parcel it is stored as one byte.
     */
    @SerializedName("isCodAvailable")
    @Expose
    private boolean isCodAvailable;
    @SerializedName("codPinCodes")
    @Expose
    private String codPinCodes;
    @SerializedName("validpin")
    @Expose
    private String validpin;
    @SerializedName("productTypeSimpleOrConfig")
    @Expose
    private String productTypeSimpleOrConfig;
    /**
     * Each entry is rebuilt through AssociatedProductsData.CREATOR. As with weightAvailablity, a
     * null list round-trips as null.
     */
    @SerializedName("associatedProducts")
    @Expose
    private List<AssociatedProductsData> associatedProducts;
    @SerializedName("selectedAssociatedProductId")
    @Expose
    private String selectedAssociatedProductId;
    /**
     * A primitive int, so it is 0 until the JSON supplies a value or setQuantity is called.
     */
    @SerializedName("quantity")
    @Expose
    private int quantity;
    @SerializedName("itemAddedToCart")
    @Expose
    private boolean itemAddedToCart;
    @SerializedName("lifeTime")
    @Expose
    private String lifeTime;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("categoryId")
    @Expose
    private String categoryId;
    @SerializedName("warehouse")
    @Expose
    private String warehouse;
    @SerializedName("handling_charges")
    @Expose
    private String handling_charges;

    /**
     * Reads in the order writeToParcel writes.
     */
    protected GetProductsDatum(Parcel in) {
        productId = in.readString();
        sku = in.readString();
        productName = in.readString();
        price = in.readString();
        specialPrice = in.readString();
        productImage = in.readString();
        productDetail = in.readString();
        productShortDescription = in.readString();
        type = in.readString();
        availability = in.readString();
        // createTypedArrayList reads the count that writeTypedList wrote and rebuilds that many
        // elements. For a count of -1 it returns null.
        weightAvailablity = in.createTypedArrayList(WeightAvailablity.CREATOR);
        merchantName = in.readString();
        // Any non-zero byte reads as true. The writer uses only 1 and 0.
        isCodAvailable = in.readByte() != 0;
        codPinCodes = in.readString();
        validpin = in.readString();
        productTypeSimpleOrConfig = in.readString();
        associatedProducts = in.createTypedArrayList(AssociatedProductsData.CREATOR);
        selectedAssociatedProductId = in.readString();
        quantity = in.readInt();
        itemAddedToCart = in.readByte() != 0;
        lifeTime = in.readString();
        category = in.readString();
        categoryId = in.readString();
        warehouse = in.readString();
        handling_charges = in.readString();
    }

    /**
     * Rebuilds a product when one product, or a Parcelable list of them, is read from a Parcel or
     * Bundle.
     */
    public static final Creator<GetProductsDatum> CREATOR = new Creator<GetProductsDatum>() {
        @Override
        public GetProductsDatum createFromParcel(Parcel in) {
            return new GetProductsDatum(in);
        }

        @Override
        public GetProductsDatum[] newArray(int size) {
            return new GetProductsDatum[size];
        }
    };

    /**
     * A new list holding a shallow copy (Object.clone) of each product; null gives null.
     */
    public static List<GetProductsDatum> getClone(List<GetProductsDatum> list) {
        if (list == null) {
            return null;
        }
        List<GetProductsDatum> copy = new ArrayList<>();
        // Every element must be non-null, because a null entry makes datum.clone() throw
        // NullPointerException.
        for (GetProductsDatum datum : list) {
            try {
                // Object.clone copies each field's value, so the Strings and both nested lists are
                // shared with the original while quantity and itemAddedToCart are independent. For
                // example, setQuantity(3) on a copy leaves the original's quantity unchanged, but
                // changing an entry inside associatedProducts shows in both objects.
                copy.add((GetProductsDatum) datum.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        return copy;
    }

    public String getProductId() {
        return productId;
    }

    public String getSku() {
        return sku;
    }

    public String getProductName() {
        return productName;
    }

    public String getPrice() {
        return price;
    }

    public String getSpecialPrice() {
        return specialPrice;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public String getProductShortDescription() {
        return productShortDescription;
    }

    public String getType() {
        return type;
    }

    public String getAvailability() {
        return availability;
    }

    public List<WeightAvailablity> getWeightAvailablity() {
        return weightAvailablity;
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

    public String getValidpin() {
        return validpin;
    }

    public String getProductTypeSimpleOrConfig() {
        return productTypeSimpleOrConfig;
    }

    public List<AssociatedProductsData> getAssociatedProducts() {
        return associatedProducts;
    }

    public String getSelectedAssociatedProductId() {
        return selectedAssociatedProductId;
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

    public String getLifeTime() {
        return lifeTime;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getWarehouse() {
        return warehouse;
    }

    public String getHandling_charges() {
        return handling_charges;
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 25 fields in the exact sequence the Parcel constructor reads them. Most are strings;
     * the typed lists sit at positions 11 and 17, the booleans are bytes at 13 and 20, and
     * quantity is an int at 19. A new field must go at the same position in both methods, or every
     * later value is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(productId);
        parcel.writeString(sku);
        parcel.writeString(productName);
        parcel.writeString(price);
        parcel.writeString(specialPrice);
        parcel.writeString(productImage);
        parcel.writeString(productDetail);
        parcel.writeString(productShortDescription);
        parcel.writeString(type);
        parcel.writeString(availability);
        parcel.writeTypedList(weightAvailablity);
        parcel.writeString(merchantName);
        // The boolean becomes byte 1 or 0, which the constructor turns back into true or false
        // with != 0.
        parcel.writeByte((byte) (isCodAvailable ? 1 : 0));
        parcel.writeString(codPinCodes);
        parcel.writeString(validpin);
        parcel.writeString(productTypeSimpleOrConfig);
        parcel.writeTypedList(associatedProducts);
        parcel.writeString(selectedAssociatedProductId);
        parcel.writeInt(quantity);
        parcel.writeByte((byte) (itemAddedToCart ? 1 : 0));
        parcel.writeString(lifeTime);
        parcel.writeString(category);
        parcel.writeString(categoryId);
        parcel.writeString(warehouse);
        parcel.writeString(handling_charges);
    }
}
