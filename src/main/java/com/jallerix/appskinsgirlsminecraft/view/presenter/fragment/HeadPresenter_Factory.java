/*
 * Supplies HeadPresenter instances. get() calls the no-argument constructor, passes the result
 * through the members injector, and returns it, so every call produces a new presenter. create is
 * a static shorthand for the constructor.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HeadPresenter_Factory implements Factory<HeadPresenter> {
  private final MembersInjector<HeadPresenter> headPresenterMembersInjector;

  public HeadPresenter_Factory(MembersInjector<HeadPresenter> headPresenterMembersInjector) {
    // Checked only when Java assertions are enabled.
    assert headPresenterMembersInjector != null;
    this.headPresenterMembersInjector = headPresenterMembersInjector;
  }

  @Override
  public HeadPresenter get() {
    return MembersInjectors.injectMembers(
        headPresenterMembersInjector, new HeadPresenter());
  }

  public static Factory<HeadPresenter> create(
      MembersInjector<HeadPresenter> headPresenterMembersInjector) {
    return new HeadPresenter_Factory(headPresenterMembersInjector);
  }
}
