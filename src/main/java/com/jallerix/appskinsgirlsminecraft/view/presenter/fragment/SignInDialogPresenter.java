/*
 * Presenter for the sign-in dialog: initialize shows loading, a sign-in click calls setSignIn on
 * the View, and destroy clears the view.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.fragment;

import com.jallerix.appskinsgirlsminecraft.view.base.presenter.Presenter;

import javax.inject.Inject;

public class SignInDialogPresenter extends Presenter<SignInDialogPresenter.View> {

    @Inject
    public SignInDialogPresenter() {

    }

    @Override
    public void initialize() {
        super.initialize();
        getView().showLoading();
    }

    /**
     * There are no use cases to dispose, so detaching the view is all the cleanup needed.
     */
    public void destroy() {
        setView(null);
    }


    public void onSignInClick() {
        getView().setSignIn();
    }


    public interface View extends Presenter.View {
        void setSignIn();

    }
}
