/*
 * Runs the main screen: a grid that shows either skin categories or the skins of one category, a
 * search field, a navigation drawer with the user's avatar, and ad and purchase controls.
 * onPrepareFragment wires it up in a fixed order: injection, presenter views, adapters, drawer,
 * preferences and purchase flags, then presenter start-up. Clicks are forwarded to
 * MainFragmentPresenter, which calls back into the View methods here (openX, showX) that open
 * dialogs or swap fragments. Category and skin results arrive through the CategoryPresenter and
 * SkinShowPresenter callbacks and are shown in the single RecyclerView rvMain by swapping its
 * layout manager and adapter.
 */
package com.jallerix.appskinsgirlsminecraft.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.jallerix.appskinsgirlsminecraft.BuildConfig;
import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.SkinsApplication;
import com.jallerix.appskinsgirlsminecraft.data.entity.CategoryEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.FollowEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.view.activity.MainActivity;
import com.jallerix.appskinsgirlsminecraft.view.adapter.CategoryAdapter;
import com.jallerix.appskinsgirlsminecraft.view.adapter.SkinShowAdapter;
import com.jallerix.appskinsgirlsminecraft.view.base.view.BaseFragment;
import com.jallerix.appskinsgirlsminecraft.view.dialog.login.LogInMainDialog;
import com.jallerix.appskinsgirlsminecraft.view.dialog.login.LogOutMainDialog;
import com.jallerix.appskinsgirlsminecraft.view.dialog.purchase.FullVersionPurchaseDialog;
import com.jallerix.appskinsgirlsminecraft.view.inter.InAppManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.inter.SkinManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.inter.UserManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.CategoryPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.MainFragmentPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.SkinShowPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.UserInfoPresenter;
import com.jallerix.appskinsgirlsminecraft.view.util.ButtonPlus;
import com.jallerix.appskinsgirlsminecraft.view.util.EditTextPlus;
import com.jallerix.appskinsgirlsminecraft.view.util.SharedPreferencesControl;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;
import com.parse.ParseAnonymousUtils;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the view for four presenters at once, so the callbacks below come from different
 * presenters but all share rvMain, tvNoResult and the drawer.
 */
public class MainFragmnet extends BaseFragment
        implements NavigationView.OnNavigationItemSelectedListener, MainFragmentPresenter.View,
        UserInfoPresenter.View, CategoryPresenter.View, SkinShowPresenter.View {

    /**
     * Used as the back stack name when a Model3DFragment is pushed, so it can be told apart from
     * the "ProfileFragment" entries.
     */
    String TAG = "MainFragmnet";
    @BindView(R.id.rv_skin_show)
    RecyclerView rvMain;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.btn_category)
    ButtonPlus btnCategory;
    @BindView(R.id.et_search)
    EditTextPlus etSearch;
    @BindView(R.id.tv_title)
    TextViewPlus tvTitle;

    // Detect tablet
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;

    @BindView(R.id.btn_import)
    ButtonPlus btnImport;
    @BindView(R.id.btn_new)
    ButtonPlus btnNew;

    @BindView(R.id.tv_no_result)
    TextViewPlus tvNoResult;

    // View No ads
    @BindView(R.id.ll_ad)
    LinearLayout llAd;

    @BindView(R.id.ll_avatar_open_drawer)
    LinearLayout llAvatarDrawer;
    // For Navigation
    LinearLayout llAvatar;
    @BindView(R.id.ll_my_skin)
    LinearLayout llMySkin;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.ll_profile)
    LinearLayout llProfile;
    @BindView(R.id.ll_followers)
    LinearLayout llFollowers;
    @BindView(R.id.ll_following)
    LinearLayout llFollowing;
    @BindView(R.id.ll_logout)
    LinearLayout llLogout;
    @BindView(R.id.ll_settings)
    LinearLayout llSettings;
    @BindView(R.id.ll_more_apps)
    LinearLayout llMoreApps;
    @BindView(R.id.ll_main)
    RelativeLayout llMain;

    @BindView(R.id.btn_close_ads)
    ImageButton btnCloseAds;
    @BindString(R.string.no_ads)
    String purcharseNoAds;
    @BindView(R.id.tv_toolbar_setting)
    TextViewPlus tvSetting;
    @BindView(R.id.tv_toolbar_more_app)
    TextViewPlus tvMoreApp;

    @BindView(R.id.pb_skin_loading)
    ProgressBar pbSkinLoading;

    /**
     * Column counts for the category and skin grids, bound from integer resources; numberSkin may
     * be overridden per flavor in onPrepareFragment.
     */
    @BindInt(R.integer.number_category_screen)
    int numberCategory;
    @BindInt(R.integer.number_skin_screen)
    int numberSkin;

    // For Navigation
    @BindView(R.id.nav_view)
    NavigationView navigationView;

    // Drawer
    TextViewPlus tvUserName;
    /**
     * ivProfile and tvUserName live in the NavigationView header, so they are looked up by hand in
     * initializeNavigationBar rather than bound.
     */
    ImageView ivProfile;

    // Profile
    @BindView(R.id.profile_image)
    ImageView profilerImage;

    @Inject
    MainFragmentPresenter mainFragmentPresenter;
    @Inject
    CategoryPresenter categoryPresenter;
    @Inject
    SkinShowPresenter skinShowPresenter;
    @Inject
    UserInfoPresenter userInfoPresenter;

    private SkinShowAdapter skinShowAdapter;
    private CategoryAdapter categoryAdapter;

    private GridLayoutManager categoryManager;
    private GridLayoutManager skinShowManager;

    /**
     * Category currently shown in the skin grid; compared by reference in showCategoryDetails to
     * skip reloading the same object.
     */
    private CategoryEntity currentCategory;

    /**
     * Last lists delivered by the presenters; kept as references only.
     */
    List<SkinEntity> skinEntitys;
    List<CategoryEntity> categoryEntitys;

    SharedPreferencesControl sharedPreferencesControl;
    UserEntity userEntity;

    // Premium
    int noAds = 0;
    int fullversion = 0;

    /**
     * Stores a reference to this fragment in the saved state under "myFragmentName", so the host
     * can get the same instance back with FragmentManager.getFragment after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);

        getFragmentManager().putFragment(outstate, "myFragmentName", this);
    }

    /**
     * The order matters: injection must run before the presenters are given this view and before
     * the category adapter takes categoryPresenter, and initializeShared must run before
     * validatePurchase reads the flags. Presenters are started last, once every view and adapter
     * they may call back into exists.
     */
    @Override
    protected void onPrepareFragment(@NonNull final View view) {
        super.onPrepareFragment(view);

        // *** Initialize

        initializeDagger();
        initializePresenter();
        initializeAdapter();
        initializeRecyclerView();
        initializeNavigationBar();
        initializeShared();
        validatePurchase();

        // *** Get Services

        mainFragmentPresenter.initialize();
        categoryPresenter.initialize();
        userInfoPresenter.initialize();

        // For these two flavors the skin grid uses 3 columns on phones and 5 on tablets instead of
        // the resource value; the count is read when loadRecyclerviewSkin builds its
        // GridLayoutManager, so it applies to skin grids built after this point.
        if (BuildConfig.FLAVOR.equals("jallerix") || BuildConfig.FLAVOR.equals("papercraft")) {

            if (!isTablet(getContext())) {
                numberSkin = 3;
            } else {
                numberSkin = 5;
            }
        }

        // Detect tablet
        if (isTablet(getContext())) {

            // On tablets the parent layout gets a 15 pixel left margin; setMargins takes raw
            // pixels, not dp.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) rl_parent.getLayoutParams();
            mlp.setMargins(15, 0, 0, 0);
            rl_parent.setLayoutParams(mlp);
        }

    }

    /**
     * Masks the screen-size bits of the configuration and treats large and extra large as tablets;
     * for example a large screen gives 3, which is at least SCREENLAYOUT_SIZE_LARGE (3), while
     * normal gives 2 and is a phone.
     */
    public static boolean isTablet(Context context) {

        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    private void initializeDagger() {
        SkinsApplication application = (SkinsApplication) getActivity().getApplication();
        application.getMainComponent().inject(this);
    }

    private void initializePresenter() {
        mainFragmentPresenter.setView(this);
        categoryPresenter.setView(this);
        userInfoPresenter.setView(this);
    }

    private void initializeAdapter() {
        categoryAdapter = new CategoryAdapter(categoryPresenter);
    }

    /**
     * Starts rvMain in category mode; setMaxRecycledViews(0, 0) keeps no spare views of view type
     * 0, so rows of that type are inflated fresh instead of reused from the pool.
     */
    private void initializeRecyclerView() {

        categoryManager = new GridLayoutManager(getActivity(), numberCategory);

        rvMain.setLayoutManager(categoryManager);
        rvMain.getRecycledViewPool().setMaxRecycledViews(0, 0);

    }

    /**
     * Switches rvMain to skin mode for one category: sets the title, points SkinShowPresenter at
     * the category, builds a new adapter with the flavor's card layout and a new grid of
     * numberSkin columns, then starts the presenter, which is expected to answer through
     * showSkinShowSkin. The old adapter is dropped each time.
     */
    private void loadRecyclerviewSkin(CategoryEntity categoryEntity) {

        tvTitle.setText(categoryEntity.getName());

        skinShowPresenter.setView(this);
        skinShowPresenter.setCategory(categoryEntity);

        if (BuildConfig.FLAVOR.equals("jallerix")) {
            skinShowAdapter = new SkinShowAdapter(skinShowPresenter, R.layout.cardview_skin_kiss);
        } else if (BuildConfig.FLAVOR.equals("papercraft")) {
            skinShowAdapter = new SkinShowAdapter(skinShowPresenter, R.layout.cardview_skin_paper);
        } else {
            skinShowAdapter = new SkinShowAdapter(skinShowPresenter, R.layout.cardview_skin);
        }

        skinShowManager = new GridLayoutManager(getActivity(), numberSkin);

        rvMain.setLayoutManager(skinShowManager);
        rvMain.setAdapter(skinShowAdapter);
        rvMain.getRecycledViewPool().setMaxRecycledViews(0, 0);

        skinShowPresenter.initialize();
    }

    /**
     * Ties the drawer toggle to the drawer, hooks header clicks to the profile action, and gives
     * both the header and main profile images the default head bitmap scaled to 1024 x 1024 until
     * showUserInfo replaces it.
     */
    public void initializeNavigationBar() {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getActivity(), drawer, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);
        View hView = navigationView.getHeaderView(0);

        tvUserName = (TextViewPlus) hView.findViewById(R.id.tv_username);
        ivProfile = (ImageView) hView.findViewById(R.id.iv_profile_image);
        llAvatar = (LinearLayout) hView.findViewById(R.id.ll_avatar);

        llAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainFragmentPresenter.onProfileClick();
            }
        });

        Bitmap defaultAvatar = BitmapFactory.decodeResource(getResources(), R.drawable.bp_head);

        ivProfile.setDrawingCacheEnabled(true);
        ivProfile.setImageBitmap(getResizedBitmap(defaultAvatar, 1024,
                1024));

        profilerImage.setDrawingCacheEnabled(true);
        profilerImage.setImageBitmap(getResizedBitmap(defaultAvatar, 1024,
                1024));

        // The jallerix flavour locks the drawer closed, so swipes do not open it.
        if (BuildConfig.FLAVOR.equals("jallerix")) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    private void initializeShared() {
        sharedPreferencesControl = new SharedPreferencesControl(getContext());
    }

    /**
     * When noAds is 1 the close button and ad container are hidden and the drawer gets
     * match-parent params with zero margins, so it fills the space the ad row used.
     */
    private void validatePurchase() {

        noAds = sharedPreferencesControl.getInt(MainActivity.KeyMap.noads.getValue(),
                MainActivity.KeyMap.noads.getValue());
        fullversion = sharedPreferencesControl.getInt(MainActivity.KeyMap.fullversion.getValue(),
                MainActivity.KeyMap.fullversion.getValue());

        if (noAds == 1) {

            btnCloseAds.setVisibility(View.GONE);
            llAd.setVisibility(View.GONE);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT,
                    DrawerLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);

            drawer.setLayoutParams(params);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void openNavigation() {
        closeSoftKeyborad();
        drawer.openDrawer(Gravity.START);
    }

    /**
     * Closes the drawer first if it is open, so the login dialog is not shown over it.
     */
    @Override
    public void openSignUp() {

        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        }

        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        LogInMainDialog sf = new LogInMainDialog();
        sf.show(ft, "");

    }

    @OnClick(R.id.btn_category)
    void onCategoryClick() {
        mainFragmentPresenter.onCategoryClick();
    }

    @OnClick(R.id.btn_new)
    void onClickNew() {
        mainFragmentPresenter.onNewClick();
    }

    @OnClick(R.id.btn_import)
    void onClickImport() {
        mainFragmentPresenter.onImportClick();
    }

    @OnClick(R.id.ll_avatar_open_drawer)
    void onClickAvatar() {
        mainFragmentPresenter.onAvatarNavigationOpen();
    }

    @OnClick(R.id.ll_my_skin)
    void onClickMySkin() {
        mainFragmentPresenter.onMySkinClick();
    }

    @OnClick(R.id.ll_like)
    void onClickLike() {
        mainFragmentPresenter.onLikeClick();
    }

    @OnClick(R.id.ll_profile)
    void onClickProfile() {
        mainFragmentPresenter.onProfileClick();
    }

    @OnClick(R.id.ll_followers)
    void onClickFollowers() {
        mainFragmentPresenter.onFollowersClick();
    }

    @OnClick(R.id.ll_following)
    void onClickFollowing() {
        mainFragmentPresenter.onFollowingClick();
    }

    @OnClick(R.id.ll_logout)
    void onClickLogout() {
        mainFragmentPresenter.onLogoutClick();
    }

    @OnClick(R.id.ll_settings)
    void onClickSettings() {
        mainFragmentPresenter.onSettingsClick();
    }

    @OnClick(R.id.ll_more_apps)
    void onClickMoreApps() {
        mainFragmentPresenter.onMoreAppsClick();
    }

    @OnClick(R.id.tv_toolbar_more_app)
    void onClickIvMoreApp() {
        mainFragmentPresenter.onMoreAppsClick();
    }

    @OnClick(R.id.tv_toolbar_setting)
    void onClickIvSetting() {
        mainFragmentPresenter.onSettingsClick();
    }

    @OnClick(R.id.btn_close_ads)
    void onClickCloseAds() {
        mainFragmentPresenter.onClickCloseAds();
    }

    /**
     * Only the keyboard's search action is handled: the keyboard is hidden and the presenter asked
     * to search, and true consumes the event. Any other action returns false so the default editor
     * handling still runs.
     */
    @OnEditorAction(R.id.et_search)
    boolean onSearchrAction(int actionId) {

        boolean handled = false;

        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                try {
                    View view = getActivity().getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context
                                .INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                }
                mainFragmentPresenter.onSearchSkin();
                handled = true;
                break;
        }

        return handled;
    }

    /**
     * Fills the drawer header from the current Parse user. Anonymous users just see "Anonymous"
     * and no user info is requested; a signed-in user's name is shown and userInfoPresenter is
     * asked for their details.
     */
    @Override
    public void showLoading() {

        userEntity = (UserEntity) ParseUser.getCurrentUser();

        if (ParseAnonymousUtils.isLinked(ParseUser.getCurrentUser())) {
            tvUserName.setText("Anonymous");
        } else {
            tvUserName.setText(userEntity.getUsername());
            userInfoPresenter.getUserInfo(userEntity);
        }
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Loads the categories into the category adapter, then opens the skin grid for each category
     * whose name contains "Girls". With two matches loadRecyclerviewSkin runs twice and the second
     * one's adapter is the one left on screen; with none, rvMain stays in category mode.
     */
    @Override
    public void showCategory(List<CategoryEntity> categoryModelList) {
        categoryEntitys = categoryModelList;
        categoryAdapter.addAll(categoryModelList);
        categoryAdapter.notifyDataSetChanged();

        for (CategoryEntity entity : categoryModelList) {
            if (entity.getName().contains("Girls")) {
                loadRecyclerviewSkin(entity);
            }
        }

    }

    /**
     * Reloads only when a different CategoryEntity object is picked; the check is by reference,
     * and the automatic load in showCategory does not set currentCategory, so the first pick of
     * that category still reloads it.
     */
    @Override
    public void showCategoryDetails(CategoryEntity categoryEntity) {
        if (currentCategory != categoryEntity) {
            loadRecyclerviewSkin(categoryEntity);
            currentCategory = categoryEntity;
        }
    }

    @Override
    public void setSettings() {

    }

    @Override
    public void setMoreApps() {

    }

    @Override
    public void setDeleteAds() {

    }

    /**
     * Returns rvMain to the category grid by putting back the saved categoryManager and
     * categoryAdapter; the skin adapter is left as it is.
     */
    @Override
    public void showCategory() {
        tvNoResult.setVisibility(View.GONE);
        rvMain.setLayoutManager(categoryManager);
        rvMain.setAdapter(categoryAdapter);
    }

    /**
     * Opens the 3D editor for a new skin; LOADER_SKIN = LOADER_NEW tells Model3DFragment what to
     * load. replace removes this fragment's view, and the back stack entry brings it back on Back.
     */
    @Override
    public void openNew() {
        closeSoftKeyborad();

        FragmentManager fm = getFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString(KeyMap.LOADER_SKIN.getValue(), MainFragmnet.KeyMap.LOADER_NEW.getValue());

        Model3DFragment fragment = new Model3DFragment();
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(android.R.id.content, fragment);
        fragmentTransaction.addToBackStack(TAG);
        fragmentTransaction.commit();

    }

    /**
     * Asks the system for an image picker; the result goes to the activity's onActivityResult
     * because startActivityForResult is called on the activity, with the request code parsed from
     * the RESULT_LOAD_IMAGE key.
     */
    @Override
    public void openImport() {
        closeSoftKeyborad();
        try {
            Intent i = new Intent(Intent.ACTION_PICK);

            i.setType("image/*");
            getActivity().startActivityForResult(i, Integer.parseInt(MainActivity.KeyMap.RESULT_LOAD_IMAGE.getValue()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Search is gated on the full version: with fullversion == 1 the text of etSearch goes to the
     * presenter, otherwise the full-version purchase dialog is shown instead.
     */
    @Override
    public void searchSkin() {
        closeSoftKeyborad();

        if (fullversion == 1) {
            mainFragmentPresenter.setSearch(etSearch.getText().toString());
        } else {
            FullVersionPurchaseDialog fullVersionPurchaseDialog = new FullVersionPurchaseDialog();
            fullVersionPurchaseDialog.show(getFragmentManager().beginTransaction(), "");
        }
    }

    /**
     * Picks the layout by build flavor: jallerix and papercraft each have their own, and every
     * other flavor uses fragment_main_fragment.
     */
    @Override
    protected int getLayoutResID() {

        return BuildConfig.FLAVOR.equals("jallerix") ? R.layout.kiss_fragment_main_fragment
                : BuildConfig.FLAVOR.equals("papercraft") ? R.layout.paper_fragment_main_fragment
                : R.layout.fragment_main_fragment;
    }

    /**
     * An empty list shows the no-result text; the list is then added to the current
     * skinShowAdapter, which is set on rvMain again in case a search adapter had replaced it.
     */
    @Override
    public void showSkinShowSkin(List<SkinEntity> skinModelList) {
        skinEntitys = skinModelList;
        if (skinModelList.size() <= 0) {
            tvNoResult.setVisibility(View.VISIBLE);
        } else {
            tvNoResult.setVisibility(View.GONE);
        }
        skinShowAdapter.addAll(skinModelList);
        skinShowAdapter.notifyDataSetChanged();
        rvMain.setAdapter(skinShowAdapter);
    }

    /**
     * The chosen skin is handed to the activity through SkinManagerInterface before the fragment
     * is added, and LOADER_SKIN = LOADER_CATEGORY tells Model3DFragment to take it from there.
     * add, unlike the replace in openNew, keeps this fragment's view under the new one.
     */
    @Override
    public void showSkinDetail(SkinEntity model3DViewModel, int position) {
        closeSoftKeyborad();
        FragmentManager fm = getFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString(MainFragmnet.KeyMap.LOADER_SKIN.getValue(), MainFragmnet.KeyMap.LOADER_CATEGORY.getValue());

        Model3DFragment model3DFragment = new Model3DFragment();

        SkinManagerInterface skinShowActivity = (SkinManagerInterface) getActivity();
        skinShowActivity.setSkinViewModelDetails(model3DViewModel);

        model3DFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(android.R.id.content, model3DFragment);
        fragmentTransaction.addToBackStack(TAG);
        fragmentTransaction.commit();

    }

    @Override
    public void showProgresBar() {
        pbSkinLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgresBar() {
        pbSkinLoading.setVisibility(View.GONE);
    }

    @Override
    public void errorLoadSkin() {
        tvNoResult.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the current user on the activity and opens ProfileFragment with screen = my_skin,
     * then closes the drawer; it builds the same arguments as openMySkin.
     */
    @Override
    public void openProfile() {
        closeSoftKeyborad();
        UserManagerInterface selectedUser = (UserManagerInterface) getActivity();
        selectedUser.setUserEntityDetails(userEntity);

        Bundle bundle = new Bundle();
        bundle.putString(MainFragmnet.KeyMap.screen.getValue(), MainFragmnet.KeyMap.my_skin.getValue());

        ProfileFragment profileFragment = new ProfileFragment();
        profileFragment.setArguments(bundle);

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(android.R.id.content, profileFragment);
        fragmentTransaction.addToBackStack("ProfileFragment");
        fragmentTransaction.commit();

        drawer.closeDrawer(Gravity.START);
    }

    @Override
    public void openMySkin() {
        closeSoftKeyborad();
        UserManagerInterface selectedUser = (UserManagerInterface) getActivity();
        selectedUser.setUserEntityDetails(userEntity);

        Bundle bundle = new Bundle();
        bundle.putString(MainFragmnet.KeyMap.screen.getValue(), MainFragmnet.KeyMap.my_skin.getValue());

        ProfileFragment profileFragment = new ProfileFragment();
        profileFragment.setArguments(bundle);

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(android.R.id.content, profileFragment);
        fragmentTransaction.addToBackStack("ProfileFragment");
        fragmentTransaction.commit();

        drawer.closeDrawer(Gravity.START);
    }

    /**
     * Signed-in users get ProfileFragment on the skin_liked screen; anonymous users are sent to
     * the sign-up flow through the presenter instead.
     */
    @Override
    public void openLike() {
        closeSoftKeyborad();
        if (!ParseAnonymousUtils.isLinked(UserEntity.getCurrentUser())) {

            UserManagerInterface selectedUser = (UserManagerInterface) getActivity();
            selectedUser.setUserEntityDetails(userEntity);

            Bundle bundle = new Bundle();
            bundle.putString(MainFragmnet.KeyMap.screen.getValue(), MainFragmnet.KeyMap.skin_liked.getValue());

            ProfileFragment profileFragment = new ProfileFragment();
            profileFragment.setArguments(bundle);

            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(android.R.id.content, profileFragment);
            fragmentTransaction.addToBackStack("ProfileFragment");
            fragmentTransaction.commit();

            drawer.closeDrawer(Gravity.START);
        } else {
            mainFragmentPresenter.onNavigationSignUp();
        }
    }

    /**
     * Same gate as openLike: only a non-anonymous user reaches ProfileFragment, here on the
     * follower screen.
     */
    @Override
    public void openFollowers() {
        closeSoftKeyborad();
        if (!ParseAnonymousUtils.isLinked(UserEntity.getCurrentUser())) {

            UserManagerInterface selectedUser = (UserManagerInterface) getActivity();
            selectedUser.setUserEntityDetails(userEntity);

            Bundle bundle = new Bundle();
            bundle.putString(MainFragmnet.KeyMap.screen.getValue(), MainFragmnet.KeyMap.follower.getValue());

            ProfileFragment profileFragment = new ProfileFragment();
            profileFragment.setArguments(bundle);

            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(android.R.id.content, profileFragment);
            fragmentTransaction.addToBackStack("ProfileFragment");
            fragmentTransaction.commit();

            drawer.closeDrawer(Gravity.START);
        } else {
            mainFragmentPresenter.onNavigationSignUp();
        }

    }

    /**
     * Same gate as openLike, opening the following screen.
     */
    @Override
    public void openFollowing() {
        closeSoftKeyborad();
        if (!ParseAnonymousUtils.isLinked(UserEntity.getCurrentUser())) {
            UserManagerInterface selectedUser = (UserManagerInterface) getActivity();
            selectedUser.setUserEntityDetails(userEntity);

            Bundle bundle = new Bundle();
            bundle.putString(MainFragmnet.KeyMap.screen.getValue(), MainFragmnet.KeyMap.following.getValue());

            ProfileFragment profileFragment = new ProfileFragment();
            profileFragment.setArguments(bundle);

            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(android.R.id.content, profileFragment);
            fragmentTransaction.addToBackStack("ProfileFragment");
            fragmentTransaction.commit();

            drawer.closeDrawer(Gravity.START);
        } else {
            mainFragmentPresenter.onNavigationSignUp();
        }

    }

    /**
     * Shows the logout dialog only for a non-anonymous user; an anonymous one is sent to sign-up,
     * as there is no account to log out of.
     */
    @Override
    public void openLogout() {
        closeSoftKeyborad();
        if (!ParseAnonymousUtils.isLinked(UserEntity.getCurrentUser())) {
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            LogOutMainDialog sf = new LogOutMainDialog();
            sf.show(ft, "");
            drawer.closeDrawer(Gravity.START);
        } else {
            mainFragmentPresenter.onNavigationSignUp();
        }

    }

    /**
     * Unlike the other screens, settings replace the view inside R.id.ll_replace, not the whole
     * content area.
     */
    @Override
    public void openSettings() {
        closeSoftKeyborad();
        SettingsFragment settingsFragment = new SettingsFragment();

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.ll_replace, settingsFragment);
        fragmentTransaction.addToBackStack("SettingsFragment");
        fragmentTransaction.commit();

        drawer.closeDrawer(Gravity.START);
    }

    @Override
    public void openMoreApps() {
        closeSoftKeyborad();
        MoreAppsFragment profileFragment = new MoreAppsFragment();

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(android.R.id.content, profileFragment);
        fragmentTransaction.addToBackStack("MoreAppsFragment");
        fragmentTransaction.commit();

        drawer.closeDrawer(Gravity.START);
    }

    /**
     * The close-ads button buys a different product per flavor: papercraft sells the full version,
     * every other flavor sells no-ads, both as non-consumable products through the activity.
     */
    @Override
    public void closeAds() {
        if (BuildConfig.FLAVOR.equals("papercraft")) {
            InAppManagerInterface inAppPurchase = (InAppManagerInterface) getActivity();
            inAppPurchase.buyProduct(MainActivity.KeyMap.non_consumable.getValue(),
                    MainActivity.KeyMap.fullversion.getValue());
        } else {
            InAppManagerInterface inAppPurchase = (InAppManagerInterface) getActivity();
            inAppPurchase.buyProduct(MainActivity.KeyMap.non_consumable.getValue(),
                    MainActivity.KeyMap.noads.getValue());
        }
    }

    /**
     * Search results get their own adapter with the default card layout, whatever the flavor, so
     * the category's skinShowAdapter and its list are left intact for showSkinShowSkin to put
     * back.
     */
    @Override
    public void showSearch(List<SkinEntity> skinEntities) {

        SkinShowAdapter skinShowAdapterSearch = new SkinShowAdapter(skinShowPresenter, R.layout.cardview_skin);

        if (skinEntities.size() <= 0) {
            tvNoResult.setVisibility(View.VISIBLE);
        } else {
            tvNoResult.setVisibility(View.GONE);
        }

        skinShowAdapterSearch.addAll(skinEntities);
        skinShowAdapterSearch.notifyDataSetChanged();
        rvMain.setAdapter(skinShowAdapterSearch);
    }

    /**
     * Builds the avatar from the user's avatar info: each entry is a hex colour string, prefixed
     * with "#" and parsed, e.g. "FF0000" becomes opaque red. The colours fill an 8 x 8 bitmap row
     * by row, so 64 entries are needed. If parsing fails the bp_head copy is kept; if parsing
     * works but setPixels fails, e.g. with fewer than 64 colours, the new blank 8 x 8 bitmap is
     * shown. Either result is scaled to 1024 x 1024 for both images.
     */
    @Override
    public void showUserInfo(UserEntity userViewModel) {

        Bitmap defaultAvatar;

        int colorMap[];

        List<String> pixels = new ArrayList<>();

        defaultAvatar = BitmapFactory.decodeResource(getContext().getResources(),
                R.drawable.bp_head);

        // A mutable ARGB_8888 copy, so this bitmap can be used as is when the avatar data cannot
        // be parsed.
        defaultAvatar = defaultAvatar.copy(
                Bitmap.Config.ARGB_8888, true);

        try {
            for (int i = 0; i < userViewModel.getAvatarInfo().length(); i++) {
                pixels.add(userViewModel.getAvatarInfo().get(i).toString());
            }

            colorMap = new int[pixels.size()];

            // get all pixel from user profile
            for (int i = 0; i < pixels.size(); i++) {
                String pixel = pixels.get(i);

                colorMap[i] = Color.parseColor("#" + pixel);
            }

            // create bitmap from pixels
            defaultAvatar = Bitmap.createBitmap(8, 8,
                    Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);

            // set the pixels
            defaultAvatar.setPixels(colorMap, 0, defaultAvatar.getWidth(), 0, 0, defaultAvatar.getWidth(),
                    defaultAvatar.getHeight());
        } catch (Exception ex) {
        }

        ivProfile.setDrawingCacheEnabled(true);
        ivProfile.setImageBitmap(getResizedBitmap(defaultAvatar, 1024, 1024));

        profilerImage.setImageBitmap(getResizedBitmap(defaultAvatar, 1024, 1024));
    }

    @Override
    public void getUserFollow(List<FollowEntity> followerList) {

    }

    @Override
    public void getUserFollowing(List<FollowEntity> followingList) {

    }

    @Override
    public void getUserLikedSkin(List<LikeEntity> skinViewModelList) {

    }

    /**
     * Scales by the ratio of target to source size on each axis; an 8 x 8 avatar to 1024 x 1024
     * gives a factor of 1024 / 8 = 128. Filtering is off, so each source pixel becomes a sharp 128
     * x 128 block and is not blurred.
     */
    public Bitmap getResizedBitmap(Bitmap bitmatp, int newWidth, int newHeight) {
        int width = bitmatp.getWidth();
        int height = bitmatp.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // create a matrix for the manipulation
        Matrix matrix = new Matrix();
        // resize the bit map
        matrix.postScale(scaleWidth, scaleHeight);

        // recreate the new Bitmap
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmatp, 0, 0,
                width, height, matrix, false);

        return resizedBitmap;
    }

    /**
     * Hides the keyboard for whatever view has focus; nothing happens if no view has focus, and
     * any exception, such as from a null activity once the fragment is detached, is swallowed.
     */
    private void closeSoftKeyborad() {
        // Close soft keyboard.
        try {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * String keys and values for the argument bundles passed to Model3DFragment and
     * ProfileFragment; LOADER_SKIN and screen are the keys, and the other constants are the values
     * they take.
     */
    public enum KeyMap {
        LOADER_SKIN("LOADER_SKIN"),
        LOADER_CATEGORY("LOADER_CATEGORY"),
        LOADER_NEW("LOADER_NEW"),
        LOADER_PHONE_GALLERY("LOADER_PHONE_GALLERY"),
        // Navigation
        screen("screen"), my_skin("my_skin"), skin_liked("skin_liked"), follower("follower"), following("following");
        private String value;

        KeyMap(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }
}
