/*
 * Dagger members injector for MainFragmnet: create wraps four presenter providers, injectMembers
 * fills all four fields in one pass, and the static inject methods fill one field at a time. Every
 * field write takes a get() from its provider at injection time, so what the fragment receives
 * depends on how each provider is scoped.
 */
package com.jallerix.appskinsgirlsminecraft.view.fragment;

import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.CategoryPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.MainFragmentPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.SkinShowPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the four presenter fields of MainFragmnet from their providers, in the order that
 * DaggerMainComponent passes them to create().
 */
public final class MainFragmnet_MembersInjector implements MembersInjector<MainFragmnet> {
  /**
   * Providers are kept rather than presenters, so values are fetched only when injection runs.
   */
  private final Provider<MainFragmentPresenter> mainFragmentPresenterProvider;
  private final Provider<SkinShowPresenter> skinShowPresenterProvider;
  private final Provider<CategoryPresenter> categoryPresenterProvider;
  private final Provider<UserInfoPresenter> userInfoPresenterProvider;

  public MainFragmnet_MembersInjector(
      Provider<MainFragmentPresenter> mainFragmentPresenterProvider,
      Provider<SkinShowPresenter> skinShowPresenterProvider,
      Provider<CategoryPresenter> categoryPresenterProvider,
      Provider<UserInfoPresenter> userInfoPresenterProvider) {
    // These asserts run only when JVM assertions are enabled; without them a null provider is
    // stored and fails at the first get().
    assert mainFragmentPresenterProvider != null;
    this.mainFragmentPresenterProvider = mainFragmentPresenterProvider;
    assert skinShowPresenterProvider != null;
    this.skinShowPresenterProvider = skinShowPresenterProvider;
    assert categoryPresenterProvider != null;
    this.categoryPresenterProvider = categoryPresenterProvider;
    assert userInfoPresenterProvider != null;
    this.userInfoPresenterProvider = userInfoPresenterProvider;
  }

  public static MembersInjector<MainFragmnet> create(
      Provider<MainFragmentPresenter> mainFragmentPresenterProvider,
      Provider<SkinShowPresenter> skinShowPresenterProvider,
      Provider<CategoryPresenter> categoryPresenterProvider,
      Provider<UserInfoPresenter> userInfoPresenterProvider) {
    // Arguments go in the constructor's order; the four provider types differ, so a swap fails to
    // compile rather than mixing up presenters.
    return new MainFragmnet_MembersInjector(
        mainFragmentPresenterProvider,
        skinShowPresenterProvider,
        categoryPresenterProvider,
        userInfoPresenterProvider);
  }

  @Override
  public void injectMembers(MainFragmnet instance) {
    // A null fragment is rejected before any provider is asked, so no presenter is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this order; if a later get() throws, the earlier fields stay set and
    // the rest keep their old values.
    instance.mainFragmentPresenter = mainFragmentPresenterProvider.get();
    instance.skinShowPresenter = skinShowPresenterProvider.get();
    instance.categoryPresenter = categoryPresenterProvider.get();
    instance.userInfoPresenter = userInfoPresenterProvider.get();
  }

  /**
   * Each static helper sets one field and skips the null check on instance.
   */
  public static void injectMainFragmentPresenter(
      MainFragmnet instance, Provider<MainFragmentPresenter> mainFragmentPresenterProvider) {
    // Used when only this field needs setting; unlike injectMembers it dereferences instance
    // without a null check.
    instance.mainFragmentPresenter = mainFragmentPresenterProvider.get();
  }

  public static void injectSkinShowPresenter(
      MainFragmnet instance, Provider<SkinShowPresenter> skinShowPresenterProvider) {
    instance.skinShowPresenter = skinShowPresenterProvider.get();
  }

  public static void injectCategoryPresenter(
      MainFragmnet instance, Provider<CategoryPresenter> categoryPresenterProvider) {
    instance.categoryPresenter = categoryPresenterProvider.get();
  }

  public static void injectUserInfoPresenter(
      MainFragmnet instance, Provider<UserInfoPresenter> userInfoPresenterProvider) {
    instance.userInfoPresenter = userInfoPresenterProvider.get();
  }
}
