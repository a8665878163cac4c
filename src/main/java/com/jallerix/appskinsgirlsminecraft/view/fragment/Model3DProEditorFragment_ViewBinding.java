/*
 * Wires a skin editor fragment to its inflated layout. The constructor looks up each required view
 * by id and stores it in the fragment's fields. It also attaches click handlers that forward to
 * the fragment's onClick methods, and copies four strings from resources. Each view that gets a
 * handler is also kept in a private field here, so unbind can later remove the handler. unbind
 * reverses this work once: it clears the fragment's view fields and the listeners, and a second
 * call throws.
 */
package com.jallerix.appskinsgirlsminecraft.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;

public class Model3DProEditorFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the bindings; the constructor sets it and unbind nulls it, and unbind
   * uses that null to detect a repeated call.
   */
  private Model3DProEditorFragment target;

  /**
   * Each view field below holds a clickable view so unbind can detach its listener. For the body,
   * arm and leg containers this is their only reference, since the fragment gets no field for
   * them.
   */
  private View view2131296570;

  private View view2131296302;

  private View view2131296569;

  private View view2131296568;

  private View view2131296567;

  private View view2131296572;

  private View view2131296571;

  private View view2131296507;

  @UiThread
  public Model3DProEditorFragment_ViewBinding(final Model3DProEditorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not an
    // ImageView. A layout missing any of these twelve parts therefore fails at bind time rather
    // than later with a null.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivHeadOverlay = Utils.findRequiredViewAsType(source, R.id.iv_head_overlay, "field 'ivHeadOverlay'", ImageView.class);
    target.ivArmRight = Utils.findRequiredViewAsType(source, R.id.iv_arm_right, "field 'ivArmRight'", ImageView.class);
    target.ivArmRightOverlay = Utils.findRequiredViewAsType(source, R.id.iv_arm_right_overlay, "field 'ivArmRightOverlay'", ImageView.class);
    target.ivBody = Utils.findRequiredViewAsType(source, R.id.iv_body, "field 'ivBody'", ImageView.class);
    target.ivBodyOverlay = Utils.findRequiredViewAsType(source, R.id.iv_body_overlay, "field 'ivBodyOverlay'", ImageView.class);
    target.ivArmLeft = Utils.findRequiredViewAsType(source, R.id.iv_arm_left, "field 'ivArmLeft'", ImageView.class);
    target.ivArmLeftOverlay = Utils.findRequiredViewAsType(source, R.id.iv_arm_left_overlay, "field 'ivArmLeftOverlay'", ImageView.class);
    target.ivLegRight = Utils.findRequiredViewAsType(source, R.id.iv_leg_right, "field 'ivLegRight'", ImageView.class);
    target.ivLegRightOverlay = Utils.findRequiredViewAsType(source, R.id.iv_leg_right_overlay, "field 'ivLegRightOverlay'", ImageView.class);
    target.ivLegLeft = Utils.findRequiredViewAsType(source, R.id.iv_leg_left, "field 'ivLegLeft'", ImageView.class);
    target.ivLegLeftOverlay = Utils.findRequiredViewAsType(source, R.id.iv_leg_left_overlay, "field 'ivLegLeftOverlay'", ImageView.class);
    // rl_head is both stored in a field and given a click handler, so it is looked up once as a
    // plain View and then cast. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onClickHead'");
    target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    view2131296570 = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a fast
    // double tap calls onClickHead only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickHead();
      }
    });
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextViewPlus.class);
    view = Utils.findRequiredView(source, R.id.btn_close_ads, "field 'btnCloseAds' and method 'onClickCloseAds'");
    target.btnCloseAds = Utils.castView(view, R.id.btn_close_ads, "field 'btnCloseAds'", ImageButton.class);
    view2131296302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCloseAds();
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", RelativeLayout.class);
    // From here on the views are bound only for their clicks; the fragment gets no field for them.
    view = Utils.findRequiredView(source, R.id.rl_body, "method 'onClickBody'");
    view2131296569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBody();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_arm_right, "method 'onClickArmRight'");
    view2131296568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickArmRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_arm_left, "method 'onClickArmLeft'");
    view2131296567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickArmLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_leg_right, "method 'onClickLegRight'");
    view2131296572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickLegRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_leg_left, "method 'onClickLegLeft'");
    view2131296571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickLegLeft();
      }
    });
    // The ll_save container calls onClickClose, not a save method; tvSave above is only stored as
    // a field.
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onClickClose'");
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickClose();
      }
    });

    // The strings are resolved once, from the layout's context, so they follow the configuration
    // in force at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.saveTittle = res.getString(R.string.editor_pro_save_tittle);
    target.saveMessage = res.getString(R.string.editor_pro_save_message);
    target.ok = res.getString(R.string.ok);
    target.discard = res.getString(R.string.discard);
  }

  @Override
  @CallSuper
  public void unbind() {
    Model3DProEditorFragment target = this.target;
    // A null target means unbind already ran; the throw stops a second call before it reaches the
    // null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the old views be collected while the fragment instance
    // itself lives on.
    target.ivHead = null;
    target.ivHeadOverlay = null;
    target.ivArmRight = null;
    target.ivArmRightOverlay = null;
    target.ivBody = null;
    target.ivBodyOverlay = null;
    target.ivArmLeft = null;
    target.ivArmLeftOverlay = null;
    target.ivLegRight = null;
    target.ivLegRightOverlay = null;
    target.ivLegLeft = null;
    target.ivLegLeftOverlay = null;
    target.rlHead = null;
    target.tvSave = null;
    target.btnCloseAds = null;
    target.llMain = null;

    // Removing each listener drops the anonymous handler, which holds the fragment, from the view.
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131296302.setOnClickListener(null);
    view2131296302 = null;
    view2131296569.setOnClickListener(null);
    view2131296569 = null;
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131296571.setOnClickListener(null);
    view2131296571 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
  }
}
