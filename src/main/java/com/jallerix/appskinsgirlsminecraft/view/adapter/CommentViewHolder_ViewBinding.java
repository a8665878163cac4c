/*
 * Pairs with the @BindView fields of CommentViewHolder: the constructor keeps the holder as target
 * and fills ivProfile, tvUser, tvTime and tvComment from the row view by id.
 */
package com.jallerix.appskinsgirlsminecraft.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;

/**
 * Binds the avatar, name, time and message views of a comment row onto CommentViewHolder; unbind
 * clears them.
 */
public class CommentViewHolder_ViewBinding implements Unbinder {
  private CommentViewHolder target;

  @UiThread
  public CommentViewHolder_ViewBinding(CommentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type; the quoted label
    // names the field in that error.
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUser'", TextViewPlus.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextViewPlus.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextViewPlus.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the check above and throws
    // instead of running again.
    this.target = null;

    target.ivProfile = null;
    target.tvUser = null;
    target.tvTime = null;
    target.tvComment = null;
  }
}
