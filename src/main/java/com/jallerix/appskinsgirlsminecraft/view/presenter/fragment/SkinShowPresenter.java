/*
 * Loads the skins of one category through the GetSkinsByCategory use case and pushes them to the
 * attached View. The caller sets the category with setCategory before initialize. initialize shows
 * the progress bar, hands the category to the use case and runs it with a SkinListObserver, which
 * forwards each emitted list and hides the indicators when the load completes. destroy disposes
 * the use case and detaches the view, and onSkinClicked passes a tap straight to the view.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.fragment;

import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.entity.CategoryEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCaseObserver;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.GetSkinsByCategory;
import com.jallerix.appskinsgirlsminecraft.view.base.presenter.Presenter;

import java.util.List;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link Presenter} that show results on a {@link View}.
 */
public class SkinShowPresenter extends Presenter<SkinShowPresenter.View> {

    /**
     * Category handed to the use case on each initialize; it stays null until setCategory is
     * called.
     */
    private CategoryEntity categoryEntity;
    private GetSkinsByCategory getSkinsByCategory;

    /**
     * View interface to connect the UI with this presenter.
     */
    public interface View extends Presenter.View {
        void showSkinShowSkin(List<SkinEntity> skin);
        void showProgresBar();
        void hideProgresBar();
        void showSkinDetail(SkinEntity skinEntity, int position);
        void errorLoadSkin();
    }

    @Inject
    public SkinShowPresenter(@NonNull GetSkinsByCategory getSkinsByCategory){
        this.getSkinsByCategory = getSkinsByCategory;
    }


    @Override
    public void initialize() {
        super.initialize();
        getView().showProgresBar();
        // Passes whatever the field holds at this moment, so a later setCategory only affects the
        // next initialize.
        getSkinsByCategory.setCategory(categoryEntity);
        getSkinsByCategory.execute(new SkinListObserver());
    }

    public void setCategory(CategoryEntity categoryEntity) {
        this.categoryEntity = categoryEntity;
    }

    /**
     * Stops the skin load still running, then clears the view reference.
     */
    public void destroy() {
        getSkinsByCategory.dispose();
        setView(null);
    }

    public void onSkinClicked(SkinEntity skinEntity, int position) {
        getView().showSkinDetail(skinEntity, position);
    }

    private final class SkinListObserver extends UseCaseObserver<List<SkinEntity>>{

        @Override
        public void onNext(List<SkinEntity> skinList) {
            // Runs once for each list the use case emits, and the view receives that list
            // unchanged.
            getView().showSkinShowSkin(skinList);
        }

        @Override
        public void onError(Throwable e) {
            // The error path calls hideLoading and errorLoadSkin, then prints the trace;
            // hideProgresBar is reached only through onComplete.
            getView().hideLoading();
            getView().errorLoadSkin();
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
            getView().hideLoading();
            getView().hideProgresBar();
        }
    }
}
