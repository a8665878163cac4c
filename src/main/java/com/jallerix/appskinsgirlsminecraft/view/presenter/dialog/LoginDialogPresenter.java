/*
 * Presenter for a login dialog: initialize shows loading on the view, destroy detaches the view,
 * and each click handler forwards to one view method for logging in, one of three sign-in choices,
 * or password recovery.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.dialog;

import com.jallerix.appskinsgirlsminecraft.view.base.presenter.Presenter;

import javax.inject.Inject;

public class LoginDialogPresenter extends Presenter<LoginDialogPresenter.View> {

    @Inject
    public LoginDialogPresenter() {
    }

    @Override
    public void initialize() {
        super.initialize();
        getView().showLoading();
    }

    public void destroy() {
        // Every handler calls getView, so none should run after the view is set to null here.
        setView(null);
    }


    public void onLoginClick() {
        getView().setLogin();
    }


    public void onSignInNormal() {
        getView().setSignInNormal();
    }


    public void onSignInTwitter() {

        getView().setSignInTwitter();
    }

    public void onSignInFacebook() {
        getView().setSignInFacebook();
    }

    public void onRememberPassword() {
        getView().setRememberPassword();
    }


    public interface View extends Presenter.View {

        void setLogin();

        void setSignInNormal();

        void setSignInTwitter();

        void setSignInFacebook();

        void setRememberPassword();

    }
}
