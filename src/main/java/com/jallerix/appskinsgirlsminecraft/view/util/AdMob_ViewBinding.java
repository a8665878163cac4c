/*
 * Fills the AdMob field idInterstitial from the string resource admob_interstitial_id, taking the
 * Context either from a View or directly; unbind has nothing to release.
 */
package com.jallerix.appskinsgirlsminecraft.view.util;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.jallerix.appskinsgirlsminecraft.R;

public class AdMob_ViewBinding implements Unbinder {
  @Deprecated @UiThread
  public AdMob_ViewBinding(AdMob target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public AdMob_ViewBinding(AdMob target, Context context) {
    // Only idInterstitial is set, so it stays null until one of these constructors has run.
    target.idInterstitial = context.getResources().getString(R.string.admob_interstitial_id);
  }

  @Override
  @CallSuper public void unbind() {
  }
}
