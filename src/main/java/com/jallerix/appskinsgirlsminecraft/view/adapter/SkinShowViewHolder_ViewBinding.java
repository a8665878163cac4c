/*
 * Connects a SkinShowViewHolder to its row view. The constructor looks up the three views by id,
 * casting each to its field type, and reads the skin-count integer from resources. unbind releases
 * the view references and can run only once per binding.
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

public class SkinShowViewHolder_ViewBinding implements Unbinder {
    private SkinShowViewHolder target;

    @UiThread
    public SkinShowViewHolder_ViewBinding(SkinShowViewHolder target, View source) {
        this.target = target;

        // Fails with an exception if the id is missing or the view has another type, naming the
        // field in the message.
        target.llSkinMain = Utils.findRequiredViewAsType(source, R.id.ll_skin_main, "field 'llSkinMain'", LinearLayout.class);
        target.ivSkin = Utils.findRequiredViewAsType(source, R.id.iv_skin, "field 'ivSkin'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextViewPlus.class);

        Context context = source.getContext();
        target.numberSkin = context.getResources().getInteger(R.integer.number_skin_screen);
    }

    @Override
    @CallSuper
    public void unbind() {
        SkinShowViewHolder target = this.target;
        // Clearing target before nulling the fields makes a second unbind throw instead of
        // silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSkinMain = null;
        target.ivSkin = null;
        target.tvTitle = null;
    }
}
