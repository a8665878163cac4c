/*
 * Binds a PrintActivity to its layout and resources. It looks up the ad container and the print
 * button under a root view and routes button clicks to onPrintButtonClick. It also fills the
 * activity's colour and string fields from resources. unbind undoes only the view part, and it may
 * run once; the resource fields stay set.
 */
package com.jallerix.appskinsgirlsminecraft.view.activity.Print;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallerix.appskinsgirlsminecraft.R;

public class PrintActivity_ViewBinding implements Unbinder {
  private PrintActivity target;

  private View printButtonView;

  @UiThread
  public PrintActivity_ViewBinding(PrintActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrintActivity_ViewBinding(final PrintActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view isn't a LinearLayout, and the quoted text names the
    // field in that error.
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.printButton, "field 'printButton' and method 'onPrintButtonClick'");
    target.printButton = Utils.castView(view, R.id.printButton, "field 'printButton'", Button.class);
    // Kept so unbind can detach the click listener.
    printButtonView = view;
    // The debouncing listener drops repeat clicks that arrive before the first has been handled,
    // so a quick double tap runs onPrintButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrintButtonClick();
      }
    });
    // The colour and strings come from the root view's context, which is the activity itself when
    // the one-argument constructor is used.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorTransparent = ContextCompat.getColor(context, R.color.colorTransparent);
    target.MERCHANT_KEY = res.getString(R.string.MERCHANT_KEY);
    target.LICENSE_KEY = res.getString(R.string.LICENSE_KEY);
    target.APP_ID = res.getString(R.string.parse_app_id);
    target.APP_URL = res.getString(R.string.parse_app_url);
    target.CLIENT_ID = res.getString(R.string.parse_clien_id);
    target.fullversion = res.getString(R.string.full_version);
    target.noAds = res.getString(R.string.no_ads);
    target.closeTitle = res.getString(R.string.close_app_title);
    target.closeMessage = res.getString(R.string.close_app_message);
    target.importTitle = res.getString(R.string.import_title);
    target.importMessage = res.getString(R.string.import_message);
    target.ok = res.getString(R.string.ok);
    target.cancel = res.getString(R.string.cancel);
    // purchaseNoAds and purchaseFullVersion read the same resources as noAds and fullversion, so
    // each pair holds equal text.
    target.purchaseNoAds = res.getString(R.string.no_ads);
    target.purchaseFullVersion = res.getString(R.string.full_version);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAd = null;
    target.printButton = null;

    // Detaches the listener so the button no longer calls into the activity.
    printButtonView.setOnClickListener(null);
    printButtonView = null;
  }
}
