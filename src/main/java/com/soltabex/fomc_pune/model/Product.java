/*
 * Mutable cart row. The twelve-argument constructor fills the fields in the database query's
 * column order, and the setters change one field at a time. Most values are held as text even when
 * they are numbers, so price and cash-on-delivery values must be parsed wherever they are compared
 * or summed. Only _id and quantity are ints.
 */
package com.soltabex.fomc_pune.model;

/**
 * One cart row of the local database (DatabaseHandler). The price is the unit price as text and
 * isCashOnDeliveryAvailable is "true"/"false" text.
 */
public class Product {
    /**
     * Row id of the local table. It can be set but has no getter here, so nothing in this class
     * reads it back.
     */
    private int _id;
    private String productName;
    /**
     * Unit price as text, such as "120.00". A line total is this value parsed and multiplied by
     * quantity, never stored.
     */
    private String productPrice;
    private String productId;
    /**
     * The count of this product in the cart. A re-ordered item arrives with the quantity of its
     * order line, for example 2.
     */
    private int quantity;
    /**
     * Weight text such as "250 g". DatabaseHandler.getProduct takes it together with the product
     * id to find a row.
     */
    private String productWeight;
    private String productImage;
    private String merchantName;
    /**
     * Pin codes for cash on delivery, kept as a single text value and not split here.
     */
    private String cashOnDeliveryPinCodes;
    private String isCashOnDeliveryAvailable;
    private String to_email;
    private String from_email;
    private String message;
    /**
     * Favorite rows only; nothing sets these, so they are stored as null.
     */
    private String isFavorite;
    /**
     * Like isFavorite, nothing in this class assigns it, so the getter returns null unless Gson or
     * reflection fills it.
     */
    private String isAvailable;

    /**
     * Empty constructor for building a row field by field with the setters.
     */
    public Product() {
    }

    /**
     * Arguments in the column order of DatabaseHandler.getProduct's query.
     */
    public Product(String productName, String productPrice, String productId, int quantity, String productWeight, String productImage, String merchantName, String cashOnDeliveryPinCodes, String isCashOnDeliveryAvailable, String to_email, String from_email, String message) {
        // _id, isFavorite and isAvailable are left at their defaults, 0 and null, because the
        // constructor has no parameter for them.
        this.productName = productName;
        this.productPrice = productPrice;
        this.productId = productId;
        this.quantity = quantity;
        this.productWeight = productWeight;
        this.productImage = productImage;
        this.merchantName = merchantName;
        this.cashOnDeliveryPinCodes = cashOnDeliveryPinCodes;
        this.isCashOnDeliveryAvailable = isCashOnDeliveryAvailable;
        this.to_email = to_email;
        this.from_email = from_email;
        this.message = message;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getProductWeight() {
        return productWeight;
    }

    public void setProductWeight(String productWeight) {
        this.productWeight = productWeight;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getCashOnDeliveryPinCodes() {
        return cashOnDeliveryPinCodes;
    }

    public void setCashOnDeliveryPinCodes(String cashOnDeliveryPinCodes) {
        this.cashOnDeliveryPinCodes = cashOnDeliveryPinCodes;
    }

    public String getIsCashOnDeliveryAvailable() {
        return isCashOnDeliveryAvailable;
    }

    public void setIsCashOnDeliveryAvailable(String isCashOnDeliveryAvailable) {
        this.isCashOnDeliveryAvailable = isCashOnDeliveryAvailable;
    }

    public String getTo_email() {
        return to_email;
    }

    public void setTo_email(String to_email) {
        this.to_email = to_email;
    }

    public String getFrom_email() {
        return from_email;
    }

    public void setFrom_email(String from_email) {
        this.from_email = from_email;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public String getIsAvailable() {
        return isAvailable;
    }
}
