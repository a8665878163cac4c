/*
 * Presenter for a likes dialog on one skin. setSkinVieModel must be called before initialize,
 * which sets that skin as the search on the like-list use case and executes it, and the returned
 * list goes to the view through showLike. Click handlers forward to the view for exiting, sending
 * a like and showing a user.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.dialog;

import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCaseObserver;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.like.GetListLikedBySkin;
import com.jallerix.appskinsgirlsminecraft.view.base.presenter.Presenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter para el dialogo de like
 */

public class LikePresenter extends Presenter<LikePresenter.View> {

    private GetListLikedBySkin getListLikedBySkin;
    /**
     * Null until setSkinVieModel runs; initialize reads it without a check.
     */
    private SkinEntity skinEntity;

    @Inject
    public LikePresenter(@NonNull GetListLikedBySkin getListLikedBySkin) {
        this.getListLikedBySkin = getListLikedBySkin;
    }

    @Override
    public void initialize() {
        super.initialize();
        getListLikedBySkin.searchLikeBySkin(skinEntity);
        getListLikedBySkin.execute(new LikeListObserver());
    }

    public void setSkinVieModel(SkinEntity skinEntity) {
        this.skinEntity = skinEntity;
    }

    private void sendLike (LikeEntity likeEntity){

    }

    public void onClickExitDialog() {
        getView().exitDialog();
    }

    public void onClickSend() {
        // Only asks the view to send; the presenter itself starts no use case here.
        getView().sendLike();
    }

    public void onClickUser(UserEntity userEntity) {
        getView().showUser(userEntity);
    }

    /**
     * Gets the like list; on error it hides loading and prints the stack trace, so the view
     * receives no error callback.
     */
    private final class LikeListObserver extends UseCaseObserver<List<LikeEntity>> {

        @Override
        public void onComplete() {
            getView().hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            getView().hideLoading();
            e.printStackTrace();
        }

        @Override
        public void onNext(List<LikeEntity> likeEntityList) {
            getView().showLike(likeEntityList);
        }
    }

    public interface View extends Presenter.View{

        void exitDialog();

        void showLike(List<LikeEntity> commentEntityList);

        void sendLike();

        void showUser(UserEntity userEntity);
    }
}
