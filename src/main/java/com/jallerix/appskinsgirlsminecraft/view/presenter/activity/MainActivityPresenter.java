/*
 * Presenter for the main screen: initialize shows loading on the attached view, and destroy
 * detaches it by setting the view to null.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.activity;

import com.jallerix.appskinsgirlsminecraft.view.base.presenter.Presenter;

import javax.inject.Inject;

public class MainActivityPresenter extends Presenter<MainActivityPresenter.View> {

    @Inject
    public MainActivityPresenter() {
    }

    @Override
    public void initialize() {
        super.initialize();
        getView().showLoading();
    }

    public void destroy() {
        setView(null);
    }

    public interface View extends Presenter.View {
    }
}
