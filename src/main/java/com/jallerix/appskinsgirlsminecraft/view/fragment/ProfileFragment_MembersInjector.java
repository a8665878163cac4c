/*
 * Fills a profile fragment's three presenter fields from Dagger providers. The instance form keeps
 * the providers given to create. On each injectMembers call it asks every provider once and
 * assigns the result. The static inject methods set a single field from a provider passed in.
 * Whether repeated injections share one presenter depends on each provider's scope.
 */
package com.jallerix.appskinsgirlsminecraft.view.fragment;

import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.ProfilePresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.SkinShowPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<UserInfoPresenter> userInfoPresenterProvider;
  private final Provider<ProfilePresenter> profilePresenterProvider;
  private final Provider<SkinShowPresenter> skinShowPresenterProvider;

  public ProfileFragment_MembersInjector(
      Provider<UserInfoPresenter> userInfoPresenterProvider,
      Provider<ProfilePresenter> profilePresenterProvider,
      Provider<SkinShowPresenter> skinShowPresenterProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is
    // accepted here and fails with a NullPointerException on the first injection.
    assert userInfoPresenterProvider != null;
    this.userInfoPresenterProvider = userInfoPresenterProvider;
    assert profilePresenterProvider != null;
    this.profilePresenterProvider = profilePresenterProvider;
    assert skinShowPresenterProvider != null;
    this.skinShowPresenterProvider = skinShowPresenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<UserInfoPresenter> userInfoPresenterProvider,
      Provider<ProfilePresenter> profilePresenterProvider,
      Provider<SkinShowPresenter> skinShowPresenterProvider) {
    return new ProfileFragment_MembersInjector(
        userInfoPresenterProvider, profilePresenterProvider, skinShowPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Injecting into null is rejected up front with a clear message instead of failing at the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userInfoPresenter = userInfoPresenterProvider.get();
    instance.profilePresenter = profilePresenterProvider.get();
    instance.skinShowPresenter = skinShowPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do not check instance for null before writing
   * to it.
   */
  public static void injectUserInfoPresenter(
      ProfileFragment instance, Provider<UserInfoPresenter> userInfoPresenterProvider) {
    instance.userInfoPresenter = userInfoPresenterProvider.get();
  }

  public static void injectProfilePresenter(
      ProfileFragment instance, Provider<ProfilePresenter> profilePresenterProvider) {
    instance.profilePresenter = profilePresenterProvider.get();
  }

  public static void injectSkinShowPresenter(
      ProfileFragment instance, Provider<SkinShowPresenter> skinShowPresenterProvider) {
    instance.skinShowPresenter = skinShowPresenterProvider.get();
  }
}
