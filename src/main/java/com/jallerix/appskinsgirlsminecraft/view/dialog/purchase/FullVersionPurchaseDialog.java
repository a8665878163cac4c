/*
 * Shows the full-version purchase dialog and passes its button presses to an injected presenter,
 * which calls back into buy or cancel. onPrepareFragment injects through the application's main
 * component, gives the presenter this view and then initializes it. That order matters because the
 * presenter field is null until injection runs. The layout depends on the build flavor.
 */
package com.jallerix.appskinsgirlsminecraft.view.dialog.purchase;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import com.jallerix.appskinsgirlsminecraft.BuildConfig;
import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.SkinsApplication;
import com.jallerix.appskinsgirlsminecraft.view.activity.MainActivity;
import com.jallerix.appskinsgirlsminecraft.view.base.view.BaseDialogFragment;
import com.jallerix.appskinsgirlsminecraft.view.inter.InAppManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.presenter.dialog.FullVersionPurchasePresenter;

import javax.inject.Inject;

public class FullVersionPurchaseDialog extends BaseDialogFragment implements
    FullVersionPurchasePresenter.View {

  @Inject FullVersionPurchasePresenter presenter;

  @Override protected void onPrepareFragment(@NonNull View view) {
    super.onPrepareFragment(view);
    // Must run before initializePresenter, which dereferences the injected presenter.
    initializeDagger();
    initializePresenter();
    presenter.initialize();
  }

  @Override protected int getLayoutResID() {
    // The papercraft flavor gets its own layout; every other flavor uses the default one.
    if(BuildConfig.FLAVOR.equals("papercraft"))
      return R.layout.dialog_full_version_paper;
    return R.layout.dialog_full_version;
  }

  private void initializeDagger() {
    SkinsApplication app = (SkinsApplication) getActivity().getApplication();
    app.getMainComponent().inject(this);
  }

  private void initializePresenter() {
    presenter.setView(this);
  }

  @OnClick(R.id.btn_cancel) void onClickCancel() {
    presenter.onClickCancel();
  }

  @OnClick(R.id.btn_buy) void onClickBuy() {
    presenter.onClickFullversion();
  }

  /**
   * Empty, so this dialog shows nothing for the presenter's loading states.
   */
  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }

  @Override public void buy() {
    try {
      // The host activity must implement InAppManagerInterface. Any exception here, including a
      // failed cast, finishes the activity instead of starting a purchase. The same fullversion
      // key is passed for both arguments.
      InAppManagerInterface inAppManagerInterface = (InAppManagerInterface) getActivity();
      inAppManagerInterface.buyProduct(MainActivity.KeyMap.fullversion.getValue(),
          MainActivity.KeyMap.fullversion.getValue());
    } catch (Exception e) {
      finishActivity();
    }
  }

  @Override public void cancel() {
    dismiss();
  }
}
