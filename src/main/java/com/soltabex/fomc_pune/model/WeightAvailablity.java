/*
 * Gson fills weight and price from their JSON keys, and the Parcelable methods let an instance
 * travel in an Intent or Bundle. writeToParcel writes the two strings, and CREATOR rebuilds an
 * instance by reading them back in the same order. No other fields exist, so a round trip keeps
 * the whole object.
 */
package com.soltabex.fomc_pune.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One weight option of a product. price is what this weight adds to the product price, as a
 * number in text.
 */
public class WeightAvailablity implements Parcelable {
    @SerializedName("weight")
    @Expose
    private String weight;
    @SerializedName("price")
    @Expose
    private String price;

    /**
     * Must read in the same order writeToParcel writes, weight then price; swapping them would
     * swap the two values after a round trip.
     */
    protected WeightAvailablity(Parcel in) {
        weight = in.readString();
        price = in.readString();
    }

    /**
     * Required by the Parcelable contract. Android calls it to rebuild single objects and arrays
     * of this type.
     */
    public static final Creator<WeightAvailablity> CREATOR = new Creator<WeightAvailablity>() {
        @Override
        public WeightAvailablity createFromParcel(Parcel in) {
            return new WeightAvailablity(in);
        }

        @Override
        public WeightAvailablity[] newArray(int size) {
            return new WeightAvailablity[size];
        }
    };

    public String getWeight() {
        return weight;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, only two strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(weight);
        parcel.writeString(price);
    }
}
