/*
 * Presenter for the avatar edit screen: initialize shows loading, the close and save clicks are
 * forwarded to the View, and destroy detaches the view. It holds no use cases.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.fragment;

import com.jallerix.appskinsgirlsminecraft.view.base.presenter.Presenter;

import javax.inject.Inject;

public class ProfileEditAvatarPresenter extends Presenter<ProfileEditAvatarPresenter.View> {

    @Inject
    public ProfileEditAvatarPresenter() {
    }

    /**
     * Only clears the view, since this presenter holds no use cases that need disposing.
     */
    public void destroy() {
        setView(null);
    }

    @Override
    public void initialize() {
        super.initialize();
        getView().showLoading();
    }

    public void onClickClose() {
        getView().closeProfile();
    }

    public void onClickSave() {
        getView().saveProfile();
    }

    public interface View extends Presenter.View {
        void closeProfile();

        /**
         * Re-declares the inherited showLoading, which initialize calls.
         */
        @Override
        void showLoading();

        void saveProfile();
    }


}
