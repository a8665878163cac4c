/*
 * Connects a MainFragmnet instance to the views of its inflated layout and releases that
 * connection later. The constructor finds each view by id and stores it in one of the target's
 * fields. It also attaches debounced click listeners and one editor-action listener, each of which
 * calls a handler method on the target. It then reads two integers and a string from resources
 * into the target. Views that carry a listener are also kept in this object's own fields, so
 * unbind() can detach them. unbind() can run once; a second call throws because target has been
 * cleared by then.
 */
package com.jallerix.appskinsgirlsminecraft.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.view.util.ButtonPlus;
import com.jallerix.appskinsgirlsminecraft.view.util.EditTextPlus;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;

/**
 * Binds MainFragmnet's views, click and editor handlers, string and integers from the layout, and
 * releases them in unbind(). Every lookup is required and throws if an id is missing or has the
 * wrong type.
 */
public class MainFragmnet_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. It is set in the constructor and nulled at the start of
   * unbind(), and that null is how a repeated unbind() is detected.
   */
  private MainFragmnet target;

  /**
   * Each of these fields holds the raw view a listener was attached to. unbind() nulls the
   * target's fields before it detaches listeners, so it needs these separate references to reach
   * the views.
   */
  private View btnCategoryView;
  private View etSearchView;
  private View btnImportView;
  private View btnNewView;
  private View llAvatarDrawerView;
  private View llMySkinView;
  private View llLikeView;
  private View llProfileView;
  private View llFollowersView;
  private View llFollowingView;
  private View llLogoutView;
  private View llSettingsView;
  private View llMoreAppsView;
  private View btnCloseAdsView;
  private View tvSettingView;
  private View tvMoreAppView;

  /**
   * Must run after the layout is inflated. A missing id or a view of another class makes Utils
   * throw with the quoted description in its message. Binding then stops part way, and the fields
   * assigned before that point stay set.
   */
  @UiThread
  public MainFragmnet_ViewBinding(final MainFragmnet target, View source) {
    this.target = target;

    // Reused for every view that has both a field and a handler. Such a view is found untyped,
    // cast for the field, and then kept uncast for the listener and for unbind().
    View view;
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_skin_show, "field 'rvMain'", RecyclerView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_category, "field 'btnCategory' and method 'onCategoryClick'");
    target.btnCategory = Utils.castView(view, R.id.btn_category, "field 'btnCategory'", ButtonPlus.class);
    btnCategoryView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its re-enable task
    // has run on the main thread. A fast double tap therefore calls onCategoryClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryClick();
      }
    });
    // The search field is bound to an editor action rather than a click, so it gets an
    // OnEditorActionListener instead of a debounced click listener.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onSearchrAction'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditTextPlus.class);
    etSearchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id (p1) reaches the fragment; the view and the KeyEvent are dropped. The
        // returned boolean tells TextView whether the action was consumed.
        return target.onSearchrAction(p1);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextViewPlus.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_import, "field 'btnImport' and method 'onClickImport'");
    target.btnImport = Utils.castView(view, R.id.btn_import, "field 'btnImport'", ButtonPlus.class);
    btnImportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImport();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_new, "field 'btnNew' and method 'onClickNew'");
    target.btnNew = Utils.castView(view, R.id.btn_new, "field 'btnNew'", ButtonPlus.class);
    btnNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNew();
      }
    });
    // Views without a handler are looked up and cast in one step, and nothing is kept for them in
    // this class.
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextViewPlus.class);
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_avatar_open_drawer, "field 'llAvatarDrawer' and method 'onClickAvatar'");
    target.llAvatarDrawer = Utils.castView(view, R.id.ll_avatar_open_drawer, "field 'llAvatarDrawer'", LinearLayout.class);
    llAvatarDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAvatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_skin, "field 'llMySkin' and method 'onClickMySkin'");
    target.llMySkin = Utils.castView(view, R.id.ll_my_skin, "field 'llMySkin'", LinearLayout.class);
    llMySkinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMySkin();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onClickLike'");
    target.llLike = Utils.castView(view, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    llLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLike();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_profile, "field 'llProfile' and method 'onClickProfile'");
    target.llProfile = Utils.castView(view, R.id.ll_profile, "field 'llProfile'", LinearLayout.class);
    llProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_followers, "field 'llFollowers' and method 'onClickFollowers'");
    target.llFollowers = Utils.castView(view, R.id.ll_followers, "field 'llFollowers'", LinearLayout.class);
    llFollowersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFollowers();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_following, "field 'llFollowing' and method 'onClickFollowing'");
    target.llFollowing = Utils.castView(view, R.id.ll_following, "field 'llFollowing'", LinearLayout.class);
    llFollowingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFollowing();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout, "field 'llLogout' and method 'onClickLogout'");
    target.llLogout = Utils.castView(view, R.id.ll_logout, "field 'llLogout'", LinearLayout.class);
    llLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settings, "field 'llSettings' and method 'onClickSettings'");
    target.llSettings = Utils.castView(view, R.id.ll_settings, "field 'llSettings'", LinearLayout.class);
    llSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_apps, "field 'llMoreApps' and method 'onClickMoreApps'");
    target.llMoreApps = Utils.castView(view, R.id.ll_more_apps, "field 'llMoreApps'", LinearLayout.class);
    llMoreAppsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreApps();
      }
    });
    // llMain is a RelativeLayout, while the other "ll" views here are cast to LinearLayout. The
    // cast has to match the layout's actual view class or binding throws.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_close_ads, "field 'btnCloseAds' and method 'onClickCloseAds'");
    target.btnCloseAds = Utils.castView(view, R.id.btn_close_ads, "field 'btnCloseAds'", ImageButton.class);
    btnCloseAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseAds();
      }
    });
    // This view's id, field name and handler name differ (tv_toolbar_setting, tvSetting,
    // onClickIvSetting). The mapping is kept only by this call.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_setting, "field 'tvSetting' and method 'onClickIvSetting'");
    target.tvSetting = Utils.castView(view, R.id.tv_toolbar_setting, "field 'tvSetting'", TextViewPlus.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIvSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_more_app, "field 'tvMoreApp' and method 'onClickIvMoreApp'");
    target.tvMoreApp = Utils.castView(view, R.id.tv_toolbar_more_app, "field 'tvMoreApp'", TextViewPlus.class);
    tvMoreAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIvMoreApp();
      }
    });
    target.pbSkinLoading = Utils.findRequiredViewAsType(source, R.id.pb_skin_loading, "field 'pbSkinLoading'", ProgressBar.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.profilerImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profilerImage'", ImageView.class);

    // Resources come from the source view's context, so resource qualifiers resolve the same way
    // they did for the inflated layout.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getInteger and getString throw Resources.NotFoundException if the resource is absent. These
    // reads run last, after every view has already been bound.
    target.numberCategory = res.getInteger(R.integer.number_category_screen);
    target.numberSkin = res.getInteger(R.integer.number_skin_screen);
    target.purcharseNoAds = res.getString(R.string.no_ads);
  }

  /**
   * Subclasses that override unbind() must call super, or the target's fields and these listeners
   * stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before any other work. A second
    // call therefore fails at once with IllegalStateException.
    MainFragmnet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields lets the fragment outlive its view hierarchy without
    // keeping those views reachable through it.
    target.rvMain = null;
    target.drawer = null;
    target.btnCategory = null;
    target.etSearch = null;
    target.tvTitle = null;
    target.rl_parent = null;
    target.btnImport = null;
    target.btnNew = null;
    target.tvNoResult = null;
    target.llAd = null;
    target.llAvatarDrawer = null;
    target.llMySkin = null;
    target.llLike = null;
    target.llProfile = null;
    target.llFollowers = null;
    target.llFollowing = null;
    target.llLogout = null;
    target.llSettings = null;
    target.llMoreApps = null;
    target.llMain = null;
    target.btnCloseAds = null;
    target.tvSetting = null;
    target.tvMoreApp = null;
    target.pbSkinLoading = null;
    target.navigationView = null;
    target.profilerImage = null;

    // Each anonymous listener holds the final target parameter, so detaching the listeners breaks
    // the reference from the views back to the fragment. Each raw view reference is dropped right
    // after its listener is removed.
    btnCategoryView.setOnClickListener(null);
    btnCategoryView = null;
    ((TextView) etSearchView).setOnEditorActionListener(null);
    // The editor listener is removed through the same TextView cast that was used to set it; a
    // plain View has no editor-action listener.
    etSearchView = null;
    btnImportView.setOnClickListener(null);
    btnImportView = null;
    btnNewView.setOnClickListener(null);
    btnNewView = null;
    llAvatarDrawerView.setOnClickListener(null);
    llAvatarDrawerView = null;
    llMySkinView.setOnClickListener(null);
    llMySkinView = null;
    llLikeView.setOnClickListener(null);
    llLikeView = null;
    llProfileView.setOnClickListener(null);
    llProfileView = null;
    llFollowersView.setOnClickListener(null);
    llFollowersView = null;
    llFollowingView.setOnClickListener(null);
    llFollowingView = null;
    llLogoutView.setOnClickListener(null);
    llLogoutView = null;
    llSettingsView.setOnClickListener(null);
    llSettingsView = null;
    llMoreAppsView.setOnClickListener(null);
    llMoreAppsView = null;
    btnCloseAdsView.setOnClickListener(null);
    btnCloseAdsView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvMoreAppView.setOnClickListener(null);
    tvMoreAppView = null;
  }
}
