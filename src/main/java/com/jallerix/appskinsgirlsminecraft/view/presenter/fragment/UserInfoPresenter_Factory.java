/*
 * Dagger Factory for UserInfoPresenter that holds one Provider per use case plus a members
 * injector. Each get asks every provider for an instance, builds a new presenter with them and
 * then runs the members injector on it. create wraps the constructor with the same six arguments.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.fragment;

import com.jallerix.appskinsgirlsminecraft.domain.usercase.follow.GetFollowersByUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.follow.GetFollowingByUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.GetSkinsLikedByUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.userInfo.CreateUserInfoByUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.userInfo.GetUserInfoByUser;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  /**
   * Applied after construction, so any field or method injection happens on the fully built
   * presenter.
   */
  private final MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector;
  private final Provider<GetUserInfoByUser> getUserInfoByUserProvider;
  private final Provider<GetSkinsLikedByUser> getSkinsLikedByUserProvider;
  private final Provider<GetFollowersByUser> getFollowersByUserProvider;
  private final Provider<GetFollowingByUser> getFollowingByUserProvider;
  private final Provider<CreateUserInfoByUser> createUserInfoByUserProvider;

  public UserInfoPresenter_Factory(
      MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector,
      Provider<GetUserInfoByUser> getUserInfoByUserProvider,
      Provider<GetSkinsLikedByUser> getSkinsLikedByUserProvider,
      Provider<GetFollowersByUser> getFollowersByUserProvider,
      Provider<GetFollowingByUser> getFollowingByUserProvider,
      Provider<CreateUserInfoByUser> createUserInfoByUserProvider) {
    // These asserts check only when assertions are enabled. Without them, a null provider is
    // stored and fails later with a NullPointerException when get calls it.
    assert userInfoPresenterMembersInjector != null;
    this.userInfoPresenterMembersInjector = userInfoPresenterMembersInjector;
    assert getUserInfoByUserProvider != null;
    this.getUserInfoByUserProvider = getUserInfoByUserProvider;
    assert getSkinsLikedByUserProvider != null;
    this.getSkinsLikedByUserProvider = getSkinsLikedByUserProvider;
    assert getFollowersByUserProvider != null;
    this.getFollowersByUserProvider = getFollowersByUserProvider;
    assert getFollowingByUserProvider != null;
    this.getFollowingByUserProvider = getFollowingByUserProvider;
    assert createUserInfoByUserProvider != null;
    this.createUserInfoByUserProvider = createUserInfoByUserProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // Each call builds a new presenter and calls get on every provider, so whether use case
    // instances are shared depends on those providers' scopes.
    return MembersInjectors.injectMembers(
        userInfoPresenterMembersInjector,
        new UserInfoPresenter(
            getUserInfoByUserProvider.get(),
            getSkinsLikedByUserProvider.get(),
            getFollowersByUserProvider.get(),
            getFollowingByUserProvider.get(),
            createUserInfoByUserProvider.get()));
  }

  public static Factory<UserInfoPresenter> create(
      MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector,
      Provider<GetUserInfoByUser> getUserInfoByUserProvider,
      Provider<GetSkinsLikedByUser> getSkinsLikedByUserProvider,
      Provider<GetFollowersByUser> getFollowersByUserProvider,
      Provider<GetFollowingByUser> getFollowingByUserProvider,
      Provider<CreateUserInfoByUser> createUserInfoByUserProvider) {
    // Static entry point, equivalent to calling the constructor with the same six arguments.
    return new UserInfoPresenter_Factory(
        userInfoPresenterMembersInjector,
        getUserInfoByUserProvider,
        getSkinsLikedByUserProvider,
        getFollowersByUserProvider,
        getFollowingByUserProvider,
        createUserInfoByUserProvider);
  }
}
