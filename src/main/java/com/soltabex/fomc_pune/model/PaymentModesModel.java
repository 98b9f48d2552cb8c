package com.soltabex.fomc_pune.model;

/**
 * Answer of paymentMode.php: which payment modes are offered. Keys map by field name.
 */
public class PaymentModesModel {
    private boolean responseStatus;
    private boolean billdesk;
    private boolean paytm;
    private boolean payubiz;
    private boolean COD;

    public boolean isResponseStatus() {
        return responseStatus;
    }

    public boolean isBilldesk() {
        return billdesk;
    }

    public boolean isPaytm() {
        return paytm;
    }

    public boolean isPayubiz() {
        return payubiz;
    }

    public boolean isCOD() {
        return COD;
    }
}
