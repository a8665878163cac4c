/*
 * Wires a Model3DFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it into the fragment's field, attaches debounced click listeners that call the
 * fragment's handlers, and reads three strings from resources. Every view that carries a listener
 * is also kept in a field of this binding, so unbind() can detach each listener and clear both the
 * fragment's view fields and its own references. The constructor expects the inflated root on the
 * UI thread, and unbind() works once per binding; a second call throws.
 */
package com.jallerix.appskinsgirlsminecraft.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.view.util.ButtonPlus;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;

/**
 * Binds the views, click handlers and strings of a Model3DFragment from its inflated layout, and
 * releases them again in unbind().
 */
public class Model3DFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind(); null afterwards marks the binding as cleared.
   */
  private Model3DFragment target;

  /**
   * Each click target is kept here so unbind() can detach its listener.
   */
  private View ivSkinView;
  private View tvAuthorView;
  private View btnLikeView;
  private View tvLikesView;
  private View tvCommentsView;
  private View btnCloseAdsView;
  private View llBackView;
  private View llShareView;
  private View btnEditView;
  private View btnBodyPartView;
  private View btnEffectView;
  private View btnEffectDarkView;
  private View btnEffectLightView;
  private View btnEffectGrayView;
  private View btnResetView;
  private View btnProEditorView;
  private View btnSaveView;
  private View btnExportView;

  /**
   * source is the root of the inflated layout and every lookup goes through it, so an id missing
   * from that layout fails here, at bind time. The quoted description, naming the field and
   * method, goes into the error that is raised.
   */
  @UiThread
  public Model3DFragment_ViewBinding(final Model3DFragment target, View source) {
    this.target = target;

    // view is reused for each id that also gets a click listener; views that only fill a field use
    // findRequiredViewAsType and keep no extra reference.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_skin, "field 'ivSkin' and method 'onClickSkin'");
    // castView checks the found view against the expected class and reports the same id and field
    // on a mismatch.
    target.ivSkin = Utils.castView(view, R.id.iv_skin, "field 'ivSkin'", ImageView.class);
    ivSkinView = view;
    // DebouncingOnClickListener ignores a further click until the main thread re-enables clicks,
    // so a quick double tap calls onClickSkin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkin();
      }
    });
    // These views only fill fields and take no clicks, so unbind() clears the field and has no
    // listener to remove.
    target.pbSkinLoading = Utils.findRequiredViewAsType(source, R.id.pb_skin_loading, "field 'pbSkinLoading'", ProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextViewPlus.class);
    view = Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor' and method 'onClickUser'");
    target.tvAuthor = Utils.castView(view, R.id.tv_author, "field 'tvAuthor'", TextViewPlus.class);
    tvAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_like, "field 'btnLike' and method 'onClickLikeFav'");
    target.btnLike = Utils.castView(view, R.id.btn_like, "field 'btnLike'", ButtonPlus.class);
    btnLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLikeFav();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_likes, "field 'tvLikes' and method 'onClickLike'");
    target.tvLikes = Utils.castView(view, R.id.tv_likes, "field 'tvLikes'", TextViewPlus.class);
    tvLikesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLike();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comments, "field 'tvComments' and method 'onClickComment'");
    target.tvComments = Utils.castView(view, R.id.tv_comments, "field 'tvComments'", TextViewPlus.class);
    tvCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickComment();
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.tvBodyPart = Utils.findRequiredViewAsType(source, R.id.tv_body_part, "field 'tvBodyPart'", TextViewPlus.class);
    target.rvBodyPart = Utils.findRequiredViewAsType(source, R.id.rv_body_part, "field 'rvBodyPart'", RecyclerView.class);
    target.llEffects = Utils.findRequiredViewAsType(source, R.id.ll_effects, "field 'llEffects'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_close_ads, "field 'btnCloseAds' and method 'onClickCloseAds'");
    target.btnCloseAds = Utils.castView(view, R.id.btn_close_ads, "field 'btnCloseAds'", ImageButton.class);
    btnCloseAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseAds();
      }
    });
    // ll_back has no field in the fragment, so llBackView is the only reference this binding keeps
    // for detaching its listener later.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickBack'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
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
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClickEdit'");
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_body_part, "method 'onClickBp'");
    btnBodyPartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_effect, "method 'onClickEffect'");
    btnEffectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEffect();
      }
    });
    // The three effect buttons share onClickEffectItem and pass the clicked view along, so the
    // handler must tell them apart from that argument.
    view = Utils.findRequiredView(source, R.id.btn_effect_dark, "method 'onClickEffectItem'");
    btnEffectDarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEffectItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_effect_light, "method 'onClickEffectItem'");
    btnEffectLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEffectItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_effect_gray, "method 'onClickEffectItem'");
    btnEffectGrayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEffectItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClickReset'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pro_editor, "method 'onClickProEditor'");
    btnProEditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProEditor();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickSave'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_export, "method 'onClickExport'");
    btnExportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExport();
      }
    });

    // The strings come from the layout's context, so they follow that context's configuration at
    // bind time. unbind() leaves them set because they hold no views.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.like = res.getString(R.string.model3d_like);
    target.unlike = res.getString(R.string.model3d_unlike);
    target.shareUsing = res.getString(R.string.shareUsing);
  }

  /**
   * Clearing target first makes a second call fail with IllegalStateException instead of working
   * on fields that are already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    Model3DFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields bound by id are nulled; like, unlike and shareUsing keep their values.
    target.ivSkin = null;
    target.pbSkinLoading = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.btnLike = null;
    target.tvLikes = null;
    target.tvComments = null;
    target.llInfo = null;
    target.llEdit = null;
    target.tvBodyPart = null;
    target.rvBodyPart = null;
    target.llEffects = null;
    target.btnCloseAds = null;

    // Each listener is removed before the reference is dropped, so a view that outlives the
    // binding no longer calls into the fragment.
    ivSkinView.setOnClickListener(null);
    ivSkinView = null;
    tvAuthorView.setOnClickListener(null);
    tvAuthorView = null;
    btnLikeView.setOnClickListener(null);
    btnLikeView = null;
    tvLikesView.setOnClickListener(null);
    tvLikesView = null;
    tvCommentsView.setOnClickListener(null);
    tvCommentsView = null;
    btnCloseAdsView.setOnClickListener(null);
    btnCloseAdsView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    btnBodyPartView.setOnClickListener(null);
    btnBodyPartView = null;
    btnEffectView.setOnClickListener(null);
    btnEffectView = null;
    btnEffectDarkView.setOnClickListener(null);
    btnEffectDarkView = null;
    btnEffectLightView.setOnClickListener(null);
    btnEffectLightView = null;
    btnEffectGrayView.setOnClickListener(null);
    btnEffectGrayView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnProEditorView.setOnClickListener(null);
    btnProEditorView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnExportView.setOnClickListener(null);
    btnExportView = null;
  }
}
