/*
 * Runs the skin detail screen as the view side of Model3DPresenter. Click handlers forward to the
 * presenter, and the presenter calls back into the View methods to switch panels, report like
 * results, open dialogs and apply edits. onPrepareFragment wires injection, the presenter and the
 * body-part list, then loadSkin picks which bitmap to show. mainBitmap is the single editable
 * skin, passed to the host activity on every showBitmap, while resetBitmap is an immutable
 * snapshot taken at load. Effects write into mainBitmap in place, limited to the texture
 * rectangles chosen by the current bodyPart tag.
 */
package com.jallerix.appskinsgirlsminecraft.view.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.SkinsApplication;
import com.jallerix.appskinsgirlsminecraft.data.entity.BodyPartEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.view.activity.MainActivity;
import com.jallerix.appskinsgirlsminecraft.view.adapter.BodyPartAdapter;
import com.jallerix.appskinsgirlsminecraft.view.base.view.BaseFragment;
import com.jallerix.appskinsgirlsminecraft.view.dialog.comment.CommentDialog;
import com.jallerix.appskinsgirlsminecraft.view.dialog.export.ExportSkinDialog;
import com.jallerix.appskinsgirlsminecraft.view.dialog.like.LikeDialog;
import com.jallerix.appskinsgirlsminecraft.view.dialog.login.LogInMainDialog;
import com.jallerix.appskinsgirlsminecraft.view.inter.InAppManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.inter.SkinManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.inter.UserManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.CategoryPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.Model3DPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.SkinShowPresenter;
import com.jallerix.appskinsgirlsminecraft.view.util.ButtonPlus;
import com.jallerix.appskinsgirlsminecraft.view.util.SharedPreferencesControl;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;
import com.parse.ParseAnonymousUtils;
import com.parse.ParseUser;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

import javax.inject.Inject;

/**
 * Skin detail screen: the skin image with its name, author, likes and comments, the edit tools
 * (body parts, effects, reset, pro editor) and the way on to save, export and share. The
 * LOADER_SKIN argument says where the skin comes from; the bitmap shown is the one handed on
 * through SkinManagerInterface.setSkinBitmap.
 */
public class Model3DFragment extends BaseFragment implements Model3DPresenter.View {

    /**
     * Also used as the back-stack name when the pro editor is opened.
     */
    String TAG = "Model3DFragment";

    /**
     * The injected presenters are null until initializeDagger runs.
     */
    @Inject
    Model3DPresenter presenter;
    @Inject
    CategoryPresenter categoryPresenter;
    @Inject
    SkinShowPresenter skinShowPresenter;

    @BindView(R.id.iv_skin)
    ImageView ivSkin;
    @BindView(R.id.pb_skin_loading)
    ProgressBar pbSkinLoading;
    @BindView(R.id.tv_title)
    TextViewPlus tvTitle;
    @BindView(R.id.tv_author)
    TextViewPlus tvAuthor;
    @BindView(R.id.btn_like)
    ButtonPlus btnLike;
    @BindView(R.id.tv_likes)
    TextViewPlus tvLikes;
    @BindView(R.id.tv_comments)
    TextViewPlus tvComments;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.tv_body_part)
    TextViewPlus tvBodyPart;
    @BindView(R.id.rv_body_part)
    RecyclerView rvBodyPart;
    @BindView(R.id.ll_effects)
    LinearLayout llEffects;
    @BindView(R.id.btn_close_ads)
    ImageButton btnCloseAds;

    @BindString(R.string.model3d_like)
    String like;
    @BindString(R.string.model3d_unlike)
    String unlike;
    @BindString(R.string.shareUsing)
    String shareUsing;

    /**
     * Only showSkin assigns this, so it stays null for imported and blank skins. showCategorySkin
     * and likeError check it for null before using it.
     */
    SkinEntity skinEntity;
    // The bitmap shown and edited, and the one as loaded that reset goes back to
    Bitmap mainBitmap;
    Bitmap resetBitmap;
    // Picasso keeps targets weakly, so the target lives here while the skin loads
    Target skinTarget;
    /**
     * Holds the tag from BodyPartEntity.getView(). The starting value "bp_complete" is not one of
     * bodyPartAreas' cases, so effects first apply to the whole 64x64 texture through the default
     * case.
     */
    String bodyPart = "bp_complete";
    /**
     * Like state as last reported by the presenter. It picks the button text and decides whether
     * setLikeSkin deletes a like or adds one.
     */
    boolean liked;
    /**
     * Fields survive onPrepareFragment reruns, so once the edit panel has been shown, loadSkin
     * keeps showing it even for a category skin.
     */
    boolean editing;
    SharedPreferencesControl sharedPreferencesControl;
    private BodyPartAdapter bodyPartAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_model3d;
    }

    /**
     * Runs again each time the screen comes back from the editors or the save screen; the skin
     * already loaded is kept then.
     */
    @Override
    protected void onPrepareFragment(@NonNull View view) {
        super.onPrepareFragment(view);
        // Injection comes first because setView, the adapter and initialize all use the injected
        // presenter.
        initializeDagger();
        initializePresenter();
        initializeRecyclerView();
        // validatePurchase reads through sharedPreferencesControl, so the preferences helper must
        // exist first.
        initializeShared();
        validatePurchase();
        presenter.initialize();
        loadSkin();
    }

    private void initializeDagger() {
        // Assumes the application object is a SkinsApplication; any other class throws
        // ClassCastException here.
        SkinsApplication application = (SkinsApplication) getActivity().getApplication();
        application.getMainComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeRecyclerView() {
        bodyPartAdapter = new BodyPartAdapter(presenter);
        // A horizontal, non-reversed row of body parts. The adapter receives the presenter, which
        // is how item clicks reach it.
        rvBodyPart.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvBodyPart.setAdapter(bodyPartAdapter);
    }

    private void initializeShared() {
        sharedPreferencesControl = new SharedPreferencesControl(getContext());
    }

    private void validatePurchase() {
        // Only a stored value of 1 hides the close-ads button; otherwise its visibility stays as
        // the layout sets it.
        if (sharedPreferencesControl.getInt(MainActivity.KeyMap.noads.getValue(),
                MainActivity.KeyMap.noads.getValue()) == 1) {
            btnCloseAds.setVisibility(View.GONE);
        }
    }

    /**
     * Back from the pro editor the edited bitmap replaces the one shown; otherwise the skin is
     * loaded once, from the grid's skin, the imported image or blank.
     */
    private void loadSkin() {
        // The host activity must implement SkinManagerInterface. It is the shared slot for the
        // skin, its details and the back marker.
        SkinManagerInterface skinManagerInterface = (SkinManagerInterface) getActivity();
        if (KeyMap.BACK_PRO_EDITOR.getValue().equals(skinManagerInterface.getSkinBack())) {
            // The marker is cleared as soon as it is read, so only this one return takes the pro
            // editor's bitmap.
            skinManagerInterface.setSkinBack(null);
            mainBitmap = skinManagerInterface.getSkinBitmap();
        }
        // getArguments() must be non-null. Calling equals on the constant means a missing
        // LOADER_SKIN value gives false rather than an exception.
        String loader = getArguments().getString(MainFragmnet.KeyMap.LOADER_SKIN.getValue());
        boolean category = MainFragmnet.KeyMap.LOADER_CATEGORY.getValue().equals(loader);
        if (category) {
            showSkin(skinManagerInterface.getSkinEntityDetails());
        }
        if (editing || !category) {
            showEdit();
        } else {
            showCategorySkin();
        }

        // A kept or returned mainBitmap skips loading entirely, so coming back to this screen
        // never reloads or resets the skin.
        if (mainBitmap != null) {
            showBitmap(mainBitmap);
        } else if (category) {
            skinTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // The screen may have been closed while the skin was on its way
                    if (isAdded()) {
                        setLoadedBitmap(bitmap);
                    }
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    hideLoading();
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            };
            // skinEntity is set at this point because showSkin ran above for the category case.
            Picasso.with(getContext()).load(skinEntity.getURLChar()).into(skinTarget);
        } else if (MainFragmnet.KeyMap.LOADER_PHONE_GALLERY.getValue().equals(loader)) {
            setLoadedBitmap(skinManagerInterface.getSkinBitmap());
        } else {
            // A blank skin: white base layers, transparent overlays
            Bitmap blank = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(blank);
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            // Rectangles are {left, top, right, bottom}. Matched against bodyPartAreas, they fill
            // the head (0..32 by 0..16), the row 0..64 by 16..32, and 16..48 by 48..64. The hat
            // area 32..64 by 0..16 stays transparent.
            canvas.drawRect(0, 0, 32, 16, paint);
            canvas.drawRect(0, 16, 64, 32, paint);
            canvas.drawRect(16, 48, 48, 64, paint);
            setLoadedBitmap(blank);
        }
    }

    /**
     * A 64x32 skin is made 64x64, as the editors read the lower half: its right leg and arm are
     * drawn again as the left ones.
     */
    private void setLoadedBitmap(Bitmap bitmap) {
        // Only the height is checked; a 32-pixel-high image is treated as 64 wide.
        if (bitmap.getHeight() == 32) {
            Bitmap full = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(full);
            canvas.drawBitmap(bitmap, 0, 0, null);
            // Copies the 16x16 block at x 0..16, y 16..32 to (16, 48), then the block at x 40..56,
            // y 16..32 to (32, 48). These are the lower-half spots that bodyPartAreas counts as
            // leg and arm.
            canvas.drawBitmap(Bitmap.createBitmap(bitmap, 0, 16, 16, 16), 16, 48, null);
            canvas.drawBitmap(Bitmap.createBitmap(bitmap, 40, 16, 16, 16), 32, 48, null);
            bitmap = full;
        }
        // The reset snapshot is immutable. The shown copy is a separate mutable bitmap, so effects
        // never touch resetBitmap or the bitmap that was passed in.
        resetBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        showBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true));
    }

    /**
     * Shows the skin 8 times bigger without smoothing and hands it on to the other screens.
     */
    private void showBitmap(Bitmap bitmap) {
        mainBitmap = bitmap;
        ((SkinManagerInterface) getActivity()).setSkinBitmap(mainBitmap);
        // With filtering off, each texel becomes an 8x8 block, so a 64x64 skin displays as 512x512
        // with hard edges. A new scaled bitmap is made on every call.
        ivSkin.setImageBitmap(Bitmap.createScaledBitmap(mainBitmap, mainBitmap.getWidth() * 8,
                mainBitmap.getHeight() * 8, false));
        hideLoading();
    }

    private void renderLike() {
        btnLike.setText(liked ? unlike : like);
        // The counts come from the entity and are not adjusted when liked changes, so they show
        // the entity's stored values.
        tvLikes.setText(getString(R.string.model3d_likes, skinEntity.getLikes()));
        tvComments.setText(getString(R.string.model3d_comments, skinEntity.getComments()));
    }

    private void openFragment(Fragment fragment, String tag) {
        // Replaces the whole activity content and puts the transaction on the back stack under the
        // given tag, so back returns here.
        getFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .addToBackStack(tag)
                .commit();
    }

    @OnClick(R.id.ll_back)
    void onClickBack() {
        presenter.onBackClick();
    }

    @OnClick(R.id.btn_close_ads)
    void onClickCloseAds() {
        presenter.onClickCloseAds();
    }

    @OnClick(R.id.ll_share)
    void onClickShare() {
        presenter.onShareClick();
    }

    @OnClick(R.id.iv_skin)
    void onClickSkin() {
        presenter.onClickSkin();
    }

    @OnClick(R.id.tv_author)
    void onClickUser() {
        presenter.onClickUser();
    }

    @OnClick(R.id.btn_like)
    void onClickLikeFav() {
        presenter.onClickLikeFav();
    }

    @OnClick(R.id.tv_likes)
    void onClickLike() {
        presenter.onClickLike();
    }

    @OnClick(R.id.tv_comments)
    void onClickComment() {
        presenter.onClickComment();
    }

    @OnClick(R.id.btn_edit)
    void onClickEdit() {
        presenter.onClickSkinEdit();
    }

    @OnClick(R.id.btn_body_part)
    void onClickBp() {
        presenter.onBpClick();
    }

    @OnClick(R.id.btn_effect)
    void onClickEffect() {
        presenter.onClickEffect();
    }

    @OnClick({R.id.btn_effect_dark, R.id.btn_effect_light, R.id.btn_effect_gray})
    void onClickEffectItem(View view) {
        // Each effect button's tag must be a String. effectClick treats any tag other than "gray"
        // and "dark" as lighten.
        presenter.onEffectClick((String) view.getTag());
    }

    @OnClick(R.id.btn_reset)
    void onClickReset() {
        presenter.onResetClick();
    }

    @OnClick(R.id.btn_pro_editor)
    void onClickProEditor() {
        presenter.onProEditorClick();
    }

    @OnClick(R.id.btn_save)
    void onClickSave() {
        openFragment(new SkinSaveFragment(), "SkinSaveFragment");
    }

    @OnClick(R.id.btn_export)
    void onClickExport() {
        // The export dialog gets no arguments from this screen.
        new ExportSkinDialog().show(getFragmentManager().beginTransaction(), "");
    }

    @Override
    public void showLoading() {
        pbSkinLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        pbSkinLoading.setVisibility(View.GONE);
    }

    /**
     * Shows the skin's name, author and counts; a signed-in user's like is looked up.
     */
    @Override
    public void showSkin(SkinEntity skinEntity) {
        this.skinEntity = skinEntity;
        tvTitle.setText(skinEntity.getName());
        // The author must be non-null, since its username is read directly.
        tvAuthor.setText(getString(R.string.model3d_author, skinEntity.getAuthor().getUsername()));
        renderLike();
        // The stored like is looked up only for a non-anonymous user. For an anonymous one, liked
        // keeps whatever value it already has.
        if (!ParseAnonymousUtils.isLinked(ParseUser.getCurrentUser())) {
            presenter.validateUserLike((UserEntity) ParseUser.getCurrentUser(), skinEntity);
        }
    }

    @Override
    public void validateUserLikeComplete() {
        liked = true;
        renderLike();
    }

    @Override
    public void validateUserLikeError() {
        // A failed lookup counts as not liked, so the button offers "like".
        liked = false;
        renderLike();
    }

    @Override
    public void likeComplete() {
        liked = true;
        renderLike();
    }

    /**
     * Also reached when the body part list has loaded; the like state is shown as it is.
     */
    @Override
    public void likeError() {
        if (skinEntity != null) {
            renderLike();
        }
    }

    @Override
    public void likeDeleteComplete() {
        liked = false;
        renderLike();
    }

    @Override
    public void likeDeleteError() {
        // liked is left unchanged, so the button still shows the existing like.
        renderLike();
    }

    @Override
    public void showCategorySkin() {
        editing = false;
        llEdit.setVisibility(View.GONE);
        // Without a skinEntity there is nothing to show, so the info panel stays hidden as well.
        llInfo.setVisibility(skinEntity != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openLikeDialog() {
        Bundle bundle = new Bundle();
        // The skin's object id is passed under the key "SKINVIEWMODEL_ID".
        bundle.putString("SKINVIEWMODEL_ID", skinEntity.getObjectId());
        LikeDialog likeDialog = new LikeDialog();
        likeDialog.setArguments(bundle);
        likeDialog.show(getFragmentManager().beginTransaction(), "");
    }

    @Override
    public void openCommentDialog() {
        new CommentDialog().show(getFragmentManager().beginTransaction(), "");
    }

    @Override
    public void resetSkin() {
        // A fresh mutable copy is shown each time, so resetBitmap stays as it was for the next
        // reset.
        showBitmap(resetBitmap.copy(Bitmap.Config.ARGB_8888, true));
    }

    @Override
    public void showEdit() {
        editing = true;
        llInfo.setVisibility(View.GONE);
        llEdit.setVisibility(View.VISIBLE);
    }

    @Override
    public void openProEditor() {
        openFragment(new Model3DProEditorFragment(), TAG);
    }

    /**
     * Shares the skin image itself through the gallery.
     */
    @Override
    public void shareSkin() {
        // insertImage stores the bitmap in the media store under the shown title and returns its
        // content URI as a string. That string is parsed into the share intent's stream.
        String path = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), mainBitmap,
                tvTitle.getText().toString(), null);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        startActivity(Intent.createChooser(intent, shareUsing));
    }

    @Override
    public void popBackStack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void showBodyPart(List<BodyPartEntity> bodyParts) {
        // The list is handed to the adapter, and then the whole list is redrawn.
        bodyPartAdapter.addAll(bodyParts);
        bodyPartAdapter.notifyDataSetChanged();
    }

    @Override
    public void bodyPartClick(BodyPartEntity bodyPartEntity) {
        // Only the target area and its label change here; the bitmap is untouched until an effect
        // is applied.
        bodyPart = bodyPartEntity.getView();
        tvBodyPart.setText(bodyPartEntity.getName());
    }

    /**
     * Makes the chosen body part darker, lighter or gray, base and overlay; transparency is kept.
     */
    @Override
    public void effectClick(String effect) {
        for (int[] area : bodyPartAreas(bodyPart)) {
            // Rows stop at the bitmap's height, so for a shorter bitmap the areas below it are
            // skipped.
            for (int y = area[1]; y < Math.min(area[3], mainBitmap.getHeight()); y++) {
                for (int x = area[0]; x < area[2]; x++) {
                    int color = mainBitmap.getPixel(x, y);
                    int r = Color.red(color);
                    int g = Color.green(color);
                    int b = Color.blue(color);
                    if (effect.equals("gray")) {
                        // Example for the pixel (200, 100, 0): gray gives 100 in each channel,
                        // dark gives (160, 80, 0), and lighten adds a fifth of the distance to
                        // 255, giving (211, 131, 51).
                        r = g = b = (r + g + b) / 3;
                    } else if (effect.equals("dark")) {
                        r = r * 4 / 5;
                        g = g * 4 / 5;
                        b = b * 4 / 5;
                    } else {
                        r += (255 - r) / 5;
                        g += (255 - g) / 5;
                        b += (255 - b) / 5;
                    }
                    // Alpha is copied unchanged, so fully transparent pixels stay invisible even
                    // though their color values change.
                    mainBitmap.setPixel(x, y, Color.argb(Color.alpha(color), r, g, b));
                }
            }
        }
        // Re-displays the edited bitmap and passes it on again; the bitmap object itself is the
        // same one.
        showBitmap(mainBitmap);
    }

    /**
     * Areas {left, top, right, bottom} of a body part in the 64x64 skin texture.
     */
    private int[][] bodyPartAreas(String part) {
        // Right and bottom are exclusive, matching the loop bounds in effectClick. For example,
        // "bp_arms" covers x 40..55, y 16..47 plus x 32..63, y 48..63.
        switch (part) {
            case "bp_hat_head":
                return new int[][]{{0, 0, 64, 16}};
            case "bp_head":
                return new int[][]{{0, 0, 32, 16}};
            case "bp_hat":
                return new int[][]{{32, 0, 64, 16}};
            case "bp_body_legs_arms":
                return new int[][]{{0, 16, 64, 64}};
            case "bp_body":
                return new int[][]{{16, 16, 40, 48}};
            case "bp_arms":
                return new int[][]{{40, 16, 56, 48}, {32, 48, 64, 64}};
            case "bp_legs":
                return new int[][]{{0, 16, 16, 48}, {0, 48, 32, 64}};
            default:
                return new int[][]{{0, 0, 64, 64}};
        }
    }

    @Override
    public void closeAds() {
        // The host activity must implement InAppManagerInterface. The no-ads product is bought as
        // a non-consumable.
        InAppManagerInterface inAppManagerInterface = (InAppManagerInterface) getActivity();
        inAppManagerInterface.buyProduct(MainActivity.KeyMap.non_consumable.getValue(),
                MainActivity.KeyMap.noads.getValue());
    }

    @Override
    public void onClickBodyPart() {
        rvBodyPart.setVisibility(View.VISIBLE);
        llEffects.setVisibility(View.GONE);
    }

    /**
     * Anonymous users are sent to sign up; others like the skin, or unlike it when liked.
     */
    @Override
    public void setLikeSkin() {
        if (ParseAnonymousUtils.isLinked(ParseUser.getCurrentUser())) {
            new LogInMainDialog().show(getFragmentManager().beginTransaction(), "");
        } else if (liked) {
            // The result comes back through likeDeleteComplete or likeDeleteError, and likedSkin's
            // result through likeComplete or likeError. Those callbacks update liked and
            // re-render.
            presenter.deleteLike((UserEntity) ParseUser.getCurrentUser(), skinEntity);
        } else {
            presenter.likedSkin(skinEntity);
        }
    }

    @Override
    public void showUser() {
        UserManagerInterface userManagerInterface = (UserManagerInterface) getActivity();
        // The author is stored in the activity before the profile screen opens. The screen
        // argument marks that screen as my_skin.
        userManagerInterface.setUserEntityDetails(skinEntity.getAuthor());
        Bundle bundle = new Bundle();
        bundle.putString(MainFragmnet.KeyMap.screen.getValue(), MainFragmnet.KeyMap.my_skin.getValue());
        ProfileFragment profileFragment = new ProfileFragment();
        profileFragment.setArguments(bundle);
        openFragment(profileFragment, "ProfileFragment");
    }

    @Override
    public void showEffect() {
        // showEffect and onClickBodyPart toggle the same bottom row, so only the body part list or
        // the effect buttons are visible at a time.
        rvBodyPart.setVisibility(View.GONE);
        llEffects.setVisibility(View.VISIBLE);
    }

    /**
     * Markers the other screens leave through SkinManagerInterface.setSkinBack.
     */
    public enum KeyMap {
        /**
         * The value equals the constant's own name and is compared with getSkinBack() in loadSkin.
         */
        BACK_PRO_EDITOR("BACK_PRO_EDITOR");

        private String value;

        KeyMap(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
