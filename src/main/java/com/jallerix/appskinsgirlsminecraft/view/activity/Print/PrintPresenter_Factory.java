/*
 * Supplies PrintPresenter instances for injection. Each get call builds a new presenter and passes
 * it through the members injector before returning it.
 */
package com.jallerix.appskinsgirlsminecraft.view.activity.Print;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PrintPresenter_Factory implements Factory<PrintPresenter> {
  private final MembersInjector<PrintPresenter> printPresenterMembersInjector;

  public PrintPresenter_Factory(MembersInjector<PrintPresenter> printPresenterMembersInjector) {
    // This check runs only when Java assertions are enabled.
    assert printPresenterMembersInjector != null;
    this.printPresenterMembersInjector = printPresenterMembersInjector;
  }

  @Override
  public PrintPresenter get() {
    // A new presenter on every call; nothing is cached here, so any scoping must come from the
    // component that uses this factory.
    return MembersInjectors.injectMembers(
        printPresenterMembersInjector, new PrintPresenter());
  }

  public static Factory<PrintPresenter> create(
      MembersInjector<PrintPresenter> printPresenterMembersInjector) {
    return new PrintPresenter_Factory(printPresenterMembersInjector);
  }
}
