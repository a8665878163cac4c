/*
 * Binds Model3DProEditorBodyFragment to its inflated layout. The constructor resolves every
 * required id under the source view and assigns thirty fragment view fields. It attaches seventeen
 * click listeners that forward to the fragment's no-argument handlers and reads two dimension
 * resources into float fields. Each of the seventeen clickable views is also a fragment field. The
 * private copies let unbind detach listeners after it has already nulled the fragment's fields.
 * unbind reverses the view work once and throws if called again.
 */
package com.jallerix.appskinsgirlsminecraft.view.fragment.editor;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.view.util.PaletteBar;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;

public class Model3DProEditorBodyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared, which makes a
   * second unbind throw.
   */
  private Model3DProEditorBodyFragment target;

  /**
   * Duplicates of fragment fields, held by the binding so that listener removal in unbind does not
   * depend on the fragment's fields, which unbind nulls first.
   */
  private View ivBodyPartFrontView;
  private View ivBodyPartRightView;
  private View ivBodyPartLeftView;
  private View ivBodyPartBackView;
  private View ivBodyPartTopView;
  private View ivBodyPartBotView;
  private View tvSaveView;
  private View tvCloseView;
  private View iBtnColorPickerView;
  private View iBtnPincelView;
  private View iBtnEraseView;
  private View iBtnDropperView;
  private View iBtnUndoView;
  private View iBtnGridView;
  private View iBtnArmorView;
  private View iBtnSelectPosView;
  private View btnCloseAdsView;

  /**
   * Must run on the main thread. Every lookup is required: a missing id throws
   * IllegalStateException whose message includes the description, such as "field 'ivBodyPart'".
   * Lookups search only within the source view's hierarchy.
   */
  @UiThread
  public Model3DProEditorBodyFragment_ViewBinding(final Model3DProEditorBodyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType combines lookup and cast and throws if the view is not an ImageView.
    // The six image views assigned here get no listeners.
    target.ivBodyPart = Utils.findRequiredViewAsType(source, R.id.iv_body_part, "field 'ivBodyPart'", ImageView.class);
    target.ivBodyPartAlpha = Utils.findRequiredViewAsType(source, R.id.iv_body_part_aplha, "field 'ivBodyPartAlpha'", ImageView.class);
    target.ivBodyPartGrid = Utils.findRequiredViewAsType(source, R.id.iv_body_part_grid, "field 'ivBodyPartGrid'", ImageView.class);
    target.ivBodyPartOverlay = Utils.findRequiredViewAsType(source, R.id.iv_body_part_overlay, "field 'ivBodyPartOverlay'", ImageView.class);
    target.ivBodyPartOverlayAlpha = Utils.findRequiredViewAsType(source, R.id.iv_body_part_overlay_alpha, "field 'ivBodyPartOverlayAlpha'", ImageView.class);
    target.ivBodyPartOverlayGrid = Utils.findRequiredViewAsType(source, R.id.iv_body_part_overlay_grid, "field 'ivBodyPartOverlayGrid'", ImageView.class);
    // The description names both the field and the handler, so a missing id reports both. The view
    // is then cast separately because it serves as both field and click source.
    View view = Utils.findRequiredView(source, R.id.iv_body_part_front, "field 'ivBodyPartFront' and method 'onBPFrontClick'");
    target.ivBodyPartFront = Utils.castView(view, R.id.iv_body_part_front, "field 'ivBodyPartFront'", ImageView.class);
    ivBodyPartFrontView = view;
    // The listener captures the final target, so this view keeps the fragment reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBPFrontClick();
      }
    });
    // The remaining face selectors follow the same pattern, each id wired to its own handler; for
    // example, iv_body_part_right calls onBPRightClick.
    view = Utils.findRequiredView(source, R.id.iv_body_part_right, "field 'ivBodyPartRight' and method 'onBPRightClick'");
    target.ivBodyPartRight = Utils.castView(view, R.id.iv_body_part_right, "field 'ivBodyPartRight'", ImageView.class);
    ivBodyPartRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBPRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_body_part_left, "field 'ivBodyPartLeft' and method 'onBPLeftClick'");
    target.ivBodyPartLeft = Utils.castView(view, R.id.iv_body_part_left, "field 'ivBodyPartLeft'", ImageView.class);
    ivBodyPartLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBPLeftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_body_part_back, "field 'ivBodyPartBack' and method 'onBPBackClick'");
    target.ivBodyPartBack = Utils.castView(view, R.id.iv_body_part_back, "field 'ivBodyPartBack'", ImageView.class);
    ivBodyPartBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBPBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_body_part_top, "field 'ivBodyPartTop' and method 'onBPTopClick'");
    target.ivBodyPartTop = Utils.castView(view, R.id.iv_body_part_top, "field 'ivBodyPartTop'", ImageView.class);
    ivBodyPartTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBPTopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_body_part_bot, "field 'ivBodyPartBot' and method 'onBPBotClick'");
    target.ivBodyPartBot = Utils.castView(view, R.id.iv_body_part_bot, "field 'ivBodyPartBot'", ImageView.class);
    ivBodyPartBotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBPBotClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onSaveClick'");
    // The cast targets the app's TextViewPlus type. If the layout declares a different TextView
    // class at tv_save, castView throws IllegalStateException at bind time.
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextViewPlus.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onCloseClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextViewPlus.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    // These containers are only looked up; none receives a listener from this binding.
    target.llColorPicker = Utils.findRequiredViewAsType(source, R.id.ll_color_picker, "field 'llColorPicker'", LinearLayout.class);
    target.llPaletteColor = Utils.findRequiredViewAsType(source, R.id.ll_palette_color, "field 'llPaletteColor'", LinearLayout.class);
    target.llPincel = Utils.findRequiredViewAsType(source, R.id.ll_pincel, "field 'llPincel'", LinearLayout.class);
    target.llDropper = Utils.findRequiredViewAsType(source, R.id.ll_dropper, "field 'llDropper'", LinearLayout.class);
    target.llBPPos = Utils.findRequiredViewAsType(source, R.id.ll_bp_pos, "field 'llBPPos'", LinearLayout.class);
    // The palette element must be a PaletteBar or a subclass of it, or the typed lookup throws.
    target.paletteBar = Utils.findRequiredViewAsType(source, R.id.palette, "field 'paletteBar'", PaletteBar.class);
    // The tool buttons follow the same find, cast, store and listen sequence, each forwarding to
    // its own handler.
    view = Utils.findRequiredView(source, R.id.ibtn_color_picker, "field 'iBtnColorPicker' and method 'onColorPickerClick'");
    target.iBtnColorPicker = Utils.castView(view, R.id.ibtn_color_picker, "field 'iBtnColorPicker'", ImageButton.class);
    iBtnColorPickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onColorPickerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_pincel, "field 'iBtnPincel' and method 'onPincelClick'");
    target.iBtnPincel = Utils.castView(view, R.id.ibtn_pincel, "field 'iBtnPincel'", ImageButton.class);
    iBtnPincelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPincelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_erase, "field 'iBtnErase' and method 'onEraseClick'");
    target.iBtnErase = Utils.castView(view, R.id.ibtn_erase, "field 'iBtnErase'", ImageButton.class);
    iBtnEraseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEraseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_dropper, "field 'iBtnDropper' and method 'onDropperClick'");
    target.iBtnDropper = Utils.castView(view, R.id.ibtn_dropper, "field 'iBtnDropper'", ImageButton.class);
    iBtnDropperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropperClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_undo, "field 'iBtnUndo' and method 'onUndoClick'");
    target.iBtnUndo = Utils.castView(view, R.id.ibtn_undo, "field 'iBtnUndo'", ImageButton.class);
    iBtnUndoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUndoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_grid, "field 'iBtnGrid' and method 'onGridClick'");
    target.iBtnGrid = Utils.castView(view, R.id.ibtn_grid, "field 'iBtnGrid'", ImageButton.class);
    iBtnGridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGridClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_armor, "field 'iBtnArmor' and method 'onAmorClick'");
    target.iBtnArmor = Utils.castView(view, R.id.ibtn_armor, "field 'iBtnArmor'", ImageButton.class);
    iBtnArmorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAmorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_select_pos, "field 'iBtnSelectPos' and method 'onSelectPosClick'");
    target.iBtnSelectPos = Utils.castView(view, R.id.ibtn_select_pos, "field 'iBtnSelectPos'", ImageButton.class);
    iBtnSelectPosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectPosClick();
      }
    });
    // btn_close_ads is resolved only inside this fragment's source view, so the same id used in
    // another layout does not conflict.
    view = Utils.findRequiredView(source, R.id.btn_close_ads, "field 'btnCloseAds' and method 'onClickCloseAds'");
    target.btnCloseAds = Utils.castView(view, R.id.btn_close_ads, "field 'btnCloseAds'", ImageButton.class);
    btnCloseAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseAds();
      }
    });
    // Last view lookup; llMain receives no listener.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", RelativeLayout.class);

    // Dimensions are read through the root view's context, so they match that context's display
    // metrics at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimension returns a float already converted to pixels and not rounded. For example, a
    // 40dp value on a density of 2.0 yields 80.0f.
    target.paletteH = res.getDimension(R.dimen.model_palette_h);
    target.bpPosH = res.getDimension(R.dimen.model_bp_pos_h);
  }

  @Override
  @CallSuper
  public void unbind() {
    Model3DProEditorBodyFragment target = this.target;
    // The target is taken into a local and cleared before any work, so a repeated call throws here
    // instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty view fields are nulled. The paletteH and bpPosH floats are primitives and keep
    // their values.
    target.ivBodyPart = null;
    target.ivBodyPartAlpha = null;
    target.ivBodyPartGrid = null;
    target.ivBodyPartOverlay = null;
    target.ivBodyPartOverlayAlpha = null;
    target.ivBodyPartOverlayGrid = null;
    target.ivBodyPartFront = null;
    target.ivBodyPartRight = null;
    target.ivBodyPartLeft = null;
    target.ivBodyPartBack = null;
    target.ivBodyPartTop = null;
    target.ivBodyPartBot = null;
    target.tvSave = null;
    target.tvClose = null;
    target.llColorPicker = null;
    target.llPaletteColor = null;
    target.llPincel = null;
    target.llDropper = null;
    target.llBPPos = null;
    target.paletteBar = null;
    target.iBtnColorPicker = null;
    target.iBtnPincel = null;
    target.iBtnErase = null;
    target.iBtnDropper = null;
    target.iBtnUndo = null;
    target.iBtnGrid = null;
    target.iBtnArmor = null;
    target.iBtnSelectPos = null;
    target.btnCloseAds = null;
    target.llMain = null;

    // Each of the seventeen listeners is removed through the binding's own references, dropping
    // the captured fragment. Then each reference is cleared.
    ivBodyPartFrontView.setOnClickListener(null);
    ivBodyPartFrontView = null;
    ivBodyPartRightView.setOnClickListener(null);
    ivBodyPartRightView = null;
    ivBodyPartLeftView.setOnClickListener(null);
    ivBodyPartLeftView = null;
    ivBodyPartBackView.setOnClickListener(null);
    ivBodyPartBackView = null;
    ivBodyPartTopView.setOnClickListener(null);
    ivBodyPartTopView = null;
    ivBodyPartBotView.setOnClickListener(null);
    ivBodyPartBotView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    iBtnColorPickerView.setOnClickListener(null);
    iBtnColorPickerView = null;
    iBtnPincelView.setOnClickListener(null);
    iBtnPincelView = null;
    iBtnEraseView.setOnClickListener(null);
    iBtnEraseView = null;
    iBtnDropperView.setOnClickListener(null);
    iBtnDropperView = null;
    iBtnUndoView.setOnClickListener(null);
    iBtnUndoView = null;
    iBtnGridView.setOnClickListener(null);
    iBtnGridView = null;
    iBtnArmorView.setOnClickListener(null);
    iBtnArmorView = null;
    iBtnSelectPosView.setOnClickListener(null);
    iBtnSelectPosView = null;
    btnCloseAdsView.setOnClickListener(null);
    btnCloseAdsView = null;
  }
}
