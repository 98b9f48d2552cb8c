/*
 * Implements the contract's presenter around the view that is passed to its constructor.
 */
package com.soltabex.fomc_pune.activity.Profile;

public class ProfilePresenter implements ActivityProfileContract.Presenter {
    ActivityProfileContract.View view;
    public ProfilePresenter(ActivityProfileContract.View view){
        this.view=view;
    }
    @Override
    public void doLogout() {

    }
}
