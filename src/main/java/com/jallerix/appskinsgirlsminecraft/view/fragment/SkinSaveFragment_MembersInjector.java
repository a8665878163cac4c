/*
 * Dagger members injector for SkinSaveFragment. The injector made by create fills the fragment's
 * presenter field in injectMembers after refusing a null fragment, and the static injectPresenter
 * performs the same field write directly from a given provider.
 */
package com.jallerix.appskinsgirlsminecraft.view.fragment;

import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.SkinSavePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SkinSaveFragment's presenter from a provider; a new presenter is fetched on every
 * injection.
 */
public final class SkinSaveFragment_MembersInjector implements MembersInjector<SkinSaveFragment> {
  private final Provider<SkinSavePresenter> presenterProvider;

  public SkinSaveFragment_MembersInjector(Provider<SkinSavePresenter> presenterProvider) {
    // This guard works only under enabled assertions; without them, a null provider is simply
    // kept.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SkinSaveFragment> create(
      Provider<SkinSavePresenter> presenterProvider) {
    return new SkinSaveFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SkinSaveFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SkinSaveFragment instance, Provider<SkinSavePresenter> presenterProvider) {
    // This method has no null guard for instance, so passing null ends in the language's
    // NullPointerException at the assignment.
    instance.presenter = presenterProvider.get();
  }
}
