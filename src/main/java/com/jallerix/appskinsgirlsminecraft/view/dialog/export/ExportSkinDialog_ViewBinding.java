/*
 * Links the dialog's layout to ExportSkinDialog: the constructor finds four required buttons,
 * stores them in the dialog's fields, gives each a click listener that forwards to the matching
 * click method, and copies six string resources into its string fields. unbind reverses the view
 * side by clearing the button fields and removing the listeners, and it may be called only once.
 */
package com.jallerix.appskinsgirlsminecraft.view.dialog.export;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.view.util.ButtonPlus;

public class ExportSkinDialog_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which is how a second unbind is detected.
   */
  private ExportSkinDialog target;

  /**
   * Each bound view is kept so unbind can remove its listener; the four fields are named as they
   * stand.
   */
  private View view2131296308;

  private View view2131296309;

  private View view2131296307;

  private View view2131296306;

  @UiThread
  public ExportSkinDialog_ViewBinding(ExportSkinDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the inflated layout, using the description
    // text in its error message.
    view = Utils.findRequiredView(source, R.id.btn_export_mcnet, "field 'btnExportMCNET' and method 'onClickExportMCNET'");
    target.btnExportMCNET = Utils.castView(view, R.id.btn_export_mcnet, "field 'btnExportMCNET'", ButtonPlus.class);
    view2131296308 = view;
    // The debouncing listener ignores further clicks until the next frame, so a fast double tap
    // can't start the same export twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExportMCNET();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_export_mcpe, "field 'btnExportMCPE' and method 'onClickExportMCPE'");
    target.btnExportMCPE = Utils.castView(view, R.id.btn_export_mcpe, "field 'btnExportMCPE'", ButtonPlus.class);
    view2131296309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExportMCPE();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_export_gallery, "field 'btnExportGallery' and method 'onClickExportGalley'");
    target.btnExportGallery = Utils.castView(view, R.id.btn_export_gallery, "field 'btnExportGallery'", ButtonPlus.class);
    view2131296307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExportGalley();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_export_cancel, "field 'btnExportCancel' and method 'onClickExportCancel'");
    target.btnExportCancel = Utils.castView(view, R.id.btn_export_cancel, "field 'btnExportCancel'", ButtonPlus.class);
    view2131296306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExportCancel();
      }
    });

    // The strings come from the resources of the view's context, so they follow that context's
    // locale and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.appName = res.getString(R.string.app_name);
    target.minecraftURL = res.getString(R.string.minecraft_net_url);
    target.exportGalleryTitle = res.getString(R.string.export_gallery_title);
    target.exportGalleryMessage = res.getString(R.string.export_gallery_messasge);
    target.open = res.getString(R.string.open);
    target.cancel = res.getString(R.string.cancel);
  }

  @CallSuper
  @Override
  public void unbind() {
    ExportSkinDialog target = this.target;
    // A second call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the string fields keep their values.
    target.btnExportMCNET = null;
    target.btnExportMCPE = null;
    target.btnExportGallery = null;
    target.btnExportCancel = null;

    view2131296308.setOnClickListener(null);
    view2131296308 = null;
    view2131296309.setOnClickListener(null);
    view2131296309 = null;
    view2131296307.setOnClickListener(null);
    view2131296307 = null;
    view2131296306.setOnClickListener(null);
    view2131296306 = null;
  }
}
