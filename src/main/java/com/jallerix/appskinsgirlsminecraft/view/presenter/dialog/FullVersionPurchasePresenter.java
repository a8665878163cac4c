/*
 * Presenter for a full-version purchase dialog: initialize shows loading on the view, and the two
 * click handlers forward to the view's buy and cancel methods.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.dialog;

import com.jallerix.appskinsgirlsminecraft.view.base.presenter.Presenter;

import javax.inject.Inject;

public class FullVersionPurchasePresenter extends Presenter<FullVersionPurchasePresenter.View> {

    @Inject
    public FullVersionPurchasePresenter() {
    }

    @Override
    public void initialize() {
        super.initialize();
        getView().showLoading();
    }


    public void onClickFullversion() {
        getView().buy();
    }

    public void onClickCancel() {
        getView().cancel();
    }

    public interface View extends Presenter.View {

        void cancel();

        void buy();
    }
}
