/*
 * Dagger factory that builds LoadingActivityPresenter: get creates a fresh presenter with the
 * no-argument constructor on each call and passes it through the members injector before returning
 * it, while create is a static shortcut for the constructor.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoadingActivityPresenter_Factory implements Factory<LoadingActivityPresenter> {
  private final MembersInjector<LoadingActivityPresenter> loadingActivityPresenterMembersInjector;

  public LoadingActivityPresenter_Factory(
      MembersInjector<LoadingActivityPresenter> loadingActivityPresenterMembersInjector) {
    // Asserts only run when the JVM has assertions enabled; otherwise a null injector is accepted
    // here.
    assert loadingActivityPresenterMembersInjector != null;
    this.loadingActivityPresenterMembersInjector = loadingActivityPresenterMembersInjector;
  }

  @Override
  public LoadingActivityPresenter get() {
    return MembersInjectors.injectMembers(
        loadingActivityPresenterMembersInjector, new LoadingActivityPresenter());
  }

  public static Factory<LoadingActivityPresenter> create(
      MembersInjector<LoadingActivityPresenter> loadingActivityPresenterMembersInjector) {
    return new LoadingActivityPresenter_Factory(loadingActivityPresenterMembersInjector);
  }
}
