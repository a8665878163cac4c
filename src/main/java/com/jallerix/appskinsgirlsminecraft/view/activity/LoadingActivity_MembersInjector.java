/*
 * Sets LoadingActivity's presenter field from a Provider when the activity is injected through the
 * component in initializeDagger. injectMembers rejects a null activity. The static injectPresenter
 * makes the same assignment without that check.
 */
package com.jallerix.appskinsgirlsminecraft.view.activity;

import com.jallerix.appskinsgirlsminecraft.view.presenter.activity.LoadingActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {
  private final Provider<LoadingActivityPresenter> presenterProvider;

  public LoadingActivity_MembersInjector(Provider<LoadingActivityPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoadingActivity> create(
      Provider<LoadingActivityPresenter> presenterProvider) {
    return new LoadingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoadingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes whatever the provider returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      LoadingActivity instance, Provider<LoadingActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
