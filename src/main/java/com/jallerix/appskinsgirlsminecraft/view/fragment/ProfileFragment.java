/*
 * Shows one user's profile and one list at a time, driven by three presenters that call back into
 * the view methods here. onPrepareFragment takes the user from the activity, shows edit or follow
 * controls, asks for the user info and the signed-in user's follow rows, then opens the first list
 * named by the screen argument. The screen field holds the list requested last; the skin, like and
 * follower callbacks drop results meant for another list, and renderFollow builds the following
 * list only while that tab is on screen. followingList holds the signed-in user's follow rows and
 * drives the follow toggle. A follow change is remembered in pendingFollow and applied to that
 * list when updateFollow is called.
 */
package com.jallerix.appskinsgirlsminecraft.view.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.SkinsApplication;
import com.jallerix.appskinsgirlsminecraft.data.entity.FollowEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.view.activity.MainActivity;
import com.jallerix.appskinsgirlsminecraft.view.adapter.FollowerAdapter;
import com.jallerix.appskinsgirlsminecraft.view.adapter.FollowingAdapter;
import com.jallerix.appskinsgirlsminecraft.view.adapter.LikeUserAdapter;
import com.jallerix.appskinsgirlsminecraft.view.adapter.SkinShowAdapter;
import com.jallerix.appskinsgirlsminecraft.view.base.view.BaseFragment;
import com.jallerix.appskinsgirlsminecraft.view.dialog.login.LogInMainDialog;
import com.jallerix.appskinsgirlsminecraft.view.dialog.profile.ProfileEditAvatarDialog;
import com.jallerix.appskinsgirlsminecraft.view.inter.ImageUpdateInterface;
import com.jallerix.appskinsgirlsminecraft.view.inter.InAppManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.inter.SkinManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.inter.UserManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.ProfilePresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.SkinShowPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.UserInfoPresenter;
import com.jallerix.appskinsgirlsminecraft.view.util.ButtonPlus;
import com.jallerix.appskinsgirlsminecraft.view.util.EditTextPlus;
import com.jallerix.appskinsgirlsminecraft.view.util.SharedPreferencesControl;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;
import com.parse.ParseAnonymousUtils;
import com.parse.ParseUser;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Profile of the user handed over through UserManagerInterface: name, bio and avatar, and one list
 * at a time (skins, liked skins, followers, following) chosen by the "screen" argument or the tabs.
 */
public class ProfileFragment extends BaseFragment implements ProfilePresenter.View,
        UserInfoPresenter.View, SkinShowPresenter.View, ImageUpdateInterface {

    /**
     * Used as the back-stack name when a skin detail is opened from this profile.
     */
    String TAG = "ProfileFragment";

    @BindView(R.id.et_username)
    EditTextPlus etUsername;
    @BindView(R.id.et_bio)
    EditTextPlus etBio;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.btn_profile_follower)
    ButtonPlus btnFollower;
    @BindView(R.id.btn_profile_following)
    ButtonPlus btnFollowing;
    @BindView(R.id.btn_profile_skin)
    ButtonPlus btnSkin;
    @BindView(R.id.btn_profile_like)
    ButtonPlus btnLike;
    @BindView(R.id.tv_no_result)
    TextViewPlus tvNoResult;
    @BindView(R.id.tv_describe_content)
    TextViewPlus tvDescribeContent;
    @BindView(R.id.tv_close)
    TextViewPlus tvClose;
    @BindView(R.id.tv_edit)
    TextViewPlus tvEdit;
    @BindView(R.id.tv_save)
    TextViewPlus tvSave;
    @BindView(R.id.tv_follow)
    TextViewPlus tvFollow;
    @BindView(R.id.tv_ic_edit_image)
    TextViewPlus tvIcEditImage;
    @BindView(R.id.btn_close_ads)
    ImageButton btnCloseAds;
    @BindView(R.id.ll_main)
    RelativeLayout llMain;

    /**
     * Column count for the skin grids; the follower and following lists use a single column.
     */
    @BindInt(R.integer.number_skin_screen)
    int numberSkin;
    @BindString(R.string.menu_like)
    String strLikes;
    @BindString(R.string.menu_followers)
    String strFollowers;
    @BindString(R.string.menu_following)
    String strFollowing;
    @BindString(R.string.menu_my_skin)
    String strMySkin;

    @Inject
    UserInfoPresenter userInfoPresenter;
    @Inject
    ProfilePresenter profilePresenter;
    @Inject
    SkinShowPresenter skinShowPresenter;

    /**
     * Looked up by id in onPrepareFragment rather than bound, so the loading callbacks depend on
     * that method having run.
     */
    ProgressBar pbLoading;

    // The user shown, and the list on screen (a MainFragmnet.KeyMap screen value)
    UserEntity userEntity;
    String screen;
    /**
     * The unscaled avatar. editAvatar compresses this bitmap rather than the 1024x1024 copy in
     * ivAvatar.
     */
    Bitmap avatar;

    // The signed-in user's follow rows; they decide the follow toggles
    List<FollowEntity> followingList = new ArrayList<>();
    /**
     * Set once the signed-in user's rows have arrived; until then getUserFollowing treats any
     * result as those rows.
     */
    boolean followingLoaded;
    // Another user's own follow rows, listed in its Following tab once they arrive
    List<FollowEntity> shownFollowing;
    /**
     * Kept so renderFollow can refresh the follower rows after followingList changes.
     */
    FollowerAdapter followerAdapter;

    // The follow change sent last, applied to followingList once the presenter reports it done
    FollowEntity pendingFollow;
    /**
     * True for a follow and false for an unfollow; updateFollow reads it together with
     * pendingFollow.
     */
    boolean pendingAdd;

    @Override
    protected void onPrepareFragment(@NonNull View view) {
        super.onPrepareFragment(view);

        // Injection must come before initializePresenter, which calls methods on the injected
        // presenters.
        initializeDagger();
        initializePresenter();
        validatePurchase();

        pbLoading = (ProgressBar) view.findViewById(R.id.pb_profile_loading);
        // The activity must implement UserManagerInterface, or this cast throws
        // ClassCastException.
        userEntity = ((UserManagerInterface) getActivity()).getUserEntityDetails();

        // Only the signed-in user edits this profile; another user's can be followed
        boolean own = isOwnProfile();
        tvEdit.setVisibility(own ? View.VISIBLE : View.GONE);
        tvIcEditImage.setVisibility(own ? View.VISIBLE : View.GONE);
        tvFollow.setVisibility(own ? View.GONE : View.VISIBLE);

        // The bundled head is the avatar until showUserInfo receives the user's own pixels
        avatar = BitmapFactory.decodeResource(getResources(), R.drawable.bp_head);
        ivAvatar.setImageBitmap(getResizedBitmap(avatar, 1024, 1024));
        // At this point followingList is empty and screen is null, so the toggle starts on the
        // follow text and no list is built.
        renderFollow();

        userInfoPresenter.initialize();
        profilePresenter.initialize();
        userInfoPresenter.getUserInfo(userEntity);
        // Anonymous users load no follow rows, so followingLoaded stays false for them.
        if (!isAnonymous()) {
            userInfoPresenter.getFollowing((UserEntity) ParseUser.getCurrentUser());
        }

        // A missing argument, or one matching none of the three keys, falls through to the user's
        // own skins.
        String arg = getArguments().getString(MainFragmnet.KeyMap.screen.getValue());
        if (MainFragmnet.KeyMap.skin_liked.getValue().equals(arg)) {
            profilePresenter.onClickLike();
        } else if (MainFragmnet.KeyMap.follower.getValue().equals(arg)) {
            profilePresenter.onClickFollower();
        } else if (MainFragmnet.KeyMap.following.getValue().equals(arg)) {
            profilePresenter.onClickFollowing();
        } else {
            profilePresenter.onClickSkin();
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_profile;
    }

    private void initializeDagger() {
        SkinsApplication application = (SkinsApplication) getActivity().getApplication();
        application.getMainComponent().inject(this);
    }

    private void initializePresenter() {
        userInfoPresenter.setView(this);
        profilePresenter.setView(this);
        skinShowPresenter.setView(this);
    }

    /**
     * Hides the remove-ads button once ads were bought, as MainFragmnet does.
     */
    private void validatePurchase() {
        SharedPreferencesControl preferences = new SharedPreferencesControl(getContext());
        // Only a stored value of exactly 1 hides the button.
        if (preferences.getInt(MainActivity.KeyMap.noads.getValue(), MainActivity.KeyMap.noads.getValue()) == 1) {
            btnCloseAds.setVisibility(View.GONE);
        }
    }

    private boolean isAnonymous() {
        return ParseAnonymousUtils.isLinked(ParseUser.getCurrentUser());
    }

    private boolean isOwnProfile() {
        // Compares object ids only, so a pointer with the right id counts as the own profile even
        // before showUserInfo fills it in.
        return ParseUser.getCurrentUser().getObjectId().equals(userEntity.getObjectId());
    }

    /**
     * Linear scan of followingList; the result is true when any row's "to" side carries the shown
     * user's id.
     */
    private boolean isFollowing() {
        for (FollowEntity row : followingList) {
            if (row.getTo().getObjectId().equals(userEntity.getObjectId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * iv_avatar is clickable on every profile, so editAvatar checks ownership itself.
     */
    @OnClick(R.id.iv_avatar)
    void onEditAvtar() {
        profilePresenter.onClickAvatar();
    }

    @OnClick(R.id.btn_profile_follower)
    void onFollowerClick() {
        profilePresenter.onClickFollower();
    }

    @OnClick(R.id.btn_profile_following)
    void onFollowingClick() {
        profilePresenter.onClickFollowing();
    }

    @OnClick(R.id.btn_profile_skin)
    void onSkinClick() {
        profilePresenter.onClickSkin();
    }

    @OnClick(R.id.btn_profile_like)
    void onLikeClick() {
        profilePresenter.onClickLike();
    }

    @OnClick(R.id.tv_close)
    void onCloseClick() {
        profilePresenter.onClickClose();
    }

    @OnClick(R.id.tv_edit)
    void onEditClick() {
        profilePresenter.onClickEdit();
    }

    @OnClick(R.id.tv_save)
    void onSaveClick() {
        profilePresenter.onClickSave();
    }

    @OnClick(R.id.tv_follow)
    void onClickFollow() {
        profilePresenter.onClickreateFollow();
    }

    @OnClick(R.id.btn_close_ads)
    void onClickCloseAds() {
        profilePresenter.onClickCloseAds();
    }

    @Override
    public void showLoading() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void showProgresBar() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgresBar() {
        pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void errorLoadSkin() {
        tvNoResult.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the avatar painter on the avatar shown; the painter hands the result to updateImageView.
     */
    @Override
    public void editAvatar() {
        // Another user's profile never opens the painter, whatever the presenter calls.
        if (!isOwnProfile()) {
            return;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG compression is lossless and ignores the quality value, so the painter receives the
        // exact pixels.
        avatar.compress(Bitmap.CompressFormat.PNG, 100, stream);
        Bundle bundle = new Bundle();
        bundle.putByteArray("avatar", stream.toByteArray());

        ProfileEditAvatarDialog dialog = new ProfileEditAvatarDialog();
        dialog.setArguments(bundle);
        // Registers this fragment as the dialog's target fragment; request code 0 is not read
        // anywhere here.
        dialog.setTargetFragment(this, 0);
        dialog.show(getFragmentManager(), "");
    }

    /**
     * Saves the 8x8 avatar as the user's avatarInfo, one hex colour per pixel, and shows it in the
     * drawer of the main screen too.
     */
    @Override
    public void updateImageView(Bitmap image) {
        avatar = image;
        ivAvatar.setImageBitmap(getResizedBitmap(image, 1024, 1024));

        // Copies every pixel row by row; the stride equals the width, so the array has no gaps.
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        List<String> hexPixels = new ArrayList<>();
        for (int pixel : pixels) {
            // The mask drops the alpha byte and %06X pads to six digits, so a pixel 0x80FF0000
            // becomes "FF0000" and 0xFF0000FF becomes "0000FF". Transparency is not saved.
            hexPixels.add(String.format("%06X", (0xFFFFFF & pixel)));
        }

        // The change is always written to the signed-in user, whichever profile is shown, which is
        // why editAvatar is limited to the own profile.
        UserEntity user = (UserEntity) ParseUser.getCurrentUser();
        user.setAvatarInfo(new JSONArray(hexPixels));
        profilePresenter.updateUser(user);

        // The drawer is refreshed only when a MainFragmnet sits in ll_replace; otherwise only this
        // screen shows the new avatar.
        Fragment main = getFragmentManager().findFragmentById(R.id.ll_replace);
        if (main instanceof MainFragmnet) {
            ((MainFragmnet) main).showUserInfo(user);
        }
    }

    @Override
    public void editProfile() {
        // Only the bio becomes editable; the username field stays as it was.
        etBio.setEnabled(true);
        etBio.requestFocus();
        tvEdit.setVisibility(View.GONE);
        tvSave.setVisibility(View.VISIBLE);
    }

    @Override
    public void saveProfile() {
        closeSoftKeyborad();
        // The bio is set on the signed-in user and handed to the presenter, and the controls reset
        // at once without waiting for the save to finish.
        UserEntity user = (UserEntity) ParseUser.getCurrentUser();
        user.setBio(etBio.getText().toString());
        profilePresenter.updateUser(user);

        etBio.setEnabled(false);
        tvSave.setVisibility(View.GONE);
        tvEdit.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeProfile() {
        closeSoftKeyborad();
        // Pops the top back-stack entry, which brings back whatever was shown before this profile.
        getFragmentManager().popBackStack();
    }

    @Override
    public void skin() {
        // screen is set before the request so that the result callback can tell whether its data
        // is still wanted.
        screen = MainFragmnet.KeyMap.my_skin.getValue();
        showList(strMySkin, numberSkin);
        profilePresenter.getSkin(userEntity);
    }

    @Override
    public void like() {
        if (isAnonymous()) {
            openSignUp();
            return;
        }
        screen = MainFragmnet.KeyMap.skin_liked.getValue();
        showList(strLikes, numberSkin);
        userInfoPresenter.getLiked(userEntity);
    }

    @Override
    public void follower() {
        if (isAnonymous()) {
            openSignUp();
            return;
        }
        screen = MainFragmnet.KeyMap.follower.getValue();
        // People lists use a single-column grid.
        showList(strFollowers, 1);
        userInfoPresenter.getFollowers(userEntity);
    }

    @Override
    public void following() {
        if (isAnonymous()) {
            openSignUp();
            return;
        }
        screen = MainFragmnet.KeyMap.following.getValue();
        showList(strFollowing, 1);
        // Another user's rows are asked for once the signed-in user's have arrived, so that
        // getUserFollowing tells the two apart
        if (isOwnProfile() || followingLoaded) {
            // For another user whose signed-in rows have not yet arrived, getUserFollowing sends
            // this request itself once they come in.
            userInfoPresenter.getFollowing(userEntity);
        }
    }

    /**
     * Empties the list and shows the loading bar until the chosen list arrives.
     */
    private void showList(String title, int columns) {
        tvDescribeContent.setText(title);
        tvNoResult.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);
        rvMain.setLayoutManager(new GridLayoutManager(getActivity(), columns));
        // Clearing the adapter keeps the old list from showing under the new title while the
        // request runs.
        rvMain.setAdapter(null);
    }

    private void showResult(RecyclerView.Adapter adapter) {
        // An adapter with no items shows the no-result text in place of an empty grid.
        tvNoResult.setVisibility(adapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
        rvMain.setAdapter(adapter);
    }

    private void openSignUp() {
        LogInMainDialog dialog = new LogInMainDialog();
        // The dialog is shown through a new transaction, which DialogFragment.show commits itself.
        dialog.show(getFragmentManager().beginTransaction(), "");
    }

    @Override
    public void showSkinShowSkin(List<SkinEntity> list) {
        // Skins that arrive after the user has switched tabs are dropped.
        if (!MainFragmnet.KeyMap.my_skin.getValue().equals(screen)) {
            return;
        }
        SkinShowAdapter skinShowAdapter = new SkinShowAdapter(skinShowPresenter, R.layout.cardview_skin);
        skinShowAdapter.addAll(list);
        showResult(skinShowAdapter);
    }

    @Override
    public void getUserLikedSkin(List<LikeEntity> skinsLike) {
        if (!MainFragmnet.KeyMap.skin_liked.getValue().equals(screen)) {
            return;
        }
        LikeUserAdapter likeUserAdapter = new LikeUserAdapter(profilePresenter);
        likeUserAdapter.addAll(skinsLike);
        showResult(likeUserAdapter);
    }

    @Override
    public void getUserFollow(List<FollowEntity> followedUsers) {
        if (!MainFragmnet.KeyMap.follower.getValue().equals(screen)) {
            return;
        }
        // Built with followingList and kept in followerAdapter, so later follow changes refresh it
        // through renderFollow.
        followerAdapter = new FollowerAdapter(profilePresenter, followingList);
        followerAdapter.addAll(followedUsers);
        showResult(followerAdapter);
    }

    @Override
    public void getUserFollowing(List<FollowEntity> followedUsers) {
        // After the first load, a result on another user's profile is that user's own rows and
        // only feeds its Following tab; on the own profile every result replaces followingList.
        if (followingLoaded && !isOwnProfile()) {
            shownFollowing = followedUsers;
        } else {
            followingList.clear();
            followingList.addAll(followedUsers);
            // Example: another user's profile opened on Following. The first result, the signed-in
            // rows, fills followingList, sends the second request and sets followingLoaded; the
            // second result then lands in shownFollowing.
            if (!followingLoaded && !isOwnProfile() && MainFragmnet.KeyMap.following.getValue().equals(screen)) {
                userInfoPresenter.getFollowing(userEntity);
            }
            followingLoaded = true;
        }
        renderFollow();
    }

    /**
     * Shows the follow state from followingList: the follow toggle of this profile and the
     * follower or following list on screen (another user's Following tab lists its own rows).
     */
    private void renderFollow() {
        // Computed again on every render, so the toggle text tracks followingList after each
        // change.
        tvFollow.setText(isFollowing() ? R.string.profile_unfollow : R.string.profile_follow);
        // For another user this is null until their rows arrive, so the Following tab stays on the
        // loading bar until then.
        List<FollowEntity> listed = isOwnProfile() ? followingList : shownFollowing;
        if (MainFragmnet.KeyMap.following.getValue().equals(screen) && listed != null) {
            FollowingAdapter followingAdapter = new FollowingAdapter(profilePresenter);
            followingAdapter.addAll(listed);
            showResult(followingAdapter);
        } else if (MainFragmnet.KeyMap.follower.getValue().equals(screen) && followerAdapter != null) {
            followerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void createFollow() {
        if (isAnonymous()) {
            openSignUp();
            return;
        }
        // The use cases read the pair reversed: "from" is the user followed, "to" the follower
        FollowEntity followEntity = new FollowEntity();
        followEntity.setFrom(userEntity);
        followEntity.setTo((UserEntity) ParseUser.getCurrentUser());
        // Following leads to a remove and not following to an add; both build the pair the same
        // way.
        if (isFollowing()) {
            removeFollowing(followEntity);
        } else {
            addFollowing(followEntity);
        }
    }

    @Override
    public void addFollowing(FollowEntity followEntity) {
        // Holds a single request; a new call replaces it even if the presenter has not yet
        // answered the last one.
        pendingFollow = followEntity;
        pendingAdd = true;
        profilePresenter.addFollowing(followEntity);
    }

    @Override
    public void removeFollowing(FollowEntity followEntity) {
        pendingFollow = followEntity;
        pendingAdd = false;
        profilePresenter.removeFollowing(followEntity);
    }

    /**
     * Applies the change sent last to followingList, so the screen follows it without waiting for
     * the server to store it.
     */
    @Override
    public void updateFollow() {
        // The signed-in user may sit on either side of the pair. Example: signed in as A and
        // viewing B, createFollow's pair has from B and to A; from is not A, so other is B and a
        // row from A to B is added.
        UserEntity me = (UserEntity) ParseUser.getCurrentUser();
        UserEntity other = me.getObjectId().equals(pendingFollow.getFrom().getObjectId())
                ? pendingFollow.getTo() : pendingFollow.getFrom();
        if (pendingAdd) {
            FollowEntity row = new FollowEntity();
            row.setFrom(me);
            row.setTo(other);
            followingList.add(row);
        } else {
            // Removes every row that points at that user, including duplicates left by repeated
            // adds.
            Iterator<FollowEntity> iterator = followingList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getTo().getObjectId().equals(other.getObjectId())) {
                    iterator.remove();
                }
            }
        }
        renderFollow();
    }

    @Override
    public void showSkinDetail(SkinEntity skinEntity, int position) {
        closeSoftKeyborad();
        Bundle bundle = new Bundle();
        // Model3DFragment reads the loader through its arguments, and this passes the category
        // loader value.
        bundle.putString(MainFragmnet.KeyMap.LOADER_SKIN.getValue(), MainFragmnet.KeyMap.LOADER_CATEGORY.getValue());

        SkinManagerInterface skinManagerInterface = (SkinManagerInterface) getActivity();
        // The skin itself goes through the activity rather than the bundle, so the activity must
        // implement SkinManagerInterface.
        skinManagerInterface.setSkinViewModelDetails(skinEntity);

        Model3DFragment model3DFragment = new Model3DFragment();
        model3DFragment.setArguments(bundle);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Added over the activity's whole content rather than replacing this fragment, so the
        // profile stays underneath and shows again on back.
        fragmentTransaction.add(android.R.id.content, model3DFragment);
        fragmentTransaction.addToBackStack(TAG);
        fragmentTransaction.commit();
    }

    @Override
    public void closeAds() {
        InAppManagerInterface inAppPurchase = (InAppManagerInterface) getActivity();
        // Starts the purchase of the no-ads product through the activity, which must implement
        // InAppManagerInterface.
        inAppPurchase.buyProduct(MainActivity.KeyMap.non_consumable.getValue(),
                MainActivity.KeyMap.noads.getValue());
    }

    /**
     * Name, bio and the 8x8 avatar from avatarInfo; the bundled head stands in when it cannot be read.
     * The fetched user replaces the one handed over, which may be a bare pointer.
     */
    @Override
    public void showUserInfo(UserEntity user) {
        userEntity = user;
        // Anonymous accounts show a fixed label instead of their username.
        etUsername.setText(ParseAnonymousUtils.isLinked(user) ? "Anonymous" : user.getUsername());
        etBio.setText(user.getBio());

        avatar = BitmapFactory.decodeResource(getResources(), R.drawable.bp_head);
        try {
            // A missing avatarInfo or a bad colour string throws, and the empty catch keeps the
            // bundled head. Fewer than 64 colours make setPixels throw as well; entries past 64
            // are ignored.
            int[] colorMap = new int[user.getAvatarInfo().length()];
            for (int i = 0; i < colorMap.length; i++) {
                // Each entry is six hex digits with no alpha. parseColor makes "#RRGGBB" opaque,
                // so colours saved by updateImageView come back fully opaque.
                colorMap[i] = Color.parseColor("#" + user.getAvatarInfo().get(i).toString());
            }
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(colorMap, 0, 8, 0, 0, 8, 8);
            avatar = bitmap;
        } catch (Exception ex) {
        }
        ivAvatar.setImageBitmap(getResizedBitmap(avatar, 1024, 1024));
    }

    /**
     * Scales without filtering, so each avatar pixel stays a sharp block.
     */
    public Bitmap getResizedBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        Matrix matrix = new Matrix();
        // Example: an 8x8 avatar drawn at 1024x1024 is scaled by 128 on each axis, so each pixel
        // becomes a 128x128 block.
        matrix.postScale(((float) newWidth) / bitmap.getWidth(), ((float) newHeight) / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }

    private void closeSoftKeyborad() {
        try {
            // Only a focused view has a window token to close the keyboard from, so nothing
            // happens when no view has focus. Any exception, such as a call with no activity
            // attached, is swallowed.
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }
}
