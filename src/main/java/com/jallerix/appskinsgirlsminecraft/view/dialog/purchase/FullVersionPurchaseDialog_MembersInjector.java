/*
 * Sets FullVersionPurchaseDialog's presenter field from a Dagger provider. The instance method
 * rejects a null dialog before assigning; the static helper assigns directly.
 */
package com.jallerix.appskinsgirlsminecraft.view.dialog.purchase;

import com.jallerix.appskinsgirlsminecraft.view.presenter.dialog.FullVersionPurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullVersionPurchaseDialog_MembersInjector
    implements MembersInjector<FullVersionPurchaseDialog> {
  private final Provider<FullVersionPurchasePresenter> presenterProvider;

  public FullVersionPurchaseDialog_MembersInjector(
      Provider<FullVersionPurchasePresenter> presenterProvider) {
    // This check runs only when the JVM has assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FullVersionPurchaseDialog> create(
      Provider<FullVersionPurchasePresenter> presenterProvider) {
    return new FullVersionPurchaseDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FullVersionPurchaseDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on each injection; whether each dialog gets a new presenter or a shared one
    // depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check for null, so a null instance throws
   * NullPointerException on the assignment.
   */
  public static void injectPresenter(
      FullVersionPurchaseDialog instance,
      Provider<FullVersionPurchasePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
