/*
 * Coordinates a skin viewing screen. initialize shows loading and starts the GetBodyPart use case,
 * whose list goes to showBodyPart. Each like method configures one like use case with a skin, or a
 * user and a skin, and executes it with a matching observer. Each like observer reports only
 * completion or failure, mapped to a pair of View callbacks, so the view gets no LikeEntity from
 * this class. The five use cases are injected once and reused, so repeated taps reconfigure and
 * re-execute the same instances.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.fragment;

import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.entity.BodyPartEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCaseObserver;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.bodypart.GetBodyPart;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.like.DeleteUserLikeBySkin;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.like.GetUserLikeBySkin;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.like.SetLikeBySkin;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.GetSkinsById;
import com.jallerix.appskinsgirlsminecraft.view.base.presenter.Presenter;

import java.util.List;

import javax.inject.Inject;

public class Model3DPresenter extends Presenter<Model3DPresenter.View> {
    @Inject public Model3DPresenter(@NonNull GetSkinsById getSkinsById, @NonNull GetBodyPart getBodyPart,
                                    @NonNull SetLikeBySkin setLikeBySkin, @NonNull DeleteUserLikeBySkin deleteUserLikeBySkin,
                                    @NonNull GetUserLikeBySkin getUserLikeBySkin) {
        this.getSkinsById = getSkinsById;
        this.setLikeBySkin = setLikeBySkin;
        this.deleteUserLikeBySkin = deleteUserLikeBySkin;
        this.getUserLikeBySkin = getUserLikeBySkin;
        this.getBodyPart = getBodyPart;
    }

    @Override public void initialize() {
        super.initialize();
        this.getView().showLoading();
        // Starts the body-part load right after showing loading; its results reach the view
        // through BodyPartListObserver.
        this.getBodyPart.execute(new BodyPartListObserver());
    }

    /**
     * Only stores the skin; no use case is run here.
     */
    public void setObjectId(SkinEntity skinEntity){
        this.skinEntity = skinEntity;
    }

    /**
     * The skin is set on the use case before execute. Success reaches the view as likeComplete and
     * failure as likeError.
     */
    public void likedSkin(SkinEntity skinEntity){
        this.setLikeBySkin.setSkinId(skinEntity);
        this.setLikeBySkin.execute(new LikedSkinObserver());
    }

    /**
     * Passes both user and skin to identify the like to remove; the outcome arrives as
     * likeDeleteComplete or likeDeleteError.
     */
    public void deleteLike(UserEntity userEntity, SkinEntity skinEntity){
        this.deleteUserLikeBySkin.setUserSkin(userEntity, skinEntity);
        this.deleteUserLikeBySkin.execute(new DeleteLikedSkinObserver());
    }

    /**
     * Completion maps to validateUserLikeComplete and failure to validateUserLikeError, so the
     * view learns the result from which of the two fires.
     */
    public void validateUserLike(UserEntity userEntity, SkinEntity skinEntity){
        this.getUserLikeBySkin.searchLikeBySkin(userEntity, skinEntity);
        this.getUserLikeBySkin.execute(new UserLikedObserver());
    }

    public void onClickSkinEdit() {
        this.getView().showEdit();
    }

    public void onBodyPartClick(BodyPartEntity bodyPartEntity){
        this.getView().bodyPartClick(bodyPartEntity);
    }

    /**
     * Passes the effect through as a plain string; this class does not check it.
     */
    public void onEffectClick(String effect){
        this.getView().effectClick(effect);
    }

    public void onResetClick(){
        this.getView().resetSkin();
    }

    public void onProEditorClick(){
        this.getView().openProEditor();
    }

    public void onBackClick(){
        this.getView().popBackStack();
    }

    public void onShareClick() {
        this.getView().shareSkin();
    }

    /**
     * Differs from onBodyPartClick: this one carries no part and calls onClickBodyPart, while
     * onBodyPartClick passes a chosen BodyPartEntity to bodyPartClick.
     */
    public void onBpClick() {
        this.getView().onClickBodyPart();
    }

    public void onClickLikeFav() {
        this.getView().setLikeSkin();
    }

    public void onClickSkin() {
        this.getView().showCategorySkin();
    }

    public void onClickLike() {
        this.getView().openLikeDialog();
    }

    public void onClickComment() {
        this.getView().openCommentDialog();
    }

    public void onClickCloseAds() {
        this.getView().closeAds();
    }

    public void onClickUser() {
        this.getView().showUser();
    }

    public void onClickEffect() {
        this.getView().showEffect();
    }

    /**
     * Sends a single SkinEntity to showSkin, and hides loading when the stream ends or fails.
     */
    private final class SkinListObserver extends UseCaseObserver<SkinEntity> {
        @Override public void onComplete() {
            Model3DPresenter.this.getView().hideLoading();
        }

        @Override public void onError(Throwable e) {
            Model3DPresenter.this.getView().hideLoading();
            e.printStackTrace();
        }

        @Override public void onNext(SkinEntity skinEntity) {
            Model3DPresenter.this.getView().showSkin(skinEntity);
        }
    }

    private final class BodyPartListObserver extends UseCaseObserver<List<BodyPartEntity>> {
        @Override public void onComplete() {
            Model3DPresenter.this.getView().likeError();
        }

        @Override public void onError(Throwable e) {
            Model3DPresenter.this.getView().likeError();
            e.printStackTrace();
        }

        /**
         * Each emitted list of body parts goes straight to showBodyPart.
         */
        @Override public void onNext(List<BodyPartEntity> partList) {
            Model3DPresenter.this.getView().showBodyPart(partList);
        }
    }

    /**
     * Has no onNext override, so any LikeEntity the use case emits is left to the base
     * UseCaseObserver. The view is told only about completion or error.
     */
    private final class LikedSkinObserver extends UseCaseObserver<LikeEntity> {
        @Override public void onComplete() {
            Model3DPresenter.this.getView().likeComplete();
        }

        @Override public void onError(Throwable e) {
            Model3DPresenter.this.getView().likeError();
            e.printStackTrace();
        }
    }

    private final class DeleteLikedSkinObserver extends UseCaseObserver<LikeEntity> {
        @Override public void onComplete() {
            Model3DPresenter.this.getView().likeDeleteComplete();
        }

        @Override public void onError(Throwable e) {
            Model3DPresenter.this.getView().likeDeleteError();
            e.printStackTrace();
        }
    }

    /**
     * Like the other like observers, turns the outcome into one of a pair of View calls and passes
     * no data.
     */
    private final class UserLikedObserver extends UseCaseObserver<LikeEntity> {
        @Override public void onComplete() {
            Model3DPresenter.this.getView().validateUserLikeComplete();
        }

        @Override public void onError(Throwable e) {
            Model3DPresenter.this.getView().validateUserLikeError();
            e.printStackTrace();
        }
    }

    /**
     * Contract the hosting screen implements. showSkin, showBodyPart and bodyPartClick carry
     * entities, effectClick carries a string, and the rest take no arguments.
     */
    public interface View extends Presenter.View {
        void showSkin(SkinEntity skinEntity);
        void validateUserLikeComplete();
        void validateUserLikeError();
        void likeComplete();
        void likeError();
        void likeDeleteComplete();
        void likeDeleteError();
        void showCategorySkin();
        void openLikeDialog();
        void openCommentDialog();

        void resetSkin();
        void showEdit();
        void openProEditor();
        void shareSkin();
        void popBackStack();
        void showBodyPart(List<BodyPartEntity> bodyParts);

        void bodyPartClick(BodyPartEntity bodyPartEntity);
        void effectClick(String effect);
        void closeAds();

        void onClickBodyPart();
        void setLikeSkin();
        void showUser();
        void showEffect();
    }

    private GetSkinsById getSkinsById;
    private GetBodyPart getBodyPart;
    /**
     * Holds the skin passed to setObjectId; the like methods take their own skin arguments
     * instead.
     */
    private SkinEntity skinEntity;
    /**
     * The like use cases are single instances, so starting the same action again reconfigures and
     * reruns the same object.
     */
    private SetLikeBySkin setLikeBySkin;
    private DeleteUserLikeBySkin deleteUserLikeBySkin;
    private GetUserLikeBySkin getUserLikeBySkin;
}
