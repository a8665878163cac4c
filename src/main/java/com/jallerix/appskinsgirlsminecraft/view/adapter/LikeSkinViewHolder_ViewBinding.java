/*
 * Connects the three view fields of a LikeSkinViewHolder to their layout ids when it is
 * constructed from the row's root view, and sets them back to null in unbind. A missing id or a
 * view of another type throws with the field's name at bind time. unbind works once per instance
 * and throws on a repeated call.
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

public class LikeSkinViewHolder_ViewBinding implements Unbinder {
  private LikeSkinViewHolder target;

  @UiThread
  public LikeSkinViewHolder_ViewBinding(LikeSkinViewHolder target, View source) {
    // Kept so that unbind clears the same holder that was filled here.
    this.target = target;

    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUser'", TextViewPlus.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextViewPlus.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeSkinViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields is what makes a second unbind throw.
    this.target = null;

    target.ivProfile = null;
    target.tvUser = null;
    target.tvTime = null;
  }
}
