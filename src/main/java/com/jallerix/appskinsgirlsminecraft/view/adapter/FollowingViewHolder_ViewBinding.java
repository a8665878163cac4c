/*
 * Connects the four view fields of a FollowingViewHolder (the ones it marks with @BindView) to
 * their layout ids when it is constructed from the item's root view, and sets the same fields back
 * to null in unbind. A missing id or a wrong view type throws with the field's name at bind time.
 * The fields are package-private, which lets this class in the same package assign them directly.
 */
package com.jallerix.appskinsgirlsminecraft.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.view.util.ButtonPlus;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;

public class FollowingViewHolder_ViewBinding implements Unbinder {
  private FollowingViewHolder target;

  @UiThread
  public FollowingViewHolder_ViewBinding(FollowingViewHolder target, View source) {
    // Kept so that unbind can later clear exactly the holder that was filled here.
    this.target = target;

    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextViewPlus.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.btnFollowAdd = Utils.findRequiredViewAsType(source, R.id.btn_follow_add, "field 'btnFollowAdd'", ButtonPlus.class);
    target.btnFollowRemove = Utils.findRequiredViewAsType(source, R.id.btn_follow_remove, "field 'btnFollowRemove'", ButtonPlus.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this reference first means a second unbind fails at the check above instead of
    // clearing the fields again.
    this.target = null;

    target.tvUsername = null;
    target.ivAvatar = null;
    target.btnFollowAdd = null;
    target.btnFollowRemove = null;
  }
}
