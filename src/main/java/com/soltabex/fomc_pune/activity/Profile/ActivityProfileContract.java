/*
 * Pairs a view that receives success or failure messages with a presenter that exposes a logout
 * action.
 */
package com.soltabex.fomc_pune.activity.Profile;

public interface ActivityProfileContract {
    interface View{

        void onSuccess(String message);
        void onFailure(String message);
    }
    interface Presenter
    {
        void doLogout();
    }
}
