/*
 * Looks up the holder's image and text views in the row by id and stores them in its fields.
 * unbind clears both fields and may run only once.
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

public class BodyPartViewHolder_ViewBinding implements Unbinder {
  private BodyPartViewHolder target;

  @UiThread
  public BodyPartViewHolder_ViewBinding(BodyPartViewHolder target, View source) {
    this.target = target;

    // Throws if an id is missing or the view has another type, and the message names the field.
    target.ivBodyPart = Utils.findRequiredViewAsType(source, R.id.iv_body_part, "field 'ivBodyPart'", ImageView.class);
    target.tvBodyPart = Utils.findRequiredViewAsType(source, R.id.tv_bodypart, "field 'tvBodyPart'", TextViewPlus.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyPartViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBodyPart = null;
    target.tvBodyPart = null;
  }
}
