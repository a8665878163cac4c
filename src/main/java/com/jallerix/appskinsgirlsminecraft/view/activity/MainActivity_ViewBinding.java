/*
 * Binds MainActivity's annotated fields. The two-argument constructor looks up the ad container
 * and ad view in the given view, failing if either is missing or of the wrong type, then fills the
 * color and string fields from resources. The one-argument form uses the window's decor view as
 * that view.
 */
package com.jallerix.appskinsgirlsminecraft.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.jallerix.appskinsgirlsminecraft.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The activity's window must already have its content set, or the required views are not
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat resolves the color the same way on old and new API levels.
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
    target.purchaseNoAds = res.getString(R.string.no_ads);
    target.purchaseFullVersion = res.getString(R.string.full_version);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the views are cleared, so a second unbind throws instead of running
    // again. Only the view fields are reset; the color and string values stay.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAd = null;
    target.adView = null;
  }
}
