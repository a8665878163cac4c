/*
 * Drives a main screen that runs skin searches and routes taps to its View. setSearch stores the
 * query on the GetSkinsBySearch use case, then executes it with an observer. That observer pushes
 * each result list to showSearch and hides loading when the stream ends or fails. destroy disposes
 * the same use case and detaches the view. The remaining on-prefixed methods each forward one tap
 * to one View method.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.fragment;

import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCaseObserver;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.category.GetCategories;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.GetSkinsBySearch;
import com.jallerix.appskinsgirlsminecraft.view.base.presenter.Presenter;

import java.util.List;

import javax.inject.Inject;

public class MainFragmentPresenter extends Presenter<MainFragmentPresenter.View> {
    @Inject public MainFragmentPresenter(@NonNull GetCategories getCategories, @NonNull GetSkinsBySearch getSkinsBySearch) {
        this.getCategories = getCategories;
        this.getSkinsBySearch = getSkinsBySearch;
    }

    @Override public void initialize() {
        super.initialize();
        // In this class only the search observer calls hideLoading, so this presenter hides the
        // indicator only once a search started by setSearch ends or fails.
        this.getView().showLoading();
    }

    /**
     * Sets the query first, then starts execution with a new observer; a second call repeats both
     * steps with the new query.
     */
    public void setSearch(String search){
        this.getSkinsBySearch.setSearch(search);
        this.getSkinsBySearch.execute(new SkinEntitySearchObserver());
    }

    /**
     * Stops a search still running, then clears the view reference.
     */
    public void destroy(){
        this.getSkinsBySearch.dispose();
        this.setView(null);
    }

    private final class SkinEntitySearchObserver extends UseCaseObserver<List<SkinEntity>> {
        @Override public void onComplete() {
            MainFragmentPresenter.this.getView().hideLoading();
        }

        /**
         * Failure also hides loading; the error is printed and showSearch is not called.
         */
        @Override public void onError(Throwable e) {
            MainFragmentPresenter.this.getView().hideLoading();
            e.printStackTrace();
        }

        /**
         * Receives each list the search emits and passes it to showSearch.
         */
        @Override public void onNext(List<SkinEntity> partList) {
            MainFragmentPresenter.this.getView().showSearch(partList);
        }
    }

    public void onMoreClick() {
        this.getView().setMoreApps();
    }

    public void onCategoryClick() {
        this.getView().showCategory();
    }

    public void onNewClick() {
        this.getView().openNew();
    }

    public void onImportClick() {
        this.getView().openImport();
    }

    public void onSearchSkin(){
        this.getView().searchSkin();
    }

    public void onDeleteClick() {
        this.getView().setDeleteAds();
    }

    public void onAvatarNavigationOpen() {
        this.getView().openNavigation();
    }

    public void onNavigationSignUp() {
        this.getView().openSignUp();
    }

    /**
     * Routes to openProfile, the same target as onProfileClick.
     */
    public void onMySkinClick() {
        this.getView().openProfile();
    }

    public void onLikeClick() {
        this.getView().openLike();
    }

    public void onProfileClick() {
        this.getView().openProfile();
    }

    public void onFollowersClick() {
        this.getView().openFollowers();
    }

    public void onFollowingClick() {
        this.getView().openFollowing();
    }

    public void onLogoutClick() {
        this.getView().openLogout();
    }

    public void onSettingsClick() {
        this.getView().openSettings();
    }

    public void onClickCloseAds() {
        this.getView().closeAds();
    }

    public void onMoreAppsClick() {
        this.getView().openMoreApps();
    }

    /**
     * Contract the hosting screen implements. showSearch is the only method given data; the rest
     * take no arguments.
     */
    public interface View extends Presenter.View {
        void showSearch(List<SkinEntity> skins);
        void setMoreApps();
        void setDeleteAds();
        void showCategory();

        void openProfile();
        void openSignUp();
        void openFollowing();
        void openFollowers();
        void openLogout();
        void openLike();

        void openNew();
        void openImport();

        void openNavigation();
        void closeAds();

        void searchSkin();

        void openMySkin();
        void openMoreApps();
        void setSettings();
        void openSettings();
    }

    private GetCategories getCategories;
    /**
     * Shared by setSearch and destroy: the same instance is configured, executed and later
     * disposed.
     */
    private GetSkinsBySearch getSkinsBySearch;
}
