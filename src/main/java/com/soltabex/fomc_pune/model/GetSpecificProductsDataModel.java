/*
 * Wraps a list of GetSpecificProductsDatum so the whole list can travel as one Parcelable. The
 * public no-argument constructor plus setGetProductsData build it before sending. On the other
 * side, the Parcel constructor rebuilds the list through GetSpecificProductsDatum.CREATOR.
 */
package com.soltabex.fomc_pune.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The cart's products as checked before an order; passed from the cart to the address screens as
 * the Parcelable "cart_product_data".
 */
public class GetSpecificProductsDataModel implements Parcelable {
    private List<GetSpecificProductsDatum> getProductsData;

    public GetSpecificProductsDataModel() {
    }

    protected GetSpecificProductsDataModel(Parcel in) {
        // Pairs with writeTypedList in writeToParcel. A list written as null comes back as null,
        // not as an empty list.
        getProductsData = in.createTypedArrayList(GetSpecificProductsDatum.CREATOR);
    }

    public static final Creator<GetSpecificProductsDataModel> CREATOR = new Creator<GetSpecificProductsDataModel>() {
        @Override
        public GetSpecificProductsDataModel createFromParcel(Parcel in) {
            return new GetSpecificProductsDataModel(in);
        }

        @Override
        public GetSpecificProductsDataModel[] newArray(int size) {
            return new GetSpecificProductsDataModel[size];
        }
    };

    public List<GetSpecificProductsDatum> getGetProductsData() {
        return getProductsData;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show here until
     * it is written to a Parcel.
     */
    public void setGetProductsData(List<GetSpecificProductsDatum> getProductsData) {
        this.getProductsData = getProductsData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(getProductsData);
    }
}
