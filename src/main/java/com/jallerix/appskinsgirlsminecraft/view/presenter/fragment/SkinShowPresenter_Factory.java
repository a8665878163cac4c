/*
 * Dagger Factory that builds a new SkinShowPresenter on each get. It pulls a GetSkinsByCategory
 * from its provider, constructs the presenter with it, then runs the members injector on the
 * instance before returning it. create is a static shortcut to the constructor.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.fragment;

import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.GetSkinsByCategory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SkinShowPresenter_Factory implements Factory<SkinShowPresenter> {
  private final MembersInjector<SkinShowPresenter> skinShowPresenterMembersInjector;
  private final Provider<GetSkinsByCategory> getSkinsByCategoryProvider;

  public SkinShowPresenter_Factory(
      MembersInjector<SkinShowPresenter> skinShowPresenterMembersInjector,
      Provider<GetSkinsByCategory> getSkinsByCategoryProvider) {
    // These asserts only check when the JVM runs with assertions enabled; otherwise null arguments
    // are stored unchecked.
    assert skinShowPresenterMembersInjector != null;
    this.skinShowPresenterMembersInjector = skinShowPresenterMembersInjector;
    assert getSkinsByCategoryProvider != null;
    this.getSkinsByCategoryProvider = getSkinsByCategoryProvider;
  }

  @Override
  public SkinShowPresenter get() {
    // No instance is cached here: every call makes a new presenter and a fresh provider lookup.
    return MembersInjectors.injectMembers(
        skinShowPresenterMembersInjector,
        new SkinShowPresenter(getSkinsByCategoryProvider.get()));
  }

  public static Factory<SkinShowPresenter> create(
      MembersInjector<SkinShowPresenter> skinShowPresenterMembersInjector,
      Provider<GetSkinsByCategory> getSkinsByCategoryProvider) {
    return new SkinShowPresenter_Factory(
        skinShowPresenterMembersInjector, getSkinsByCategoryProvider);
  }
}
