/*
 * Carries five configuration values as Strings and moves them between Android components through
 * Parcel. writeToParcel writes them in one fixed order, and the protected constructor, reached
 * through CREATOR, reads them back in that same order. Because every value is a String, any
 * numeric use of the ratio, credit, points or minimum amount needs parsing by the caller.
 */
package com.soltabex.fomc_pune.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfigData implements Parcelable {
    private String moduleStaus;
    private String currencyRatio;
    private String minimumCredit;
    private String avilablePoints;
    private String minOrderAmt;

    /**
     * Each read must match writeToParcel field for field; adding a field in one method but not the
     * other would shift every later value, so minOrderAmt would receive the wrong slot's data.
     */
    protected ConfigData(Parcel in) {
        moduleStaus = in.readString();
        currencyRatio = in.readString();
        minimumCredit = in.readString();
        avilablePoints = in.readString();
        minOrderAmt = in.readString();
    }

    public static final Creator<ConfigData> CREATOR = new Creator<ConfigData>() {
        @Override
        public ConfigData createFromParcel(Parcel in) {
            return new ConfigData(in);
        }

        @Override
        public ConfigData[] newArray(int size) {
            return new ConfigData[size];
        }
    };

    public String getModuleStaus() {
        return moduleStaus;
    }

    public void setModuleStaus(String moduleStaus) {
        this.moduleStaus = moduleStaus;
    }

    public String getCurrencyRatio() {
        return currencyRatio;
    }

    public void setCurrencyRatio(String currencyRatio) {
        this.currencyRatio = currencyRatio;
    }

    public String getMinimumCredit() {
        return minimumCredit;
    }

    public void setMinimumCredit(String minimumCredit) {
        this.minimumCredit = minimumCredit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(moduleStaus);
        parcel.writeString(currencyRatio);
        parcel.writeString(minimumCredit);
        parcel.writeString(avilablePoints);
        parcel.writeString(minOrderAmt);
    }

    public String getAvilablePoints() {
        return avilablePoints;
    }

    public void setAvilablePoints(String avilablePoints) {
        this.avilablePoints = avilablePoints;
    }

    public String getMinOrderAmt() {
        return minOrderAmt;
    }

    public void setMinOrderAmt(String minOrderAmt) {
        this.minOrderAmt = minOrderAmt;
    }
}
