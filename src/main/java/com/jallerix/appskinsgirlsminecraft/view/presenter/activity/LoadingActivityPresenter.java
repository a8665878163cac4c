/*
 * Drives a loading screen: initialize asks the attached view to show loading, and destroy detaches
 * the view.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.activity;

import com.jallerix.appskinsgirlsminecraft.view.base.presenter.Presenter;

import javax.inject.Inject;

public class LoadingActivityPresenter extends Presenter<LoadingActivityPresenter.View> {

    @Inject
    public LoadingActivityPresenter() {
    }

    @Override
    public void initialize() {
        super.initialize();
        // A view must be attached before initialize, since this call goes straight to it.
        getView().showLoading();
    }

    public void destroy() {
        setView(null);
    }

    public interface View extends Presenter.View {
    }
}
