/*
 * Fetches product details from the server off the main thread and hands the parsed product list to
 * an ICheckProductResponse callback. The caller creates the task, adds request parameters with
 * addValue, then executes it. The parameters must be added before execute, because doInBackground
 * reads them on a worker thread. onPreExecute shows a progress dialog that onPostExecute
 * dismisses. A null result, such as when the call or parsing throws, shows a failure toast instead
 * of calling back, and a response whose status is false produces neither.
 */
package com.soltabex.fomc_pune.networking;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.soltabex.fomc_pune.api.ServerHandler;
import com.soltabex.fomc_pune.model.GetProductDetailsResponse;
import com.soltabex.fomc_pune.utility.ApiConstants;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class CheckProductApi extends AsyncTask<String,Void,GetProductDetailsResponse> {

    /**
     * Request parameters in insertion order, filled by addValue and read once by doInBackground.
     */
    private final List<NameValuePair> pairs;
    private final ICheckProductResponse iCheckProductResponse;
    private final Context context;
    private ProgressDialog dialog;

    public CheckProductApi(Context context, ICheckProductResponse iCheckProductResponse){
        this.iCheckProductResponse = iCheckProductResponse;
        this.context = context;
        pairs = new ArrayList<NameValuePair>();
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        dialog = new ProgressDialog(context);
        dialog.setMessage(ApiConstants.KEY_PLEASE_WAIT);
        dialog.show();
    }

    /** Add value */
    public void addValue(final String key, final String value)
    {
        // Each parameter is an anonymous NameValuePair that captures key and value, so a repeated
        // key is kept as a separate entry.
        pairs.add(new NameValuePair() {

            @Override
            public String getValue()
            {
                return value;
            }

            @Override
            public String getName()
            {
                return key;
            }
        });

    }

    @Override
    protected GetProductDetailsResponse doInBackground(String... strings) {
        GetProductDetailsResponse response = null;
        try{
            String url = ApiConstants.getProductDetails;
            ServerHandler serverHandler = new ServerHandler();
            // The parameters go out with a GET request, and the raw JSON string is parsed straight
            // into GetProductDetailsResponse.
            String jsonStr = serverHandler.makeServiceCall(url, ServerHandler.GET, pairs);
            response = new Gson().fromJson(jsonStr, GetProductDetailsResponse.class);
        }catch (Exception e){
            e.printStackTrace();
        }


        return response;
    }

    @Override
    protected void onPostExecute(GetProductDetailsResponse response) {
        try{
            super.onPostExecute(response);
            dialog.dismiss();

            if(response == null){
                dialog.dismiss();
                Toast.makeText(context, "Failed, Please try later", Toast.LENGTH_LONG).show();
                return;
            }

            // The callback runs only on a true status, so a false status just closes the dialog
            // silently.
            if (response.isResponseStatus()) {
                iCheckProductResponse.onSuccess(response.getProductdetails());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
