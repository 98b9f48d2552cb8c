/*
 * Holds a product-list reply and can produce a detached copy of it through getClone. Gson fills
 * the four annotated fields from their JSON keys; configData and productCount carry no annotations
 * and are set through their setters or, when Gson does not require @Expose, by field name.
 * getClone runs the private copy constructor and then Object.clone on that copy, so the result
 * holds only what the copy constructor carried over.
 */
package com.soltabex.fomc_pune.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetProductsDataModel implements Cloneable{
    @SerializedName("responseStatus")
    @Expose
    private Boolean responseStatus;
    @SerializedName("errorData")
    @Expose
    private ErrorData errorData;
    @SerializedName("getProductsData")
    @Expose
    private List<GetProductsDatum> getProductsData = new ArrayList<GetProductsDatum>();
    @SerializedName("android_version")
    @Expose
    private String android_version;
    private ConfigData configData;
    /**
     * Primitive, so it reads 0 until setProductCount is called; no code here keeps it in step with
     * the size of getProductsData.
     */
    private int productCount;
    /**
     * 
     * @return
     *     The responseStatus
     */
    public Boolean getResponseStatus() {
        return responseStatus;
    }

    /**
     * 
     * @param responseStatus
     *     The responseStatus
     */
    public void setResponseStatus(Boolean responseStatus) {
        this.responseStatus = responseStatus;
    }

    /**
     * 
     * @return
     *     The errorData
     */
    public ErrorData getErrorData() {
        return errorData;
    }

    /**
     * 
     * @param errorData
     *     The errorData
     */
    public void setErrorData(ErrorData errorData) {
        this.errorData = errorData;
    }

    /**
     * 
     * @return
     *     The getProductsData
     */
    public List<GetProductsDatum> getGetProductsData() {
        return getProductsData;
    }

    /**
     * 
     * @param getProductsData
     *     The getProductsData
     */
    public void setGetProductsData(List<GetProductsDatum> getProductsData) {
        this.getProductsData = getProductsData;
    }

    public GetProductsDataModel() {

    }
    /**
     * Copies only responseStatus, android_version and the product list, the last through
     * GetProductsDatum.getClone; errorData, configData and productCount stay null, null and 0 in
     * the copy.
     */
    private GetProductsDataModel(GetProductsDataModel obj){
        this.responseStatus = obj.getResponseStatus();
        this.android_version = obj.getAndroid_version();
        this.getProductsData = GetProductsDatum.getClone(obj.getGetProductsData());
    }
    /**
     * Object.clone makes a shallow field-by-field copy of loctemp, so the returned object shares
     * its product list with loctemp, not with obj. Because this class implements Cloneable the
     * call does not throw here; the catch returns null only if cloning is refused.
     */
    public static GetProductsDataModel getClone(GetProductsDataModel obj){
        GetProductsDataModel loctemp = new GetProductsDataModel(obj);
        GetProductsDataModel locCloneModel;
        try {
            locCloneModel = (GetProductsDataModel)loctemp.clone();
        } catch (CloneNotSupportedException e) {
            locCloneModel = null;
            e.printStackTrace();
        }
        return locCloneModel;
    }

    public String getAndroid_version() {
        return android_version;
    }

    public void setAndroid_version(String android_version) {
        this.android_version = android_version;
    }

    public ConfigData getConfigData() {
        return configData;
    }

    public void setConfigData(ConfigData configData) {
        this.configData = configData;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    /**
     * Cloneable but with no clone override, and getClone never copies errorData, so a cloned model
     * has no ErrorData at all.
     */
    public class ErrorData implements Cloneable{

        @SerializedName("errorCode")
        @Expose
        private String errorCode;
        @SerializedName("errorMessage")
        @Expose
        private String errorMessage;

        /**
         * 
         * @return
         *     The errorCode
         */
        public String getErrorCode() {
            return errorCode;
        }

        /**
         * 
         * @param errorCode
         *     The errorCode
         */
        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        /**
         * 
         * @return
         *     The errorMessage
         */
        public String getErrorMessage() {
            return errorMessage;
        }

        /**
         * 
         * @param errorMessage
         *     The errorMessage
         */
        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

    }
}
