/*
 * Presenter for the print screen. It asks its view to show loading on initialize and drops the
 * view on destroy.
 */
package com.jallerix.appskinsgirlsminecraft.view.activity.Print;

import com.jallerix.appskinsgirlsminecraft.view.base.presenter.Presenter;

import javax.inject.Inject;

public class PrintPresenter extends Presenter<PrintPresenter.View> {

  @Inject
  public PrintPresenter() {
  }

  @Override
  public void initialize() {
    super.initialize();
    // A view must be set before initialize, since getView() is used directly.
    getView().showLoading();
  }

  public void destroy() {
    // After this, getView() returns null until a new view is set.
    setView(null);
  }

  public interface View extends Presenter.View {
  }
}
