/*
 * Drives a user profile screen through five use cases: reading a user's info, creating it, listing
 * followers, listing followed users and listing liked skins. Each public loader method first gives
 * its use case the target UserEntity, then executes it with a dedicated inner observer. That
 * observer forwards each emitted value to the matching View method and calls hideLoading on
 * completion or error. initialize only shows the loading indicator, so callers trigger the loaders
 * they need afterward.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.fragment;

import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.entity.FollowEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCaseObserver;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.follow.GetFollowersByUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.follow.GetFollowingByUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.GetSkinsLikedByUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.userInfo.CreateUserInfoByUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.userInfo.GetUserInfoByUser;
import com.jallerix.appskinsgirlsminecraft.view.base.presenter.Presenter;
import com.parse.ParseUser;

import java.util.List;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link Presenter} that show results on a {@link View}.
 */
public class UserInfoPresenter extends Presenter<UserInfoPresenter.View> {

    private GetUserInfoByUser getUserInfoByUser;
    private GetFollowersByUser getFollowersByUser;
    private GetFollowingByUser getFollowingByUser;
    private GetSkinsLikedByUser getSkinsLikedByUser;
    private ParseUser user;
    private CreateUserInfoByUser createUserInfoByUser;

    /**
     * View interface to connect the UI with this presenter.
     */
    public interface View extends Presenter.View {
        void showUserInfo(UserEntity user);
        /**
         * getUserLikedSkin, getUserFollow and getUserFollowing act as callbacks: the observers
         * below push lists into them.
         */
        void getUserLikedSkin(List<LikeEntity> skinsLike);
        void getUserFollow(List<FollowEntity> followedUsers);
        void getUserFollowing(List<FollowEntity> followedUsers);
    }

    @Inject
    public UserInfoPresenter(@NonNull GetUserInfoByUser getUserInfoByUser,
                             @NonNull GetSkinsLikedByUser getSkinsLikedByUser,
                             @NonNull GetFollowersByUser getFollowersByUser,
                             @NonNull GetFollowingByUser getFollowingByUser,
                             @NonNull CreateUserInfoByUser createUserInfoByUser){
        // Dagger supplies these arguments in parameter order, which UserInfoPresenter_Factory.get
        // follows; the order of the assignments here has no effect.
        this.getUserInfoByUser = getUserInfoByUser;
        this.createUserInfoByUser = createUserInfoByUser;
        this.getFollowersByUser = getFollowersByUser;
        this.getSkinsLikedByUser = getSkinsLikedByUser;
        this.getFollowingByUser = getFollowingByUser;
    }


    @Override
    public void initialize() {
        super.initialize();
        // No use case runs yet. Any single observer's onComplete or onError calls hideLoading, so
        // when several loaders are running, the indicator goes away as soon as the first one
        // finishes.
        getView().showLoading();
    }

    public void getUserInfo(UserEntity parseUser){
        // Sets the target user on the use case before executing it. getUserInfo and createUserInfo
        // both end in showUserInfo, so the view receives the same callback from either path.
        getUserInfoByUser.setParseUser(parseUser);
        getUserInfoByUser.execute(new GetUserInfoObserver());
    }

    public void createUserInfo(UserEntity parseUser){
        createUserInfoByUser.setUserInfo(parseUser);
        createUserInfoByUser.execute(new CreateUserInfoObserver());
    }

    public void getFollowers(UserEntity parseUserFollow){
        // Follows the same set-then-execute pattern; the followers list reaches getUserFollow,
        // while getFollowing's results reach getUserFollowing.
        getFollowersByUser.searchFollowersByUser(parseUserFollow);
        getFollowersByUser.execute(new FollowerUserInfoObserver());
    }

    public void getFollowing(UserEntity parseUserFollow){
        getFollowingByUser.searchFollowingByUser(parseUserFollow);
        getFollowingByUser.execute(new FollowingUserInfoObserver());
    }

    public void getLiked(UserEntity user){
        getSkinsLikedByUser.setUserEntity(user);
        getSkinsLikedByUser.execute(new LikedUserInfoObserver());
    }

    public void setParseUser(ParseUser user){
        this.user = user;
    }

    /**
     * The observers are inner classes so they can reach the enclosing presenter's getView(). Each
     * one calls it at callback time, so whichever view is attached then receives the result.
     */
    private final class GetUserInfoObserver extends UseCaseObserver<UserEntity>{
        @Override
        public void onNext(UserEntity user) {
            getView().showUserInfo(user);
        }

        @Override
        public void onError(Throwable e) {
            // A failure reaches the view only as a hidden loading indicator, because View declares
            // no error callback; the stack trace is printed.
            getView().hideLoading();
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
            getView().hideLoading();
        }
    }

    private final class CreateUserInfoObserver extends UseCaseObserver<UserEntity>{
        @Override
        public void onNext(UserEntity user) {
            getView().showUserInfo(user);
        }

        @Override
        public void onError(Throwable e) {
            getView().hideLoading();
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
            getView().hideLoading();
        }
    }

    private final class FollowerUserInfoObserver extends UseCaseObserver<List<FollowEntity>>{
        @Override
        public void onNext(List<FollowEntity> followEntities) {
            getView().getUserFollow(followEntities);
        }

        @Override
        public void onError(Throwable e) {
            getView().hideLoading();
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
            getView().hideLoading();
        }
    }

    private final class FollowingUserInfoObserver extends UseCaseObserver<List<FollowEntity>>{
        @Override
        public void onNext(List<FollowEntity> followEntities) {
            getView().getUserFollowing(followEntities);
        }

        @Override
        public void onError(Throwable e) {
            getView().hideLoading();
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
            getView().hideLoading();
        }
    }

    private final class LikedUserInfoObserver extends UseCaseObserver<List<LikeEntity>>{

        @Override
        public void onNext(List<LikeEntity> likeEntityList) {
            // Liked skins arrive as LikeEntity records and are passed through unchanged.
            getView().getUserLikedSkin(likeEntityList);
        }

        @Override
        public void onError(Throwable e) {
            getView().hideLoading();
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
            getView().hideLoading();
        }
    }
}
