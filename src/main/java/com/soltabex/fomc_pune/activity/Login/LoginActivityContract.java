/*
 * Defines the login screen's success and failure callbacks and a presenter method taking mobile
 * number, name and email.
 */
package com.soltabex.fomc_pune.activity.Login;

public interface LoginActivityContract {

    interface View {
        void onSuccess(String value);

        void onFailure(String value);
    }

    interface Presenter {
        void doLogin(String user_mobile_number, String user_name, String user_email);
    }

}
