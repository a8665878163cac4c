/*
 * Fills ExportSkinDialog's presenter field from a Provider, either through an instance made by
 * create or through the static injectPresenter. Each call asks the provider again, so whether
 * dialogs share a presenter depends on that provider.
 */
package com.jallerix.appskinsgirlsminecraft.view.dialog.export;

import com.jallerix.appskinsgirlsminecraft.view.presenter.dialog.ExportSkinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExportSkinDialog_MembersInjector implements MembersInjector<ExportSkinDialog> {
  private final Provider<ExportSkinPresenter> presenterProvider;

  public ExportSkinDialog_MembersInjector(Provider<ExportSkinPresenter> presenterProvider) {
    // Only checked when JVM assertions are enabled; otherwise a null provider fails later, in get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExportSkinDialog> create(
      Provider<ExportSkinPresenter> presenterProvider) {
    return new ExportSkinDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExportSkinDialog instance) {
    // Rejects a null dialog with an explicit message, while injectPresenter has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ExportSkinDialog instance,
      Provider<ExportSkinPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
