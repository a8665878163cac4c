/*
 * Sets a PrintActivity's presenter field to whatever the stored provider returns. Injection can
 * run through an injector instance made by create, or through the static injectPresenter helper.
 */
package com.jallerix.appskinsgirlsminecraft.view.activity.Print;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintActivity_MembersInjector implements MembersInjector<PrintActivity> {
  private final Provider<PrintPresenter> presenterProvider;

  public PrintActivity_MembersInjector(Provider<PrintPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrintActivity> create(
      Provider<PrintPresenter> presenterProvider) {
    return new PrintActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrintActivity instance) {
    // A null activity fails at once with a message saying what went wrong.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Skips the null check and the stored provider, and asks the given provider for a value on each
   * call.
   */
  public static void injectPresenter(PrintActivity instance,
      Provider<PrintPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
