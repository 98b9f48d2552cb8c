/*
 * Receives the payment library's result string and picks '|'-separated fields out of it. It stores
 * a readable status message and two ids in the shared OrderStatusDetailsModel, then closes the
 * payment activity. paymentStatus drives the flow and creates the database handler first, because
 * generateMessage resets the table on a successful code. The Parcelable members write and read no
 * state.
 */
package com.soltabex.fomc_pune.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.billdesk.sdk.LibraryPaymentStatusProtocol;
import com.soltabex.fomc_pune.manager.DatabaseHandler;
import com.soltabex.fomc_pune.model.OrderStatusDetailsModel;

import java.util.regex.Pattern;

public class SampleCallBack  extends Activity implements LibraryPaymentStatusProtocol, Parcelable  {

    String TAG 				= "Callback ::: > ";
    Context contextNew;

    DatabaseHandler db;
    String orderId;

    public SampleCallBack(){

    }

    public SampleCallBack(Context context, String orderId){
        Log.v(TAG, "CallBack()....");
        contextNew = context;
        this.orderId = orderId;
    }

    public SampleCallBack(Parcel in) {
        Log.v(TAG, "CallBack(Parcel in)....");
    }



    /**
     * The response needs at least 15 fields: index 14 gives the status code, 2 the transaction id
     * and 5 the bank id. A shorter string makes split(...)[n] throw
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public void paymentStatus(String response,final Activity context) {
        // response is a '|' separated list of payment fields
        db = new DatabaseHandler(context);
        String _message        = generateMessage(parsePaymentResponse(response));
        String tid = getTID(response);
        String bid = getBId(response);
        OrderStatusDetailsModel.sharedInstance().mOrderStatus = _message;
        OrderStatusDetailsModel.sharedInstance().mtid = tid;
        OrderStatusDetailsModel.sharedInstance().mbid = bid;

        // The shared model keeps the three values after the activity finishes; StatusActivity's
        // onDestroy resets them to empty strings.
        context.finish();

    }

    @Override
    public void tryAgain() {
        Log.v(TAG, "tryAgain....");

    }

    @Override
    public void onError(Exception error) {
        Log.v(TAG, "onError....");

    }

    @Override
    public void cancelTransaction() {
        Log.v(TAG, "cancelTransaction....");

    }

    private String getBId(String response) {
        // Pattern.quote is needed because a bare "|" is a regex alternation of two empty patterns,
        // which would split between every character.
        return response.split(Pattern.quote("|"))[5];
    }

    private String getTID(String response) {
        return response.split(Pattern.quote("|"))[2];
    }

    @Override
    public int describeContents() {
        Log.v(TAG, "describeContents()....");
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Log.v(TAG, "writeToParcel(Parcel dest, int flags)....");

    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

        String TAG = "Callback --- Parcelable.Creator ::: > ";
        @Override
        public SampleCallBack createFromParcel(Parcel in) {
            Log.v(TAG, "CallBackActivity createFromParcel(Parcel in)....");
            return new SampleCallBack(in);
        }

        @Override
        public Object[] newArray(int size) {
            Log.v(TAG, "Object[] newArray(int size)....");
            return  new SampleCallBack[size];

        }
    };

    public String parsePaymentResponse(String response) {
        return  response.split(Pattern.quote("|"))[14];
    }

    /**
     * Codes compare case-insensitively, so "na" and "NA" both give "Cancel Transaction". For
     * example "0300" yields "Successful Transaction" and resets the table through db, which
     * paymentStatus must already have set. An unknown code such as "0500" falls through to "Failed
     * Transaction".
     */
    public String generateMessage(String _message) {
        String result = "";
        if(_message.equalsIgnoreCase("0300")){
            result = "Successful Transaction";
            db.resetTable();
        }
        else if (_message.equalsIgnoreCase("0399")){
            result = "Failed Transaction";
        }
        else if (_message.equalsIgnoreCase("NA")){
            result = "Cancel Transaction";
        }
        else if (_message.equalsIgnoreCase("0002")){
            result = "Pending Transaction";
        }
        else if(_message.equalsIgnoreCase("0001")) {
            result = "Cancel Transaction";
        }
        else {
            // any other response code is treated as a failure
            result = "Failed Transaction";
        }

        return result;
    }
}
