/*
 * Fills the three presenter fields of a Model3DFragment from Provider objects held since
 * construction. injectMembers calls each provider's get() once per call and writes straight into
 * the fragment's fields, so those fields must be visible to this package. The static inject
 * methods each set one field from a provider passed in, without the null check that injectMembers
 * makes.
 */
package com.jallerix.appskinsgirlsminecraft.view.fragment;

import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.CategoryPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.Model3DPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.SkinShowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three presenter fields of Model3DFragment from their providers, in the order that
 * DaggerMainComponent passes them to create().
 */
public final class Model3DFragment_MembersInjector implements MembersInjector<Model3DFragment> {
  private final Provider<Model3DPresenter> presenterProvider;
  private final Provider<CategoryPresenter> categoryPresenterProvider;
  private final Provider<SkinShowPresenter> skinShowPresenterProvider;

  public Model3DFragment_MembersInjector(
      Provider<Model3DPresenter> presenterProvider,
      Provider<CategoryPresenter> categoryPresenterProvider,
      Provider<SkinShowPresenter> skinShowPresenterProvider) {
    // These asserts only run when the JVM has assertions enabled, so otherwise a null provider
    // only shows up as a NullPointerException when injectMembers calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert categoryPresenterProvider != null;
    this.categoryPresenterProvider = categoryPresenterProvider;
    assert skinShowPresenterProvider != null;
    this.skinShowPresenterProvider = skinShowPresenterProvider;
  }

  public static MembersInjector<Model3DFragment> create(
      Provider<Model3DPresenter> presenterProvider,
      Provider<CategoryPresenter> categoryPresenterProvider,
      Provider<SkinShowPresenter> skinShowPresenterProvider) {
    return new Model3DFragment_MembersInjector(
        presenterProvider, categoryPresenterProvider, skinShowPresenterProvider);
  }

  @Override
  public void injectMembers(Model3DFragment instance) {
    // This check runs before any provider's get(), so no presenter is requested for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in constructor order, with one get() per provider on every injection.
    instance.presenter = presenterProvider.get();
    instance.categoryPresenter = categoryPresenterProvider.get();
    instance.skinShowPresenter = skinShowPresenterProvider.get();
  }

  /**
   * These helpers skip the null check. Java evaluates the right side before it tests the target,
   * so with a null instance get() still runs and only then is a NullPointerException thrown.
   */
  public static void injectPresenter(Model3DFragment instance, Provider<Model3DPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectCategoryPresenter(Model3DFragment instance, Provider<CategoryPresenter> categoryPresenterProvider) {
    instance.categoryPresenter = categoryPresenterProvider.get();
  }

  public static void injectSkinShowPresenter(Model3DFragment instance, Provider<SkinShowPresenter> skinShowPresenterProvider) {
    instance.skinShowPresenter = skinShowPresenterProvider.get();
  }
}
