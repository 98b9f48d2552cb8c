/*
 * Describes one menu category and carries it through Parcel, including inside
 * DashboardResponseData's typed list, which reads it back through CREATOR. Four strings are
 * written first, then is_new as a byte and gift as an int, and the Parcel constructor reads them
 * in that exact order.
 */
package com.soltabex.fomc_pune.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MenuCategory implements Parcelable {
    private String cat_name;
    private String cat_id;
    private String cat_image_url;
    /**
     * Kept as a String, so sorting categories by it compares text: "10" sorts before "9" unless
     * the values are parsed first.
     */
    private String priority;
    /**
     * Its place after is_new in both Parcel methods is what matters; the order of the field
     * declarations here has no effect on the parcel.
     */
    private int gift;
    private boolean is_new;

    protected MenuCategory(Parcel in) {
        cat_name = in.readString();
        cat_id = in.readString();
        cat_image_url = in.readString();
        priority = in.readString();
        // Any non-zero byte reads as true; writeToParcel only writes 1 or 0.
        is_new = in.readByte() != 0;
        gift = in.readInt();
    }

    public static final Creator<MenuCategory> CREATOR = new Creator<MenuCategory>() {
        @Override
        public MenuCategory createFromParcel(Parcel in) {
            return new MenuCategory(in);
        }

        @Override
        public MenuCategory[] newArray(int size) {
            return new MenuCategory[size];
        }
    };

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_image_url() {
        return cat_image_url;
    }

    public void setCat_image_url(String cat_image_url) {
        this.cat_image_url = cat_image_url;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public boolean isIs_new() {
        return is_new;
    }

    public void setIs_new(boolean is_new) {
        this.is_new = is_new;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(cat_name);
        parcel.writeString(cat_id);
        parcel.writeString(cat_image_url);
        parcel.writeString(priority);
        // same order as the Parcel constructor reads them
        parcel.writeByte((byte) (is_new ? 1 : 0));
        parcel.writeInt(gift);

    }

    public int getGift() {
        return gift;
    }

    public void setGift(int gift) {
        this.gift = gift;
    }
}
