/*
 * Connects ProfileEditAvatarDialog to its inflated layout and disconnects it again. The
 * constructor finds the image view and palette bar by id and stores them in the dialog's fields.
 * It also attaches click listeners to the close and save views that call closeProfile and
 * saveProfile, and keeps those two views so unbind can remove the listeners. unbind clears all of
 * this and may run only once.
 */
package com.jallerix.appskinsgirlsminecraft.view.dialog.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.view.util.PaletteBar;

public class ProfileEditAvatarDialog_ViewBinding implements Unbinder {
  private ProfileEditAvatarDialog target;

  private View view2131296650;

  private View view2131296671;

  @UiThread
  public ProfileEditAvatarDialog_ViewBinding(final ProfileEditAvatarDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has a different type, so the
    // layout must contain both views.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.paletteBar = Utils.findRequiredViewAsType(source, R.id.palette, "field 'paletteBar'", PaletteBar.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'closeProfile'");
    view2131296650 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap on
    // save runs saveProfile once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'saveProfile'");
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveProfile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileEditAvatarDialog target = this.target;
    // A second unbind call throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.paletteBar = null;

    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
  }
}
