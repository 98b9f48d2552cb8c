/*
 * Holds an order-history reply: an optional ErrorData and a list of GetOrderDetailsData rows, each
 * describing one item by id, quantity, price, weight, seller, image and shipment data. Only the
 * nested ErrorData fields carry Gson annotations; the outer fields and every row field have none,
 * so Gson maps them by their Java names. For example, the JSON key getOrderHistoryData fills the
 * list, while a Gson instance that requires @Expose leaves them all null.
 */
package com.soltabex.fomc_pune.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetailsDataModel {

    private ErrorData errorData;
    /**
     * Null until set rather than an empty list, so iterating it needs a null check.
     */
    private List<GetOrderDetailsData> getOrderHistoryData;

    public ErrorData getErrorData() {
        return errorData;
    }

    public void setErrorData(ErrorData errorData) {
        this.errorData = errorData;
    }

    public List<GetOrderDetailsData> getGetOrderHistoryData() {
        return getOrderHistoryData;
    }

    public void setGetOrderHistoryData(List<GetOrderDetailsData> getOrderHistoryData) {
        this.getOrderHistoryData = getOrderHistoryData;
    }

    public class ErrorData {

        @SerializedName("errorCode")
        @Expose
        private String errorCode;
        @SerializedName("errorMessage")
        @Expose
        private String errorMessage;

        /**
         *
         * @return
         * The errorCode
         */
        public String getErrorCode() {
            return errorCode;
        }

        /**
         *
         * @param errorCode
         * The errorCode
         */
        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        /**
         *
         * @return
         * The errorMessage
         */
        public String getErrorMessage() {
            return errorMessage;
        }

        /**
         *
         * @param errorMessage
         * The errorMessage
         */
        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

    }

    /**
     * Inner and non-static: each row keeps a hidden reference to its enclosing
     * OrderDetailsDataModel, and building one by hand needs outer.new GetOrderDetailsData().
     */
    public class GetOrderDetailsData {

        private String item_id;
        /**
         * Quantities, weights, prices and counts are all Strings, kept as the reply sent them; a
         * caller that adds or compares them has to parse first, and a value like "2.0" makes
         * Integer.parseInt throw.
         */
        private String qty_ordered;
        private String item_weight;
        private String item_seller;
        private String item_cod_avil;
        private String order_postcode;
        private String image_path;
        private String item_price;
        private String all_items;
        private String shipped_items;
        /**
         * all_items, shipped_items and tracking_numbers are single Strings; no code here relates
         * them to one another or to qty_ordered.
         */
        private String tracking_numbers;
        private String item_sku;

        /**
         * The accessor pair spells Sku with a capital S while the field is item_sku; Gson maps by
         * field name, so the JSON key stays item_sku.
         */
        public String getItem_Sku() {
            return item_sku;
        }

        public void setItem_Sku(String item_sku) {
            this.item_sku = item_sku;
        }

        public String getAll_items() {
            return all_items;
        }

        public void setAll_items(String all_items) {
            this.all_items = all_items;
        }

        public String getShipped_items() {
            return shipped_items;
        }

        public void setShipped_items(String shipped_items) {
            this.shipped_items = shipped_items;
        }

        public String getTracking_numbers() {
            return tracking_numbers;
        }

        public void setTracking_numbers(String tracking_numbers) {
            this.tracking_numbers = tracking_numbers;
        }

        public String getItem_price() {
            return item_price;
        }

        public void setItem_price(String item_price) {
            this.item_price = item_price;
        }

        public String getImage_path() {
            return image_path;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }

        public String getQty_ordered() {
            return qty_ordered;
        }

        public void setQty_ordered(String qty_ordered) {
            this.qty_ordered = qty_ordered;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getItem_weight() {
            return item_weight;
        }

        public void setItem_weight(String item_weight) {
            this.item_weight = item_weight;
        }

        public String getItem_seller() {
            return item_seller;
        }

        public void setItem_seller(String item_seller) {
            this.item_seller = item_seller;
        }

        public String getItem_cod_avil() {
            return item_cod_avil;
        }

        public void setItem_cod_avil(String item_cod_avil) {
            this.item_cod_avil = item_cod_avil;
        }

        public String getOrder_postcode() {
            return order_postcode;
        }

        public void setOrder_postcode(String order_postcode) {
            this.order_postcode = order_postcode;
        }
    }
}
