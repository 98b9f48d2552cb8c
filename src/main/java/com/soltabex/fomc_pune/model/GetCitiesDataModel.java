/*
 * Maps the city answer from JSON to objects through Gson, each field bound to its key by
 * @SerializedName. The answer nests a list of CityDatum, and each CityDatum holds a list of
 * Category. Only Category is Parcelable, so only the vendor entries, not the whole answer, can be
 * put into a Bundle or Intent. No field has a setter, so all values are fixed once parsed.
 */
package com.soltabex.fomc_pune.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getCities.php: the cities and, for each, its vendors (categories).
 */
public class GetCitiesDataModel {
    /**
     * A boxed Boolean, so it is null when the key is missing, where a primitive would read false.
     * Unboxing it directly in that case throws NullPointerException.
     */
    @SerializedName("responseStatus")
    @Expose
    private Boolean responseStatus;
    @SerializedName("cityData")
    @Expose
    private List<CityDatum> cityData;

    public Boolean getResponseStatus() {
        return responseStatus;
    }

    public List<CityDatum> getCityData() {
        return cityData;
    }

    public static class CityDatum {
        @SerializedName("cityId")
        @Expose
        private String cityId;
        @SerializedName("categories")
        @Expose
        private List<Category> categories;

        public String getCityId() {
            return cityId;
        }

        public List<Category> getCategories() {
            return categories;
        }
    }

    /**
     * A vendor of a city. Passed to VendorListFragment in a Parcelable list; the Parcel
     * constructor reads the three strings in the order writeToParcel writes them.
     */
    public static class Category implements Parcelable {
        @SerializedName("categoryId")
        @Expose
        private String categoryId;
        @SerializedName("categoryName")
        @Expose
        private String categoryName;
        @SerializedName("thumbImg")
        @Expose
        private String thumbImg;

        protected Category(Parcel in) {
            categoryId = in.readString();
            categoryName = in.readString();
            thumbImg = in.readString();
        }

        /**
         * Rebuilds a Category from a Parcel, one per entry, when a Parcelable list of vendors is
         * read back.
         */
        public static final Creator<Category> CREATOR = new Creator<Category>() {
            @Override
            public Category createFromParcel(Parcel in) {
                return new Category(in);
            }

            @Override
            public Category[] newArray(int size) {
                return new Category[size];
            }
        };

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getThumbImg() {
            return thumbImg;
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
            // Three strings in a fixed sequence. A null string is written and read back as null.
            parcel.writeString(categoryId);
            parcel.writeString(categoryName);
            parcel.writeString(thumbImg);
        }
    }
}
