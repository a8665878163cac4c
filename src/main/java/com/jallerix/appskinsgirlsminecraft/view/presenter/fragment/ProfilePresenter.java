/*
 * Presenter for a user profile screen. Button clicks go straight to the View, while four use cases
 * (skins by user, add following, delete following, update user info) handle the data work. Each
 * action sets its input on a use case and then calls execute with an observer, and the observers
 * report back through getView(). Calling initialize shows the progress bar, which SkinListObserver
 * hides when the skin load completes. destroy disposes all four use cases and only then clears the
 * view.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.fragment;

import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.entity.FollowEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCaseObserver;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.follow.AddFollowingByUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.follow.DeleteFollowingByUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.GetSkinsByUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.userInfo.UpdateUserInfoByUser;
import com.jallerix.appskinsgirlsminecraft.view.base.presenter.Presenter;

import java.util.List;

import javax.inject.Inject;

public class ProfilePresenter extends Presenter<ProfilePresenter.View> {

    private GetSkinsByUser getSkinsByUser;
    /**
     * Only setUser writes this field.
     */
    private UserEntity userViewModel;
    private DeleteFollowingByUser deleteFollowingByUser;
    private AddFollowingByUser addFollowingByUser;
    private UpdateUserInfoByUser updateUserInfoByUser;

    @Inject
    public ProfilePresenter(@NonNull GetSkinsByUser getSkinsByUser, @NonNull DeleteFollowingByUser deleteFollowingByUser,
                            @NonNull AddFollowingByUser addFollowingByUser, @NonNull UpdateUserInfoByUser updateUserInfoByUser) {
        this.getSkinsByUser = getSkinsByUser;
        this.deleteFollowingByUser = deleteFollowingByUser;
        this.addFollowingByUser = addFollowingByUser;
        this.updateUserInfoByUser = updateUserInfoByUser;
    }

    @Override
    public void initialize() {
        super.initialize();
        getView().showProgresBar();
    }

    public void setUser(UserEntity userViewModel) {
        this.userViewModel = userViewModel;
    }

    /**
     * The input has to be set before execute, because the use case carries it as state.
     * UpdateUserObserver only logs errors, so the view gets no signal on success or failure.
     */
    public void updateUser(UserEntity userViewModel) {
        updateUserInfoByUser.setUserInfo(userViewModel);
        updateUserInfoByUser.execute(new UpdateUserObserver());
    }

    /**
     * The results arrive in SkinListObserver, which fills the skin list and, on completion, ends
     * the progress bar that initialize started.
     */
    public void getSkin(UserEntity userViewModel) {
        getSkinsByUser.setUser(userViewModel);
        getSkinsByUser.execute(new SkinListObserver());
    }

    public void removeFollowing(FollowEntity followViewModel) {
        deleteFollowingByUser.setFollow(followViewModel);
        deleteFollowingByUser.execute(new DeleteFollowerObserver());
    }

    /**
     * Uses the same observer type as removeFollowing, so a completed add and a completed remove
     * both end in the view's updateFollow.
     */
    public void addFollowing(FollowEntity followViewModel) {
        addFollowingByUser.setFollow(followViewModel);
        addFollowingByUser.execute(new DeleteFollowerObserver());
    }

    /**
     * Stops the use cases still running, then detaches the view.
     */
    public void destroy() {
        // Disposing before setView(null) stops the observers before the view is cleared, so a late
        // callback does not find the view missing.
        getSkinsByUser.dispose();
        deleteFollowingByUser.dispose();
        addFollowingByUser.dispose();
        updateUserInfoByUser.dispose();
        setView(null);
    }

    /**
     * The list position is handed to the view unchanged.
     */
    public void onSkinClicked(SkinEntity skinEntity, int position) {
        getView().showSkinDetail(skinEntity, position);
    }

    public void onClickClose() {
        getView().closeProfile();
    }

    public void onClickEdit() {
        getView().editProfile();
    }

    public void onClickSave() {
        getView().saveProfile();
    }

    public void onClickAvatar() {
        getView().editAvatar();
    }

    public void onClickFollower() {
        getView().follower();
    }

    public void onClickFollowing() {
        getView().following();
    }

    public void onClickSkin() {
        getView().skin();
    }

    public void onClickLike() {
        getView().like();
    }

    public void onClickFollowingAdd(FollowEntity followViewModel) {
        getView().addFollowing(followViewModel);
    }

    public void onClickFollowingRemove(FollowEntity followViewModel) {
        getView().removeFollowing(followViewModel);
    }

    public void onClickCloseAds() {
        getView().closeAds();
    }

    public void onClickreateFollow() {
        getView().createFollow();
    }


    /**
     * Receives the whole skin list as one onNext value rather than one item at a time.
     */
    private final class SkinListObserver extends UseCaseObserver<List<SkinEntity>> {

        @Override
        public void onComplete() {
            getView().hideLoading();
            getView().hideProgresBar();
        }

        @Override
        public void onError(Throwable e) {
            // On error only the loading indicator is hidden, and the view is then told through
            // errorLoadSkin; the progress bar is hidden only in onComplete.
            getView().hideLoading();
            getView().errorLoadSkin();
            e.printStackTrace();
        }

        @Override
        public void onNext(List<SkinEntity> skinList) {
            // Each emitted list is passed on as it arrives, so a second emission replaces what the
            // view shows, depending on how the view handles it.
            getView().showSkinShowSkin(skinList);
        }
    }

    /**
     * onNext is not overridden, so the updated UserEntity that is emitted is ignored.
     */
    private final class UpdateUserObserver extends UseCaseObserver<UserEntity> {

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Used for both adding and deleting a following: on completion the view is asked to refresh
     * its follow state, and errors are only logged.
     */
    private final class DeleteFollowerObserver extends UseCaseObserver<FollowEntity> {

        @Override
        public void onComplete() {
            getView().updateFollow();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Contract the profile screen implements, covering navigation, follow actions, the skin list
     * and the progress bar, which is kept separate from the inherited loading indicator.
     */
    public interface View extends Presenter.View {
        void editAvatar();

        void saveProfile();

        void editProfile();

        void closeProfile();

        void follower();

        void following();

        void skin();

        void like();

        void createFollow();

        void errorLoadSkin();

        void updateFollow();

        void showProgresBar();

        void hideProgresBar();

        void showSkinShowSkin(List<SkinEntity> list);

        void showSkinDetail(SkinEntity skinEntity, int position);

        void removeFollowing(FollowEntity followEntity);

        void addFollowing(FollowEntity followEntity);

        void closeAds();
    }
}
