/*
 * Connects the Cancel and Buy buttons of FullVersionPurchaseDialog to its onClickCancel and
 * onClickBuy methods after inflation. It keeps both buttons so unbind can remove the listeners
 * later.
 */
package com.jallerix.appskinsgirlsminecraft.view.dialog.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallerix.appskinsgirlsminecraft.R;

public class FullVersionPurchaseDialog_ViewBinding implements Unbinder {
  private FullVersionPurchaseDialog target;

  private View view2131296300;

  private View view2131296299;

  @UiThread
  public FullVersionPurchaseDialog_ViewBinding(final FullVersionPurchaseDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in the layout, so both buttons are mandatory.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickCancel'");
    view2131296300 = view;
    // The debounced listener ignores rapid repeat clicks, so a quick double tap on Buy calls
    // onClickBuy only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'onClickBuy'");
    view2131296299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
  }
}
