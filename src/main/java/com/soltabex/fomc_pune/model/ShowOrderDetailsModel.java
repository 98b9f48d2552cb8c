/*
 * Mutable bean with one getter and one setter per field and no other logic. It is filled field by
 * field, so a field that is never set stays null. All eleven values are strings, so any arithmetic
 * on price or quantity needs parsing first.
 */
package com.soltabex.fomc_pune.model;

/**
 * One line of an order as the order details list shows it, cut from the comma lists of
 * getOrderDetails.php. All values are text; qty_ordered is like "2.0000".
 */
public class ShowOrderDetailsModel {
    private String productName;
    /**
     * Price as text. Nothing is parsed here, so a malformed number only shows up where the value
     * is used as one.
     */
    private String price;
    private String imagePath;
    private String trackingNumber;
    /**
     * Quantity text with a fraction, like "2.0000". Parse it as a decimal; Integer.parseInt
     * rejects the ".0000" part.
     */
    private String qty_ordered;
    /**
     * Item id as text, carried with the other values of the same order line.
     */
    private String item_id;
    private String item_weight;
    private String item_seller;
    private String item_cod_avil;
    private String order_postcode;
    /**
     * SKU text; it has a getter and setter like every other field and no checks.
     */
    private String item_sku;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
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

    public String getItem_sku() {
        return item_sku;
    }

    public void setItem_sku(String item_sku) {
        this.item_sku = item_sku;
    }
}
