/*
 * Connects the three view fields of a LikeUserViewHolder to their layout ids when it is
 * constructed from the row's root view. It also reads the number_skin_screen integer resource into
 * the holder. unbind sets only the view fields back to null and throws if called a second time.
 */
package com.jallerix.appskinsgirlsminecraft.view.adapter;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;

public class LikeUserViewHolder_ViewBinding implements Unbinder {
  private LikeUserViewHolder target;

  @UiThread
  public LikeUserViewHolder_ViewBinding(LikeUserViewHolder target, View source) {
    // Kept so that unbind clears the same holder that was filled here.
    this.target = target;

    target.llSkinMain = Utils.findRequiredViewAsType(source, R.id.ll_skin_main, "field 'llSkinMain'", LinearLayout.class);
    target.ivSkin = Utils.findRequiredViewAsType(source, R.id.iv_skin, "field 'ivSkin'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextViewPlus.class);

    Context context = source.getContext();
    // Read from the resources of the source view's context, so it follows whatever resource
    // qualifiers apply to that context, such as screen size. unbind leaves this value as it is,
    // because it is a plain int rather than a view.
    target.numberSkin = context.getResources().getInteger(R.integer.number_skin_screen);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before clearing the fields is what makes a repeated unbind fail at the
    // check above.
    this.target = null;

    target.llSkinMain = null;
    target.ivSkin = null;
    target.tvTitle = null;
  }
}
