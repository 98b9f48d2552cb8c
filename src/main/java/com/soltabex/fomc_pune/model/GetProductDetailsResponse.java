/*
 * Holds a product-details reply: a primitive status flag that is false unless set, and a list of
 * GetProductsDatum entries that stays null until set.
 */
package com.soltabex.fomc_pune.model;

import java.util.List;

public class GetProductDetailsResponse {

    private boolean responseStatus;
    private List<GetProductsDatum> productdetails ;

    public boolean isResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(boolean responseStatus) {
        this.responseStatus = responseStatus;
    }

    public List<GetProductsDatum> getProductdetails() {
        return productdetails;
    }

    public void setProductdetails(List<GetProductsDatum> productdetails) {
        this.productdetails = productdetails;
    }
}
