/*
 * Presenter for the 3D skin editor screen, turning each click into the matching call on its View
 * and leaving all drawing and saving to that view. It reaches the view through the inherited
 * getView(), so a view has to be attached before any click handler or initialize runs. Calling
 * initialize shows the loading indicator. SkinListObserver hides that indicator when a skin load
 * completes or fails, and passes each emitted SkinEntity to showSkin.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.fragment;

import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCaseObserver;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.bodypart.GetBodyPart;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.GetSkinsById;
import com.jallerix.appskinsgirlsminecraft.view.base.presenter.Presenter;

import javax.inject.Inject;

public class Model3DProEditorPresenter extends Presenter<Model3DProEditorPresenter.View> {

    private GetSkinsById getSkinsById;
    private GetBodyPart getBodyPart;

    private String objectId;

    @Inject
    public Model3DProEditorPresenter(@NonNull GetSkinsById getSkinsById, @NonNull GetBodyPart getBodyPart) {
        this.getSkinsById = getSkinsById;
        this.getBodyPart = getBodyPart;
    }

    @Override
    public void initialize() {
        super.initialize();
        // The loading indicator stays up until SkinListObserver calls hideLoading from onComplete
        // or onError.
        getView().showLoading();
    }

    public void onClickedHead() {
        getView().showHead();
    }

    public void onClickedBody() {
        getView().showBody();
    }

    public void onClickedArmRight() {
        getView().showArmRight();
    }

    public void onClickedArmLeft() {
        getView().showArmLeft();
    }

    public void onClickedLegRight() {
        getView().showLegRight();
    }

    public void onClickedLegLeft() {
        getView().showLegLeft();
    }

    public void onClickedSave() {
        getView().save();
    }

    public void onClickCloseAds() {
        getView().closeAds();
    }

    public void onClickedClose() {
        getView().close();
    }

    /**
     * Observes a single-skin stream: every onNext hands one SkinEntity to the view, and either way
     * the stream ends the loading indicator goes away.
     */
    private final class SkinListObserver extends UseCaseObserver<SkinEntity> {

        @Override
        public void onComplete() {
            getView().hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            // Loading is hidden before the stack trace is logged, so a failed load does not leave
            // the spinner stuck; the view is not told about the error.
            getView().hideLoading();
            e.printStackTrace();
        }

        @Override
        public void onNext(SkinEntity skinEntity) {
            getView().showSkin(skinEntity);
        }
    }

    /**
     * Contract the hosting screen implements: one show method per body part, plus save, close and
     * closeAds for the toolbar and ad actions.
     */
    public interface View extends Presenter.View {
        void showSkin(SkinEntity skinEntity);

        void closeAds();

        void showHead();

        void close();

        void showBody();

        void showArmRight();

        void showArmLeft();

        void showLegRight();

        void showLegLeft();

        void save();
    }
}
