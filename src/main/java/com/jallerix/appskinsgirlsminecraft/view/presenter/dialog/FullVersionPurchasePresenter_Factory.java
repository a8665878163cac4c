/*
 * Dagger factory for FullVersionPurchasePresenter. Each get call constructs a new presenter with
 * no arguments and hands it to the members injector, returning the injected result; create is a
 * static shortcut that builds the factory from the injector.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FullVersionPurchasePresenter_Factory implements Factory<FullVersionPurchasePresenter> {
  private final MembersInjector<FullVersionPurchasePresenter> fullVersionPurchasePresenterMembersInjector;

  public FullVersionPurchasePresenter_Factory(
      MembersInjector<FullVersionPurchasePresenter> fullVersionPurchasePresenterMembersInjector) {
    // The null check is an assert, so it has no effect unless assertions are enabled at run time.
    assert fullVersionPurchasePresenterMembersInjector != null;
    this.fullVersionPurchasePresenterMembersInjector = fullVersionPurchasePresenterMembersInjector;
  }

  @Override
  public FullVersionPurchasePresenter get() {
    return MembersInjectors.injectMembers(
        fullVersionPurchasePresenterMembersInjector, new FullVersionPurchasePresenter());
  }

  public static Factory<FullVersionPurchasePresenter> create(
      MembersInjector<FullVersionPurchasePresenter> fullVersionPurchasePresenterMembersInjector) {
    return new FullVersionPurchasePresenter_Factory(fullVersionPurchasePresenterMembersInjector);
  }
}
