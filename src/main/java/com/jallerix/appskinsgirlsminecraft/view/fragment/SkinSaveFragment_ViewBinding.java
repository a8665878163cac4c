/*
 * Binds SkinSaveFragment to its inflated layout: the constructor finds each required view under
 * the given root and stores it in a fragment field. It also wires eight click targets to fragment
 * handler methods and copies sixteen string resources into fragment fields. The private View
 * fields keep the eight clicked views so that unbind can detach their listeners after the
 * fragment's view fields have been cleared. Construct the binding once per inflated layout, then
 * call unbind at most once.
 */
package com.jallerix.appskinsgirlsminecraft.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.view.util.EditTextPlus;

import org.rajawali3d.view.SurfaceView;

public class SkinSaveFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its marker that the bindings
   * are already cleared.
   */
  private SkinSaveFragment target;

  /**
   * These references exist only so unbind can remove the click listeners. Five of them (export,
   * share, full version, more apps, save final) have no fragment field, so this binding is the
   * only place those views are held.
   */
  private View llSaveView;
  private View llBackView;
  private View btnCloseAdsView;
  private View llExportView;
  private View llShareView;
  private View llFullVersionView;
  private View llMoreAppsView;
  private View llSaveFinalView;

  /**
   * Must run on the main thread. Every lookup below is required: a missing id throws
   * IllegalStateException whose message includes the description string, such as "field
   * 'surfaceView'". The layout must therefore contain every id used here.
   */
  @UiThread
  public SkinSaveFragment_ViewBinding(final SkinSaveFragment target, View source) {
    this.target = target;

    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.rajwali_surface_dialog, "field 'surfaceView'", SurfaceView.class);
    // Lookup and cast are two steps here because the same view is both a fragment field and a
    // click source. castView throws if the view found under ll_save is not a LinearLayout.
    View view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onClickSaveMenu'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    llSaveView = view;
    // The anonymous listener captures the final target, so the view keeps the fragment reachable
    // until unbind removes the listener. ButterKnife's DebouncingOnClickListener passes the click
    // to doClick, which calls the fragment's no-argument handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSaveMenu();
      }
    });
    target.llMainMenu = Utils.findRequiredViewAsType(source, R.id.ll_main_menu, "field 'llMainMenu'", LinearLayout.class);
    target.llSaveText = Utils.findRequiredViewAsType(source, R.id.ll_save_text, "field 'llSaveText'", LinearLayout.class);
    target.llSaved = Utils.findRequiredViewAsType(source, R.id.ll_saved, "field 'llSaved'", LinearLayout.class);
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.ll_menu_main, "field 'llMenuMain'", LinearLayout.class);
    target.llMenuSave = Utils.findRequiredViewAsType(source, R.id.ll_menu_save, "field 'llMenuSave'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClickBack'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'frameLayout'", FrameLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditTextPlus.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditTextPlus.class);
    target.btnView = Utils.findRequiredViewAsType(source, R.id.btn_get_view, "field 'btnView'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_close_ads, "field 'btnCloseAds' and method 'onClickCloseAds'");
    target.btnCloseAds = Utils.castView(view, R.id.btn_close_ads, "field 'btnCloseAds'", ImageButton.class);
    btnCloseAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseAds();
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_save, "field 'progressBar'", ProgressBar.class);
    // The description names only a method, so this view is never stored on the fragment;
    // llExportView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.ll_export, "method 'onClickExport'");
    llExportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExport();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClickShare'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_full_version, "method 'onClickFullVersion'");
    llFullVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFullVersion();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_apps, "method 'onClickMoreApp'");
    llMoreAppsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save_final, "method 'onClickSaveFinal'");
    llSaveFinalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSaveFinal();
      }
    });

    // Strings are read through the root view's context, so they follow that context's
    // configuration at bind time. The values are copied once and are not refreshed later unless
    // the fragment binds again.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.appName = res.getString(R.string.app_name);
    target.STORE_URL = res.getString(R.string.store_picture_message);
    target.exportTitle = res.getString(R.string.export_title);
    target.exportMessage = res.getString(R.string.export_message);
    target.exportMCPE = res.getString(R.string.export_mcpe);
    target.exportGallery = res.getString(R.string.export_gallery);
    target.exportGalleryTitle = res.getString(R.string.export_gallery_title);
    target.exportGalleryMessage = res.getString(R.string.export_gallery_messasge);
    target.open = res.getString(R.string.open);
    target.ok = res.getString(R.string.ok);
    target.communityTitle = res.getString(R.string.skin_save_share_community_title);
    target.communityMessage = res.getString(R.string.skin_save_share_community_message);
    target.exportMCNET = res.getString(R.string.export_mcnet);
    target.cancel = res.getString(R.string.cancel);
    target.minecraftURL = res.getString(R.string.minecraft_net_url);
    target.commentSomething = res.getString(R.string.comment_error_0);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkinSaveFragment target = this.target;
    // A second call throws instead of silently doing nothing. The target is read into a local
    // first so this.target can be cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; the string fields set by the constructor keep their values
    // after unbind.
    target.surfaceView = null;
    target.llSave = null;
    target.llMainMenu = null;
    target.llSaveText = null;
    target.llSaved = null;
    target.llMenuMain = null;
    target.llMenuSave = null;
    target.llBack = null;
    target.frameLayout = null;
    target.etName = null;
    target.etDescription = null;
    target.btnView = null;
    target.btnCloseAds = null;
    target.llMain = null;
    target.progressBar = null;

    // Listener removal uses the binding's own view references rather than the fragment fields,
    // which were nulled above and do not exist for five of these views. This drops each listener's
    // captured reference to the fragment.
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnCloseAdsView.setOnClickListener(null);
    btnCloseAdsView = null;
    llExportView.setOnClickListener(null);
    llExportView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llFullVersionView.setOnClickListener(null);
    llFullVersionView = null;
    llMoreAppsView.setOnClickListener(null);
    llMoreAppsView = null;
    llSaveFinalView.setOnClickListener(null);
    llSaveFinalView = null;
  }
}
