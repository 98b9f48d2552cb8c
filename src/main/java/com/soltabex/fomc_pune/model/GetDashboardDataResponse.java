/*
 * Wraps a dashboard reply so it can be passed between Android components through Parcel. The outer
 * object writes a status byte and then the nested DashboardResponseData, which in turn writes a
 * notice string, a typed list of MenuCategory and a plain list of DashboardProduct. Reading runs
 * in the same order through each class's CREATOR and protected Parcel constructor, and the outer
 * object owns only the reference to the inner data.
 */
package com.soltabex.fomc_pune.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetDashboardDataResponse implements Parcelable {

    private boolean responseStatus;
    private DashboardResponseData responseData;

    protected GetDashboardDataResponse(Parcel in) {
        // The boolean travels as one byte: true is written as 1, and any non-zero byte reads back
        // as true.
        responseStatus = in.readByte() != 0;
        // Passes the inner class's loader so the Parcel can find DashboardResponseData.CREATOR; a
        // null responseData written by writeParcelable comes back as null.
        responseData = in.readParcelable(DashboardResponseData.class.getClassLoader());
    }

    public static final Creator<GetDashboardDataResponse> CREATOR = new Creator<GetDashboardDataResponse>() {
        @Override
        public GetDashboardDataResponse createFromParcel(Parcel in) {
            return new GetDashboardDataResponse(in);
        }

        @Override
        public GetDashboardDataResponse[] newArray(int size) {
            return new GetDashboardDataResponse[size];
        }
    };

    public boolean isResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(boolean responseStatus) {
        this.responseStatus = responseStatus;
    }

    public DashboardResponseData getResponseData() {
        return responseData;
    }

    public void setResponseData(DashboardResponseData responseData) {
        this.responseData = responseData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (responseStatus ? 1 : 0));
        // The flags i are handed on so the nested parcelable sees the same write context, such as
        // a return value.
        parcel.writeParcelable(responseData, i);
    }

    /**
     * Static nested, so CREATOR can build it without an enclosing GetDashboardDataResponse
     * instance.
     */
    public static class DashboardResponseData implements Parcelable{
        private String notice;
        private List<MenuCategory> menu_category;
        private List<DashboardProduct> products_list;

        protected DashboardResponseData(Parcel in) {
            notice = in.readString();
            // These must come after notice, matching writeToParcel. A null list written by
            // writeTypedList or writeList comes back as null rather than empty.
            menu_category = in.createTypedArrayList(MenuCategory.CREATOR);
            products_list = in.readArrayList(DashboardProduct.class.getClassLoader());
        }

        public static final Creator<DashboardResponseData> CREATOR = new Creator<DashboardResponseData>() {
            @Override
            public DashboardResponseData createFromParcel(Parcel in) {
                return new DashboardResponseData(in);
            }

            @Override
            public DashboardResponseData[] newArray(int size) {
                return new DashboardResponseData[size];
            }
        };

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public List<MenuCategory> getMenu_category() {
            return menu_category;
        }

        public void setMenu_category(List<MenuCategory> menu_category) {
            this.menu_category = menu_category;
        }

        public List<DashboardProduct> getProducts_list() {
            return products_list;
        }

        public void setProducts_list(List<DashboardProduct> products_list) {
            this.products_list = products_list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(notice);
            // writeTypedList writes each MenuCategory through its own writeToParcel without class
            // names, which is why the reader must name MenuCategory.CREATOR; writeList instead
            // tags each element with its type, and readArrayList resolves those tags with
            // DashboardProduct's loader.
            parcel.writeTypedList(menu_category);
            parcel.writeList(products_list);
        }
    }
}
