/*
 * Presenter for the settings screen: initialize shows loading, and the no-ads purchase,
 * full-version purchase, back and close-ads clicks are each forwarded to the matching View method.
 * It holds no use cases or state.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.fragment;

import com.jallerix.appskinsgirlsminecraft.view.base.presenter.Presenter;

import javax.inject.Inject;

public class SettingsPresenter extends Presenter<SettingsPresenter.View> {

    @Inject
    public SettingsPresenter() {
    }

    @Override
    public void initialize() {
        super.initialize();
        // getView() has to return an attached view at this point, since showLoading is called on
        // it directly.
        getView().showLoading();
    }

    public void onNoAdsClick() {
        getView().buyNoAds();
    }

    public void onFullversionClick() {
        getView().buyFullversion();
    }

    public void onClickBack() {
        getView().back();
    }

    public void onClickCloseAds() {
        getView().closeAds();
    }

    public interface View extends Presenter.View {
        void buyNoAds();

        void buyFullversion();

        void back();

        void closeAds();
    }

}
