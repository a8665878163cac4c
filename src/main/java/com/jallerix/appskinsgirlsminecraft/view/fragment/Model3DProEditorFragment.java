/*
 * Shows the front faces of a skin's six body parts, in base and overlay layers, cut from the host
 * activity's skin bitmap, and opens a per-part editor when a part is tapped. Taps go to
 * Model3DProEditorPresenter, which calls back into this fragment's view methods (showHead, save,
 * closeAds and the rest). The fragment itself does the bitmap work, fragment transactions and
 * dialogs. The skin is shared through the activity as SkinManagerInterface: showLoading reads it,
 * and the save dialog either keeps the activity's current skin or writes back the copy taken on
 * load. Purchase flags are read from shared preferences during preparation and decide whether the
 * close-ads button shows and whether saving is allowed.
 */
package com.jallerix.appskinsgirlsminecraft.view.fragment;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewCompat;
import android.transition.Fade;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.jallerix.appskinsgirlsminecraft.BuildConfig;
import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.SkinsApplication;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.view.activity.MainActivity;
import com.jallerix.appskinsgirlsminecraft.view.base.view.BaseFragment;
import com.jallerix.appskinsgirlsminecraft.view.dialog.purchase.FullVersionPurchaseDialog;
import com.jallerix.appskinsgirlsminecraft.view.fragment.editor.Model3DProEditorBodyFragment;
import com.jallerix.appskinsgirlsminecraft.view.inter.InAppManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.inter.SkinManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.Model3DProEditorPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.SkinShowPresenter;
import com.jallerix.appskinsgirlsminecraft.view.util.DetailsTransition;
import com.jallerix.appskinsgirlsminecraft.view.util.SharedPreferencesControl;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;

import javax.inject.Inject;

public class Model3DProEditorFragment extends BaseFragment implements Model3DProEditorPresenter.View {

    String TAG = "Model3DProEditorFragment";

    String BUNDLE_OBJ_ID = "BUNDLE_OBJ_ID";
    /**
     * Argument key that getObjectId reads from the fragment's arguments.
     */
    String OBJECT_ID = "ObjectId";

    /**
     * Filled by Dagger in initializeDagger and null until then, so nothing may reach the presenter
     * before onPrepareFragment has injected it.
     */
    @Inject
    Model3DProEditorPresenter presenter;
    @Inject
    SkinShowPresenter skinShowPresenter;

    /**
     * Hidden in validatePurchase when the no-ads flag equals 1.
     */
    @BindView(R.id.btn_close_ads)
    ImageButton btnCloseAds;

    @BindView(R.id.ll_main)
    RelativeLayout llMain;
    @BindView(R.id.tv_save)
    TextViewPlus tvSave;

    @BindString(R.string.editor_pro_save_tittle)
    String saveTittle;
    @BindString(R.string.editor_pro_save_message)
    String saveMessage;

    @BindString(R.string.ok)
    String ok;
    @BindString(R.string.discard)
    String discard;

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    /**
     * Skin as the activity handed it out when showLoading ran; the Discard button in save writes
     * it back, so it is null if save is reached before showLoading.
     */
    Bitmap mainBitmap;
    Bitmap resestBitmap;
    SharedPreferencesControl sharedPreferencesControl;
    /**
     * Purchase flags read once in validatePurchase; only the value 1 counts as bought, so noAds 1
     * hides the close-ads button and fullversion 1 lets OK in save keep the skin.
     */
    int noAds;
    int fullversion;

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_head_overlay)
    ImageView ivHeadOverlay;

    @BindView(R.id.iv_body)
    ImageView ivBody;
    @BindView(R.id.iv_body_overlay)
    ImageView ivBodyOverlay;

    @BindView(R.id.iv_arm_right)
    ImageView ivArmRight;
    @BindView(R.id.iv_arm_right_overlay)
    ImageView ivArmRightOverlay;

    @BindView(R.id.iv_arm_left)
    ImageView ivArmLeft;
    @BindView(R.id.iv_arm_left_overlay)
    ImageView ivArmLeftOverlay;

    @BindView(R.id.iv_leg_right)
    ImageView ivLegRight;
    @BindView(R.id.iv_leg_right_overlay)
    ImageView ivLegRightOverlay;

    @BindView(R.id.iv_leg_left)
    ImageView ivLegLeft;
    @BindView(R.id.iv_leg_left_overlay)
    ImageView ivLegLeftOverlay;

    @Override
    protected int getLayoutResID() {
        // The jallerix flavour gets the kiss layout, any other flavour the plain one.
        return BuildConfig.FLAVOR.equals("jallerix") ?
                R.layout.kiss_fragment_model_pro_editor : R.layout.fragment_model_pro_editor;
    }

    @Override
    protected void onPrepareFragment(@NonNull View view) {
        super.onPrepareFragment(view);
        // Injection has to come first because initializePresenter dereferences presenter, which is
        // null until Dagger fills it.
        initializeDagger();
        initializePresenter();
        // The preferences wrapper must exist before validatePurchase reads from it.
        initializeShared();
        validatePurchase();
        // Runs last so the presenter already holds this view and both purchase flags are set.
        presenter.initialize();
    }

    private void initializeDagger() {
        // Casts the application to SkinsApplication, so a different Application class throws
        // ClassCastException here.
        SkinsApplication application = ((SkinsApplication) getActivity().getApplication());
        application.getMainComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeShared() {
        sharedPreferencesControl = new SharedPreferencesControl(getContext());
    }

    private void validatePurchase() {
        noAds = sharedPreferencesControl.getInt(
                MainActivity.KeyMap.noads.getValue(),
                MainActivity.KeyMap.noads.getValue()
        );
        fullversion = sharedPreferencesControl.getInt(
                MainActivity.KeyMap.fullversion.getValue(),
                MainActivity.KeyMap.fullversion.getValue()
        );

        // Only an exact 1 hides the button and resets llMain to full width, content height and
        // zero margins. The flags are read only here, so a purchase made while this screen is open
        // does not change it until the fragment is prepared again.
        if (noAds == 1) {
            btnCloseAds.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            llMain.setLayoutParams(layoutParams);
        }
    }

    /**
     * Each part's tap area only forwards to the presenter; the matching show method below opens
     * the editor.
     */
    @OnClick(R.id.rl_head)
    void onClickHead() {
        presenter.onClickedHead();
    }

    @OnClick(R.id.rl_body)
    void onClickBody() {
        presenter.onClickedBody();
    }

    @OnClick(R.id.rl_arm_right)
    void onClickArmRight() {
        presenter.onClickedArmRight();
    }

    @OnClick(R.id.rl_arm_left)
    void onClickArmLeft() {
        presenter.onClickedArmLeft();
    }

    @OnClick(R.id.rl_leg_right)
    void onClickLegRight() {
        presenter.onClickedLegRight();
    }

    @OnClick(R.id.rl_leg_left)
    void onClickLegLeft() {
        presenter.onClickedLegLeft();
    }

    /**
     * Tapping the save label asks the presenter to save.
     */
    @OnClick(R.id.tv_save)
    void onClickClose() {
        presenter.onClickedSave();
    }

    @OnClick(R.id.btn_close_ads)
    void onClickCloseAds() {
        presenter.onClickCloseAds();
    }

    /**
     * Throws NullPointerException when the fragment was created without arguments, because
     * getArguments then returns null; a Bundle without the key gives null.
     */
    private String getObjectId() {
        Bundle b = this.getArguments();
        return b.getString(OBJECT_ID);
    }

    /**
     * Takes the skin from the host activity, which must implement SkinManagerInterface, and fills
     * the twelve part views with scaled crops of it.
     */
    @Override
    public void showLoading() {

        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inScaled = false;

        SkinManagerInterface skinManagerInterface = ((SkinManagerInterface) getActivity());
        mainBitmap = skinManagerInterface.getSkinBitmap();

        ivHead.setDrawingCacheEnabled(true);
        ivHeadOverlay.setDrawingCacheEnabled(true);
        ivArmRight.setDrawingCacheEnabled(true);
        ivArmRightOverlay.setDrawingCacheEnabled(true);
        ivBody.setDrawingCacheEnabled(true);
        ivBodyOverlay.setDrawingCacheEnabled(true);
        ivArmLeft.setDrawingCacheEnabled(true);
        ivArmLeftOverlay.setDrawingCacheEnabled(true);
        ivLegRight.setDrawingCacheEnabled(true);
        ivLegRightOverlay.setDrawingCacheEnabled(true);
        ivLegLeft.setDrawingCacheEnabled(true);
        ivLegLeftOverlay.setDrawingCacheEnabled(true);

        // Front faces of each part in the 64x64 skin texture, base layer and overlay layer
        ivHead.setImageBitmap(cropBitmap(
                        mainBitmap
                        , 8
                        , 8
                        , 8
                        , 8
                )
        );
        // Overlay layers use the same face size as their base part but sit at other coordinates in
        // the texture.
        ivHeadOverlay.setImageBitmap(cropBitmap(
                        mainBitmap
                        , 40
                        , 8
                        , 8
                        , 8
                )
        );
        ivArmRight.setImageBitmap(cropBitmap(
                        mainBitmap
                        , 44
                        , 20
                        , 4
                        , 12
                )
        );
        ivArmRightOverlay.setImageBitmap(cropBitmap(
                        mainBitmap
                        , 44
                        , 36
                        , 4
                        , 12
                )
        );
        ivBody.setImageBitmap(cropBitmap(
                        mainBitmap
                        , 20
                        , 20
                        , 8
                        , 12
                )
        );
        ivBodyOverlay.setImageBitmap(cropBitmap(
                        mainBitmap
                        , 20
                        , 36
                        , 8
                        , 12
                )
        );

        // The left limbs come from rows 52 to 63 and reach column 56, so the skin must be at least
        // 64 pixels tall and 56 wide or cropBitmap throws.
        ivArmLeft.setImageBitmap(cropBitmap(
                        mainBitmap
                        , 36
                        , 52
                        , 4
                        , 12
                )
        );
        ivArmLeftOverlay.setImageBitmap(cropBitmap(
                        mainBitmap
                        , 52
                        , 52
                        , 4
                        , 12
                )
        );
        ivLegRight.setImageBitmap(cropBitmap(
                        mainBitmap
                        , 4
                        , 20
                        , 4
                        , 12
                )
        );
        ivLegRightOverlay.setImageBitmap(cropBitmap(
                        mainBitmap
                        , 4
                        , 36
                        , 4
                        , 12
                )
        );
        ivLegLeft.setImageBitmap(cropBitmap(
                        mainBitmap
                        , 20
                        , 52
                        , 4
                        , 12
                )
        );
        ivLegLeftOverlay.setImageBitmap(cropBitmap(
                        mainBitmap
                        , 4
                        , 52
                        , 4
                        , 12
                )
        );

    }

    /**
     * Cuts the block of cropedWidth by cropedHeight pixels at (x, y), scales it up and returns a
     * mutable ARGB_8888 copy. createBitmap throws IllegalArgumentException if the block runs past
     * the source edges.
     */
    private Bitmap cropBitmap(Bitmap bitmap, int x, int y, int cropedWidth, int cropedHeight) {
        Matrix matrix = new Matrix();
        // The scale factors equal the block size, so width w becomes w*w and height h becomes h*h:
        // the 8x8 head turns into 64x64 and a 4x12 limb into 16x144. With filtering off, each skin
        // pixel stays a sharp block.
        matrix.postScale(cropedWidth, cropedHeight);
        Bitmap result = Bitmap.createBitmap(
                bitmap
                , x
                , y
                , cropedWidth
                , cropedHeight
                , matrix
                , false
        );
        // The copy yields an ARGB_8888 bitmap that can be edited, whatever config the source had.
        result = result.copy(Bitmap.Config.ARGB_8888, true);
        return result;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showSkin(SkinEntity skinEntity) {

    }

    /**
     * Opens the part editor for the head over the whole content area, passing "Head" under
     * "body_part" and the head view's transition name; the other show methods differ only in the
     * part name and the view.
     */
    @Override
    public void showHead() {
        Bundle b = new Bundle();
        b.putString("body_part", "Head");
        String transitionName = ViewCompat.getTransitionName(ivHead);
        Model3DProEditorBodyFragment model3DProEditorHeadFr = Model3DProEditorBodyFragment.create(transitionName);
        model3DProEditorHeadFr.setArguments(b);

        // From Lollipop the editor enters with shared-element and fade transitions, while older
        // devices get a plain add. Both paths add on top of this fragment instead of replacing it
        // and push the back stack, so popping returns here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            showTargetFragmentLollipop(model3DProEditorHeadFr, ivHead);
        } else {
            this.getFragmentManager().beginTransaction()
                    .add(android.R.id.content, model3DProEditorHeadFr)
                    .addToBackStack(null)
                    .commit();
        }

    }

    /**
     * Same flow as showHead with "Body" and ivBody.
     */
    @Override
    public void showBody() {
        Bundle b = new Bundle();
        b.putString("body_part", "Body");

        String transitionName = ViewCompat.getTransitionName(ivBody);
        Model3DProEditorBodyFragment model3DProEditorBodyFr = Model3DProEditorBodyFragment.create(transitionName);
        model3DProEditorBodyFr.setArguments(b);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            showTargetFragmentLollipop(model3DProEditorBodyFr, ivBody);
        } else {
            this.getFragmentManager().beginTransaction()
                    .add(android.R.id.content, model3DProEditorBodyFr)
                    .addToBackStack(null)
                    .commit();
        }

    }

    /**
     * Same flow as showHead with "ArmRight" and ivArmRight.
     */
    @Override
    public void showArmRight() {
        Bundle b = new Bundle();
        b.putString("body_part", "ArmRight");

        String transitionName = ViewCompat.getTransitionName(ivArmRight);
        Model3DProEditorBodyFragment model3DProEditorArmRightFr = Model3DProEditorBodyFragment.create(transitionName);
        model3DProEditorArmRightFr.setArguments(b);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            showTargetFragmentLollipop(model3DProEditorArmRightFr, ivArmRight);

        } else {
            this.getFragmentManager().beginTransaction()
                    .add(android.R.id.content, model3DProEditorArmRightFr)
                    .addToBackStack(null)
                    .commit();
        }

    }

    /**
     * Same flow as showHead with "ArmLeft" and ivArmLeft.
     */
    @Override
    public void showArmLeft() {
        Bundle b = new Bundle();
        b.putString("body_part", "ArmLeft");

        String transitionName = ViewCompat.getTransitionName(ivArmLeft);
        Model3DProEditorBodyFragment model3DProEditorArmLeftFr = Model3DProEditorBodyFragment.create(transitionName);
        model3DProEditorArmLeftFr.setArguments(b);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            showTargetFragmentLollipop(model3DProEditorArmLeftFr, ivArmLeft);
        } else {
            this.getFragmentManager().beginTransaction()
                    .add(android.R.id.content, model3DProEditorArmLeftFr)
                    .addToBackStack(null)
                    .commit();
        }

    }

    /**
     * Same flow as showHead with "LegRight" and ivLegRight.
     */
    @Override
    public void showLegRight() {
        Bundle b = new Bundle();
        b.putString("body_part", "LegRight");

        String transitionName = ViewCompat.getTransitionName(ivLegRight);
        Model3DProEditorBodyFragment model3DProEditorLegRightFr = Model3DProEditorBodyFragment.create(transitionName);
        model3DProEditorLegRightFr.setArguments(b);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            showTargetFragmentLollipop(model3DProEditorLegRightFr, ivLegRight);
        } else {
            this.getFragmentManager().beginTransaction()
                    .add(android.R.id.content, model3DProEditorLegRightFr)
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * Same flow as showHead with "LegLeft" and ivLegLeft.
     */
    @Override
    public void showLegLeft() {
        Bundle b = new Bundle();
        b.putString("body_part", "LegLeft");

        String transitionName = ViewCompat.getTransitionName(ivLegLeft);
        Model3DProEditorBodyFragment model3DProEditorLegLeftFr = Model3DProEditorBodyFragment.create(transitionName);
        model3DProEditorLegLeftFr.setArguments(b);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            showTargetFragmentLollipop(model3DProEditorLegLeftFr, ivLegLeft);

        } else {
            this.getFragmentManager().beginTransaction()
                    .add(android.R.id.content, model3DProEditorLegLeftFr)
                    .addToBackStack(null)
                    .commit();
        }

    }

    /**
     * OK keeps the skin the body editors handed to the activity, only when fullversion is 1;
     * otherwise it opens the purchase dialog and stays on this screen. Discard hands back
     * mainBitmap, the skin as this screen opened, sets the return marker and pops back.
     */
    @Override
    public void save() {
        // A new dialog is built on every call from the presenter.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setTitle(saveTittle);
        builder.setMessage(saveMessage);
        builder.setPositiveButton(ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // full version
                if (fullversion == 1) {

                    // No setSkinBitmap call here, so the activity keeps whatever skin it holds
                    // now; the BACK_PRO_EDITOR marker is set before popping, as in Discard.
                    SkinManagerInterface skinManagerInterface = ((SkinManagerInterface) getActivity());
                    skinManagerInterface.setSkinBack(Model3DFragment.KeyMap.BACK_PRO_EDITOR.getValue());
                    getFragmentManager().popBackStack();
                    // show dialog purchase fullVersion.
                } else {
                    // When the full version is not bought, the purchase dialog is shown with an
                    // empty tag, and this screen and the activity's skin stay as they are.
                    FullVersionPurchaseDialog fullVersionPurchaseDialog = new FullVersionPurchaseDialog();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fullVersionPurchaseDialog.show(fragmentTransaction, "");
                }

            }
        });
        builder.setNegativeButton(discard, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                SkinManagerInterface skinManagerInterface = ((SkinManagerInterface) getActivity());
                // Restores the skin captured in showLoading, undoing whatever the activity's skin
                // became while this screen was open.
                skinManagerInterface.setSkinBitmap(mainBitmap);
                skinManagerInterface.setSkinBack(Model3DFragment.KeyMap.BACK_PRO_EDITOR.getValue());
                getFragmentManager().popBackStack();
            }
        });


        builder.show();
    }

    @Override
    public void close() {
        // Pops the most recent back-stack entry, which is this fragment's own entry when no part
        // editor is open above it.
        this.getFragmentManager().popBackStack();
    }

    @Override
    public void closeAds() {

        // The host activity must implement InAppManagerInterface; it is asked to buy the
        // non-consumable no-ads product. The result is not handled in this fragment, which hides
        // the close-ads button only in validatePurchase.
        InAppManagerInterface inAppManagerInterface = (InAppManagerInterface) getActivity();
        inAppManagerInterface.buyProduct(
                MainActivity.KeyMap.non_consumable.getValue()
                , MainActivity.KeyMap.noads.getValue()
        );

    }


    /**
     * Sets shared-element enter and return transitions and a fade enter on the editor, plus a fade
     * exit on this fragment, all before the transaction commits. The entry is named
     * "Model3DProEditorFragment" so it can be popped by name.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void showTargetFragmentLollipop(Model3DProEditorBodyFragment fr, ImageView forImageView) {

        fr.setSharedElementEnterTransition(new DetailsTransition());
        fr.setEnterTransition(new Fade());
        this.setExitTransition(new Fade());
        fr.setSharedElementReturnTransition(new DetailsTransition());

        ViewCompat.getTransitionName(forImageView);
        getFragmentManager()
                .beginTransaction()
                .add(android.R.id.content, fr)
                .addToBackStack("Model3DProEditorFragment")
                .commit();
    }

}
