/*
 * Connects LikeDialog to its layout by looking up rv_main and tv_done under the source view and
 * storing them in the target's fields. A missing view or one of the wrong type causes a failure at
 * bind time. tv_done gets a debouncing click listener that calls onClickExit. unbind reverses all
 * of this, and calling it a second time throws.
 */
package com.jallerix.appskinsgirlsminecraft.view.dialog.like;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;

public class LikeDialog_ViewBinding implements Unbinder {
  private LikeDialog target;

  /**
   * The clicked view is kept so unbind can detach its listener after the target's field is
   * cleared.
   */
  private View tvDoneView;

  @UiThread
  public LikeDialog_ViewBinding(final LikeDialog target, View source) {
    this.target = target;

    View view;
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClickExit'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextViewPlus.class);
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.rvMain = null;
    target.tvDone = null;

    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
  }
}
