/*
 * Binds the more-apps fragment's WebView, ok text, close-ads button and main container from its
 * layout. Clicks on the ok text go to onClickOk and clicks on the close-ads button go to closeAds.
 * Both clickable views are also kept here so unbind can remove their listeners. unbind nulls the
 * fragment's four view fields and throws if it is called a second time.
 */
package com.jallerix.appskinsgirlsminecraft.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;

public class MoreAppsFragment_ViewBinding implements Unbinder {
  private MoreAppsFragment target;

  private View view2131296665;

  private View view2131296302;

  @UiThread
  public MoreAppsFragment_ViewBinding(final MoreAppsFragment target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClickOk'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextViewPlus.class);
    view2131296665 = view;
    // Debouncing keeps a quick double tap from calling onClickOk, and so popping the back stack,
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close_ads, "field 'btnCloseAds' and method 'closeAds'");
    target.btnCloseAds = Utils.castView(view, R.id.btn_close_ads, "field 'btnCloseAds'", ImageButton.class);
    view2131296302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closeAds();
      }
    });
    // findRequiredViewAsType throws if the view with id coordinatorLayout is missing or is not a
    // RelativeLayout.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'llMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreAppsFragment target = this.target;
    // A null target marks an earlier unbind; the throw stops before the cleared view fields are
    // used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvOk = null;
    target.btnCloseAds = null;
    target.llMain = null;

    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296302.setOnClickListener(null);
    view2131296302 = null;
  }
}
