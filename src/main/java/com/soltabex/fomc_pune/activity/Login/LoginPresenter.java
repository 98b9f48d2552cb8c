/*
 * Holds the view given at construction; doLogin ignores its arguments and at once reports
 * "Success" through view.onSuccess.
 */
package com.soltabex.fomc_pune.activity.Login;

public class LoginPresenter implements LoginActivityContract.Presenter {

    LoginActivityContract.View view;

    public LoginPresenter(LoginActivityContract.View view) {
        this.view = view;
    }

    @Override
    public void doLogin(String user_mobile_number, String user_name, String user_email) {
        view.onSuccess("Success");
    }
}
