/*
 * Dagger factory for LoginDialogPresenter: get makes a new presenter from the no-argument
 * constructor each time and passes it through the members injector; create wraps the constructor.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginDialogPresenter_Factory implements Factory<LoginDialogPresenter> {
  private final MembersInjector<LoginDialogPresenter> loginDialogPresenterMembersInjector;

  public LoginDialogPresenter_Factory(
      MembersInjector<LoginDialogPresenter> loginDialogPresenterMembersInjector) {
    // Enforced only with assertions enabled; without them a null injector is accepted and kept.
    assert loginDialogPresenterMembersInjector != null;
    this.loginDialogPresenterMembersInjector = loginDialogPresenterMembersInjector;
  }

  @Override
  public LoginDialogPresenter get() {
    return MembersInjectors.injectMembers(
        loginDialogPresenterMembersInjector, new LoginDialogPresenter());
  }

  public static Factory<LoginDialogPresenter> create(
      MembersInjector<LoginDialogPresenter> loginDialogPresenterMembersInjector) {
    return new LoginDialogPresenter_Factory(loginDialogPresenterMembersInjector);
  }
}
