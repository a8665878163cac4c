/*
 * Binds a SettingsFragment to its layout through Butter Knife's Unbinder contract. The constructor
 * finds each required view by id and casts it into the matching fragment field. For seven of those
 * views it installs a debounced click listener that calls the fragment's handler. It also fills
 * the fragment's three version-label strings from resources, which validatePurchase sets on
 * tvVersion. unbind clears the fragment fields and detaches the listeners, and it can succeed only
 * once.
 */
package com.jallerix.appskinsgirlsminecraft.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.view.util.ButtonPlus;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes any later unbind call throw.
   */
  private SettingsFragment target;

  /**
   * Only the views that carry listeners are kept here, and only so unbind can detach those
   * listeners.
   */
  private View btnFeedbackView;
  private View btnShareView;
  private View btnNoAdsView;
  private View btnFullversionView;
  private View llBackView;
  private View btnCloseAdsView;
  private View llPrivacyView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type stops binding with an exception that names the
    // quoted field and method. Since getLayoutResID picks one of three layouts by flavour, each id
    // here must exist in whichever layout is inflated.
    view = Utils.findRequiredView(source, R.id.btn_feedback, "field 'btnFeedback' and method 'onClickFeedback'");
    target.btnFeedback = Utils.castView(view, R.id.btn_feedback, "field 'btnFeedback'", ButtonPlus.class);
    btnFeedbackView = view;
    // Debouncing drops clicks that arrive while an earlier debounced click is still waiting for
    // its reset, so repeated taps do not open several feedback screens at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClickShare'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ButtonPlus.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no_ads, "field 'btnNoAds' and method 'onClickNoAds'");
    target.btnNoAds = Utils.castView(view, R.id.btn_no_ads, "field 'btnNoAds'", ButtonPlus.class);
    btnNoAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNoAds();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fullversion, "field 'btnFullversion' and method 'onClickFullversion'");
    target.btnFullversion = Utils.castView(view, R.id.btn_fullversion, "field 'btnFullversion'", ButtonPlus.class);
    btnFullversionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFullversion();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClickBack'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close_ads, "field 'btnCloseAds' and method 'onClickCloseAds'");
    target.btnCloseAds = Utils.castView(view, R.id.btn_close_ads, "field 'btnCloseAds'", ImageButton.class);
    btnCloseAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseAds();
      }
    });
    // llMain and tvVersion get no listener, so no View reference is kept for them.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextViewPlus.class);
    view = Utils.findRequiredView(source, R.id.ll_privacy, "field 'll_privacy' and method 'onClickPrivacy'");
    target.ll_privacy = Utils.castView(view, R.id.ll_privacy, "field 'll_privacy'", LinearLayout.class);
    llPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivacy();
      }
    });

    // Strings are resolved from the source view's context; the BindString fields are filled here,
    // before onPrepareFragment's validatePurchase reads them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.basicVersion = res.getString(R.string.setting_version_basic);
    target.noAdsVersion = res.getString(R.string.setting_version_no_ads);
    target.fullVersion = res.getString(R.string.setting_fullversion);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call throws rather than touching the fragment twice.
    this.target = null;

    target.btnFeedback = null;
    target.btnShare = null;
    target.btnNoAds = null;
    target.btnFullversion = null;
    target.llBack = null;
    target.btnCloseAds = null;
    target.llMain = null;
    target.tvVersion = null;
    target.ll_privacy = null;

    // Each listener is removed before its reference is dropped, so clicks on views that are still
    // alive no longer reach the fragment.
    btnFeedbackView.setOnClickListener(null);
    btnFeedbackView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnNoAdsView.setOnClickListener(null);
    btnNoAdsView = null;
    btnFullversionView.setOnClickListener(null);
    btnFullversionView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnCloseAdsView.setOnClickListener(null);
    btnCloseAdsView = null;
    llPrivacyView.setOnClickListener(null);
    llPrivacyView = null;
  }
}
