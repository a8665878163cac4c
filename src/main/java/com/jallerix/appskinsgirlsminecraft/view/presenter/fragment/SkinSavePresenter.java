/*
 * Presenter for the skin save screen. saveSkin hands the skin, its two bitmaps and the activity to
 * the SetSkin use case and runs it, and SkinObserver reports the outcome to the View. All other
 * actions are clicks forwarded one to one to View methods. Calling initialize shows the loading
 * indicator.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCaseObserver;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.SetSkin;
import com.jallerix.appskinsgirlsminecraft.view.base.presenter.Presenter;

import javax.inject.Inject;

public class SkinSavePresenter extends Presenter<SkinSavePresenter.View> {

    private SetSkin setSkin;

    @Inject
    public SkinSavePresenter(@NonNull SetSkin setSkin) {
        this.setSkin = setSkin;
    }

    /**
     * The inputs have to be set before execute, because SetSkin keeps them as state. Each call
     * creates a new SkinObserver, so overlapping saves report back separately.
     */
    public void saveSkin(SkinEntity skinEntity, Bitmap bitChar, Bitmap bitPreview, Activity activity) {
        setSkin.setSkinEntity(skinEntity, bitChar, bitPreview, activity);
        setSkin.execute(new SkinObserver());
    }

    public void onClickBack() {
        getView().back();
    }

    public void onClickExport() {
        getView().export();
    }

    public void onClickSaveMenu() {
        getView().saveMenu();
    }

    public void onClickSave() {
        getView().save();
    }

    public void onClickShare() {
        getView().share();
    }

    public void onClickFullVersion() {
        getView().fullVersion();
    }

    public void onClickMoreApp() {
        getView().moreApp();
    }

    public void onClickCloseAds() {
        getView().closeAds();
    }

    @Override
    public void initialize() {
        super.initialize();
        getView().showLoading();
    }

    /**
     * onNext is not overridden, so only completion and failure reach the view.
     */
    private final class SkinObserver extends UseCaseObserver<SkinEntity> {

        @Override
        public void onComplete() {
            // On success the view's onCompleteSave is called, and hideLoading is not called here.
            getView().onCompleteSave();
        }

        @Override
        public void onError(Throwable e) {
            // On failure the loading indicator is hidden and the error is only logged;
            // onCompleteSave is not called.
            getView().hideLoading();
            e.printStackTrace();
        }
    }


    public interface View extends Presenter.View {
        void save();

        void export();

        void saveMenu();

        void back();

        void share();

        void fullVersion();

        void moreApp();

        void onCompleteSave();

        void closeAds();
    }
}
