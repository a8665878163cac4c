/*
 * Connects a ProfileFragment to its inflated layout through Butter Knife's Unbinder contract. The
 * constructor looks up each required child view by id, casts it to the type the fragment field
 * declares, and stores it on the fragment. Ten of those views also get click listeners that call
 * the fragment's handler methods. It then copies one integer and four strings from resources into
 * the fragment. The View references kept here exist only so unbind can later detach those ten
 * listeners, and unbind can succeed just once.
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
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.view.util.ButtonPlus;
import com.jallerix.appskinsgirlsminecraft.view.util.EditTextPlus;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there is what turns a second unbind call into an
   * IllegalStateException.
   */
  private ProfileFragment target;

  /**
   * Only views that carry a click listener are held here, so unbind can remove it; views bound
   * without a listener are not kept.
   */
  private View ivAvatarView;
  private View btnFollowerView;
  private View btnFollowingView;
  private View btnSkinView;
  private View btnLikeView;
  private View tvCloseView;
  private View tvEditView;
  private View tvSaveView;
  private View tvFollowView;
  private View btnCloseAdsView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the fragment field, remembered
    // for unbind, then given its listener.
    View view;
    // findRequiredViewAsType stops binding with an exception naming the quoted field if the id is
    // absent or the view has another type, so every id here must exist in the inflated layout.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditTextPlus.class);
    target.etBio = Utils.findRequiredViewAsType(source, R.id.et_bio, "field 'etBio'", EditTextPlus.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onEditAvtar'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    // A DebouncingOnClickListener drops clicks that arrive while an earlier debounced click is
    // still waiting for its reset on the main thread, so a quick double tap reaches onEditAvtar
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditAvtar();
      }
    });
    // rvMain, like the other fields bound with findRequiredViewAsType and no listener, is not
    // remembered in this class.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_profile_follower, "field 'btnFollower' and method 'onFollowerClick'");
    target.btnFollower = Utils.castView(view, R.id.btn_profile_follower, "field 'btnFollower'", ButtonPlus.class);
    btnFollowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_profile_following, "field 'btnFollowing' and method 'onFollowingClick'");
    target.btnFollowing = Utils.castView(view, R.id.btn_profile_following, "field 'btnFollowing'", ButtonPlus.class);
    btnFollowingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_profile_skin, "field 'btnSkin' and method 'onSkinClick'");
    target.btnSkin = Utils.castView(view, R.id.btn_profile_skin, "field 'btnSkin'", ButtonPlus.class);
    btnSkinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkinClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_profile_like, "field 'btnLike' and method 'onLikeClick'");
    target.btnLike = Utils.castView(view, R.id.btn_profile_like, "field 'btnLike'", ButtonPlus.class);
    btnLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeClick();
      }
    });
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextViewPlus.class);
    target.tvDescribeContent = Utils.findRequiredViewAsType(source, R.id.tv_describe_content, "field 'tvDescribeContent'", TextViewPlus.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onCloseClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextViewPlus.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onEditClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextViewPlus.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onSaveClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextViewPlus.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onClickFollow'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextViewPlus.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFollow();
      }
    });
    target.tvIcEditImage = Utils.findRequiredViewAsType(source, R.id.tv_ic_edit_image, "field 'tvIcEditImage'", TextViewPlus.class);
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

    // Resources come from the source view's context, so the values follow that context's
    // configuration; numberSkin is an integer resource and the four menu labels are strings.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.numberSkin = res.getInteger(R.integer.number_skin_screen);
    target.strLikes = res.getString(R.string.menu_like);
    target.strFollowers = res.getString(R.string.menu_followers);
    target.strFollowing = res.getString(R.string.menu_following);
    target.strMySkin = res.getString(R.string.menu_my_skin);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before anything else, so a repeated call finds null and throws instead
    // of touching the fragment again.
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the view hierarchy so they do not outlive it; numberSkin
    // and the strings hold no views and are left as set.
    target.etUsername = null;
    target.etBio = null;
    target.ivAvatar = null;
    target.rvMain = null;
    target.btnFollower = null;
    target.btnFollowing = null;
    target.btnSkin = null;
    target.btnLike = null;
    target.tvNoResult = null;
    target.tvDescribeContent = null;
    target.tvClose = null;
    target.tvEdit = null;
    target.tvSave = null;
    target.tvFollow = null;
    target.tvIcEditImage = null;
    target.btnCloseAds = null;
    target.llMain = null;

    // Each listener is detached before its reference is dropped, so a later click on a view that
    // is still alive no longer calls into the fragment.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    btnFollowerView.setOnClickListener(null);
    btnFollowerView = null;
    btnFollowingView.setOnClickListener(null);
    btnFollowingView = null;
    btnSkinView.setOnClickListener(null);
    btnSkinView = null;
    btnLikeView.setOnClickListener(null);
    btnLikeView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    btnCloseAdsView.setOnClickListener(null);
    btnCloseAdsView = null;
  }
}
