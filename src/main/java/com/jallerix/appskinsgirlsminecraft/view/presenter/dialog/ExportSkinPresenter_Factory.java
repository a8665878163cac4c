/*
 * Dagger factory that returns a new ExportSkinPresenter on every get call, built with the
 * no-argument constructor and then passed through the members injector; create just wraps the
 * constructor.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ExportSkinPresenter_Factory implements Factory<ExportSkinPresenter> {
  private final MembersInjector<ExportSkinPresenter> exportSkinPresenterMembersInjector;

  public ExportSkinPresenter_Factory(
      MembersInjector<ExportSkinPresenter> exportSkinPresenterMembersInjector) {
    // Only checked when Java assertions are enabled; otherwise a null injector is kept as given.
    assert exportSkinPresenterMembersInjector != null;
    this.exportSkinPresenterMembersInjector = exportSkinPresenterMembersInjector;
  }

  @Override
  public ExportSkinPresenter get() {
    return MembersInjectors.injectMembers(
        exportSkinPresenterMembersInjector, new ExportSkinPresenter());
  }

  public static Factory<ExportSkinPresenter> create(
      MembersInjector<ExportSkinPresenter> exportSkinPresenterMembersInjector) {
    return new ExportSkinPresenter_Factory(exportSkinPresenterMembersInjector);
  }
}
