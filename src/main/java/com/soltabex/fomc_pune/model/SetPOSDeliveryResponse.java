/*
 * Gson fills these fields by their Java names. The primitive status is false when the key is
 * missing, and the nested message object stays null when absent.
 */
package com.soltabex.fomc_pune.model;

/**
 * Answer of SendMailToCust.php. Keys map by field name.
 */
public class SetPOSDeliveryResponse {
    private boolean responseStatus;
    private ResponseData responseData;

    public boolean isResponseStatus() {
        return responseStatus;
    }

    public ResponseData getResponseData() {
        return responseData;
    }

    public static class ResponseData {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
