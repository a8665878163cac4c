/*
 * Fills LikeDialog's package-private presenter field from a Provider. Both injectMembers and the
 * static injectPresenter take a new value from provider.get() on each call. Only injectMembers
 * rejects a null instance; the static form would throw a NullPointerException while assigning.
 */
package com.jallerix.appskinsgirlsminecraft.view.dialog.like;

import com.jallerix.appskinsgirlsminecraft.view.presenter.dialog.LikePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikeDialog_MembersInjector implements MembersInjector<LikeDialog> {
  private final Provider<LikePresenter> presenterProvider;

  public LikeDialog_MembersInjector(Provider<LikePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LikeDialog> create(Provider<LikePresenter> presenterProvider) {
    return new LikeDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LikeDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This direct assignment works only because the class shares LikeDialog's package.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      LikeDialog instance, Provider<LikePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
