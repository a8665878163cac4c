/*
 * Lets the user paint one body part of a skin bitmap face by face, with a second layer for the
 * part's overlay rectangles. The part name from the arguments plus a side suffix forms keys into
 * two maps of skin rectangles. generateImageView crops the chosen face, enlarges it with
 * nearest-neighbour sampling and stacks a checkerboard and a grid with it. Touches on an enlarged
 * face paint whole cells through drawOnBitmap, and on release updateBitmap shrinks both enlarged
 * faces back and writes them into mainBitmap, which is then redrawn. Each stroke first pushes a
 * copy of mainBitmap onto arrayPixelColor for undo, and save hands mainBitmap back to the hosting
 * activity. Button clicks go to the injected HeadPresenter; the fragment registers itself as its
 * view and implements callbacks such as pincel, undo and save.
 */
package com.jallerix.appskinsgirlsminecraft.view.fragment.editor;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.SkinsApplication;
import com.jallerix.appskinsgirlsminecraft.view.activity.MainActivity;
import com.jallerix.appskinsgirlsminecraft.view.base.view.BaseFragment;
import com.jallerix.appskinsgirlsminecraft.view.inter.InAppManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.inter.SkinManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.HeadPresenter;
import com.jallerix.appskinsgirlsminecraft.view.util.PaletteBar;
import com.jallerix.appskinsgirlsminecraft.view.util.SharedPreferencesControl;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the touch listener for the two editable image views and as the palette bar's listener.
 * Editing state is kept in instance fields shared by the touch handler, the presenter callbacks
 * and the bitmap helpers.
 */
public class Model3DProEditorBodyFragment extends BaseFragment implements HeadPresenter.View, View.OnTouchListener, PaletteBar.PaletteBarListener {
    /**
     * Argument key that create stores the shared element name under.
     */
    private static final String TRANSITION_VIEW_NAME = "head";
    @BindView(R.id.ibtn_color_picker)
    ImageButton iBtnColorPicker;
    @BindView(R.id.ibtn_pincel)
    ImageButton iBtnPincel;
    @BindView(R.id.ibtn_erase)
    ImageButton iBtnErase;
    @BindView(R.id.ibtn_dropper)
    ImageButton iBtnDropper;
    @BindView(R.id.ibtn_armor)
    ImageButton iBtnArmor;
    @BindView(R.id.ibtn_grid)
    ImageButton iBtnGrid;
    @BindView(R.id.ibtn_select_pos)
    ImageButton iBtnSelectPos;
    @BindView(R.id.ibtn_undo)
    ImageButton iBtnUndo;
    @BindView(R.id.ll_dropper)
    LinearLayout llDropper;
    @BindView(R.id.ll_pincel)
    LinearLayout llPincel;
    @BindView(R.id.iv_body_part)
    ImageView ivBodyPart;
    @BindView(R.id.iv_body_part_overlay)
    ImageView ivBodyPartOverlay;
    @BindView(R.id.iv_body_part_aplha)
    ImageView ivBodyPartAlpha;
    @BindView(R.id.iv_body_part_overlay_alpha)
    ImageView ivBodyPartOverlayAlpha;
    @BindView(R.id.iv_body_part_grid)
    ImageView ivBodyPartGrid;
    @BindView(R.id.iv_body_part_overlay_grid)
    ImageView ivBodyPartOverlayGrid;
    @BindView(R.id.palette)
    PaletteBar paletteBar;
    @BindView(R.id.ll_palette_color)
    LinearLayout llPaletteColor;
    @BindView(R.id.ll_color_picker)
    LinearLayout llColorPicker;
    @BindView(R.id.ll_bp_pos)
    LinearLayout llBPPos;
    @BindView(R.id.tv_save)
    TextViewPlus tvSave;
    @BindView(R.id.tv_close)
    TextViewPlus tvClose;
    @BindView(R.id.iv_body_part_front)
    ImageView ivBodyPartFront;
    @BindView(R.id.iv_body_part_back)
    ImageView ivBodyPartBack;
    @BindView(R.id.iv_body_part_left)
    ImageView ivBodyPartLeft;
    @BindView(R.id.iv_body_part_right)
    ImageView ivBodyPartRight;
    @BindView(R.id.iv_body_part_bot)
    ImageView ivBodyPartBot;
    @BindView(R.id.iv_body_part_top)
    ImageView ivBodyPartTop;
    @BindView(R.id.btn_close_ads)
    ImageButton btnCloseAds;
    @BindView(R.id.ll_main)
    RelativeLayout llMain;
    /**
     * Layout dimension, in pixels, used by selectPos to compute how far the side-selection panel
     * slides away.
     */
    @BindDimen(R.dimen.model_bp_pos_h)
    float bpPosH;
    /**
     * Layout dimension, in pixels, used by colorPicker as the distance the palette panel slides
     * down when it is hidden.
     */
    @BindDimen(R.dimen.model_palette_h)
    float paletteH;
    @Inject
    HeadPresenter presenter;
    /**
     * Maps a key such as "HeadFront" to four integers: x, y, width and height of that face in the
     * skin bitmap, in skin pixels. bpOverlayMap does the same for the overlay layer. Each overlay
     * rectangle has the same width and height as the base face of the same part and side. This
     * matters because generateImageView sizes both layers from the bpMap entry.
     */
    HashMap<String, List<Integer>> bpMap;
    HashMap<String, List<Integer>> bpOverlayMap;
    /**
     * Keys of the face currently on screen in bpMap and bpOverlayMap. They are set before every
     * rebuild and read by onTouch and updateBitmap to pick the rectangle being edited.
     */
    String bpSide;
    String bpSideOver;
    /**
     * Full map keys for the six faces of the current part, built once in initializePresenter.
     */
    String front, right, left, back, top, bot, frontOver, rightOver,
            leftOver, backOver, topOver, botOver;
    /**
     * Working, mutable ARGB_8888 copy of the skin. updateBitmap replaces it with a new bitmap
     * after each stroke, and undo replaces it with a stored copy.
     */
    Bitmap mainBitmap;
    /**
     * onTouch checks isPencilActive before isDroperActive, so when both are true a touch paints
     * rather than samples.
     */
    private Boolean isPencilActive = false;
    private Boolean isDroperActive = false;
    /**
     * Colour written by the next stroke. Erase sets it to 0, which is fully transparent.
     */
    private int color = Color.WHITE;
    private int dropperColor = Color.WHITE;
    private int pickerColor = Color.WHITE;
    /**
     * Size in pixels of the enlarged face bitmap. generateImageView keeps the height at 1024 and
     * sets the width to 1024 times the face's width-to-height ratio. drawOnBitmap and generateGrid
     * derive their cell size from these values.
     */
    private int resizedWidth = 1024;
    private int resizedHeight = 1024;
    /**
     * Undo stack of whole-skin copies; the last element is the newest.
     */
    List<Bitmap> arrayPixelColor;
    /**
     * Purchase flags read from preferences; only noAds is acted on here.
     */
    int noAds, fullversion;
    SharedPreferencesControl sharedPreferencesControl;

    /**
     * Dagger injection must run before initializePresenter, which calls presenter.setView.
     * initializeShared must run before validatePurchase, which reads through
     * sharedPreferencesControl. The maps and key strings are ready before presenter.initialize is
     * called.
     */
    @Override protected void onPrepareFragment(@NonNull View view) {
        super.onPrepareFragment(view);
        initializeDagger();
        initializePresenter();
        initializeHashMap();
        initializeShared();
        validatePurchase();
        presenter.initialize();
    }

    private void initializeDagger() {
        // Casts the application to SkinsApplication to reach its Dagger component; any other
        // Application class throws ClassCastException here.
        SkinsApplication app = (SkinsApplication) getActivity().getApplication();
        app.getMainComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
        // getBodyPart must return one of Head, Body, ArmRight, ArmLeft, LegRight or LegLeft. Any
        // other value makes later map lookups return null, and the first get on them throws
        // NullPointerException. For example, "ArmLeft" gives "ArmLeftFront" and
        // "ArmLeftOverFront".
        front = getBodyPart() + "Front";
        right = getBodyPart() + "Right";
        left = getBodyPart() + "Left";
        back = getBodyPart() + "Back";
        top = getBodyPart() + "Top";
        bot = getBodyPart() + "Bot";
        frontOver = getBodyPart() + "OverFront";
        rightOver = getBodyPart() + "OverRight";
        leftOver = getBodyPart() + "OverLeft";
        backOver = getBodyPart() + "OverBack";
        topOver = getBodyPart() + "OverTop";
        botOver = getBodyPart() + "OverBot";
    }

    private void initializeShared() {
        sharedPreferencesControl = new SharedPreferencesControl(getContext());
    }

    private void validatePurchase() {
        noAds = sharedPreferencesControl.getInt(MainActivity.KeyMap.noads.getValue(), MainActivity.KeyMap.noads.getValue());
        fullversion = sharedPreferencesControl.getInt(MainActivity.KeyMap.fullversion.getValue(), MainActivity.KeyMap.fullversion.getValue());
        // Only a stored value of 1 counts as bought. In that case the close-ads button is removed
        // and llMain gets new layout params with zero margins.
        if (noAds == 1) {
            btnCloseAds.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            llMain.setLayoutParams(layoutParams);
        }
    }

    private String getBodyPart() {
        // Reads the "body_part" argument; it is called once for each of the twelve keys built in
        // initializePresenter.
        return getArguments().getString("body_part");
    }

    /**
     * Builds the fragment with a Bundle that holds only the given name, under the
     * TRANSITION_VIEW_NAME key.
     */
    public static Model3DProEditorBodyFragment create(String sharedElementName) {
        Model3DProEditorBodyFragment model3DProEditorBodyFragment = new Model3DProEditorBodyFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TRANSITION_VIEW_NAME, sharedElementName);
        model3DProEditorBodyFragment.setArguments(bundle);
        return model3DProEditorBodyFragment;
    }

    /**
     * Fills both maps with one [x, y, width, height] list per face. Every rectangle lies within x
     * 0 to 63 and y 0 to 63, so the skin bitmap must be at least 64 by 64. Otherwise
     * Bitmap.createBitmap in cropBitmap throws IllegalArgumentException. For example, HeadFront
     * (8, 8, 8, 8) covers pixels x 8 to 15 and y 8 to 15.
     */
    private void initializeHashMap() {
        bpMap = new HashMap<>();
        bpOverlayMap = new HashMap<>();
        bpMap.put("HeadRight", new ArrayList<Integer>() {{
            add(0);
            add(8);
            add(8);
            add(8);
        }});
        bpMap.put("HeadFront", new ArrayList<Integer>() {{
            add(8);
            add(8);
            add(8);
            add(8);
        }});
        bpMap.put("HeadLeft", new ArrayList<Integer>() {{
            add(16);
            add(8);
            add(8);
            add(8);
        }});
        bpMap.put("HeadBack", new ArrayList<Integer>() {{
            add(24);
            add(8);
            add(8);
            add(8);
        }});
        bpMap.put("HeadTop", new ArrayList<Integer>() {{
            add(8);
            add(0);
            add(8);
            add(8);
        }});
        bpMap.put("HeadBot", new ArrayList<Integer>() {{
            add(16);
            add(0);
            add(8);
            add(8);
        }});

        // Each head overlay face sits 32 pixels to the right of its base face: HeadRight at x 0
        // becomes HeadOverRight at x 32.
        bpOverlayMap.put("HeadOverRight", new ArrayList<Integer>() {{
            add(32);
            add(8);
            add(8);
            add(8);
        }});
        bpOverlayMap.put("HeadOverFront", new ArrayList<Integer>() {{
            add(40);
            add(8);
            add(8);
            add(8);
        }});
        bpOverlayMap.put("HeadOverLeft", new ArrayList<Integer>() {{
            add(48);
            add(8);
            add(8);
            add(8);
        }});
        bpOverlayMap.put("HeadOverBack", new ArrayList<Integer>() {{
            add(56);
            add(8);
            add(8);
            add(8);
        }});
        bpOverlayMap.put("HeadOverTop", new ArrayList<Integer>() {{
            add(40);
            add(0);
            add(8);
            add(8);
        }});
        bpOverlayMap.put("HeadOverBot", new ArrayList<Integer>() {{
            add(48);
            add(0);
            add(8);
            add(8);
        }});
        // Body side faces are 4 by 12, front and back 8 by 12, and top and bottom 8 by 4. The
        // width-to-height ratio therefore differs per side, which changes resizedWidth in
        // generateImageView.
        bpMap.put("BodyRight", new ArrayList<Integer>() {{
            add(16);
            add(20);
            add(4);
            add(12);
        }});
        bpMap.put("BodyFront", new ArrayList<Integer>() {{
            add(20);
            add(20);
            add(8);
            add(12);
        }});
        bpMap.put("BodyLeft", new ArrayList<Integer>() {{
            add(28);
            add(20);
            add(4);
            add(12);
        }});
        bpMap.put("BodyBack", new ArrayList<Integer>() {{
            add(32);
            add(20);
            add(8);
            add(12);
        }});
        bpMap.put("BodyTop", new ArrayList<Integer>() {{
            add(20);
            add(16);
            add(8);
            add(4);
        }});
        bpMap.put("BodyBot", new ArrayList<Integer>() {{
            add(28);
            add(16);
            add(8);
            add(4);
        }});

        // Each body overlay face sits 16 pixels below its base face, for example y 20 becomes y
        // 36.
        bpOverlayMap.put("BodyOverRight", new ArrayList<Integer>() {{
            add(16);
            add(36);
            add(4);
            add(12);
        }});
        bpOverlayMap.put("BodyOverFront", new ArrayList<Integer>() {{
            add(20);
            add(36);
            add(8);
            add(12);
        }});
        bpOverlayMap.put("BodyOverLeft", new ArrayList<Integer>() {{
            add(28);
            add(36);
            add(4);
            add(12);
        }});
        bpOverlayMap.put("BodyOverBack", new ArrayList<Integer>() {{
            add(32);
            add(36);
            add(8);
            add(12);
        }});
        bpOverlayMap.put("BodyOverTop", new ArrayList<Integer>() {{
            add(20);
            add(32);
            add(8);
            add(4);
        }});
        bpOverlayMap.put("BodyOverBot", new ArrayList<Integer>() {{
            add(28);
            add(32);
            add(8);
            add(4);
        }});
        // Arm side, front and back faces are all 4 by 12 and the top and bottom faces 4 by 4.
        bpMap.put("ArmRightRight", new ArrayList<Integer>() {{
            add(40);
            add(20);
            add(4);
            add(12);
        }});
        bpMap.put("ArmRightFront", new ArrayList<Integer>() {{
            add(44);
            add(20);
            add(4);
            add(12);
        }});
        bpMap.put("ArmRightLeft", new ArrayList<Integer>() {{
            add(48);
            add(20);
            add(4);
            add(12);
        }});
        bpMap.put("ArmRightBack", new ArrayList<Integer>() {{
            add(52);
            add(20);
            add(4);
            add(12);
        }});
        bpMap.put("ArmRightTop", new ArrayList<Integer>() {{
            add(44);
            add(16);
            add(4);
            add(4);
        }});
        bpMap.put("ArmRightBot", new ArrayList<Integer>() {{
            add(48);
            add(16);
            add(4);
            add(4);
        }});

        // Right-arm overlay faces are the base faces moved 16 pixels down.
        bpOverlayMap.put("ArmRightOverRight", new ArrayList<Integer>() {{
            add(40);
            add(36);
            add(4);
            add(12);
        }});
        bpOverlayMap.put("ArmRightOverFront", new ArrayList<Integer>() {{
            add(44);
            add(36);
            add(4);
            add(12);
        }});
        bpOverlayMap.put("ArmRightOverLeft", new ArrayList<Integer>() {{
            add(48);
            add(36);
            add(4);
            add(12);
        }});
        bpOverlayMap.put("ArmRightOverBack", new ArrayList<Integer>() {{
            add(52);
            add(36);
            add(4);
            add(12);
        }});
        bpOverlayMap.put("ArmRightOverTop", new ArrayList<Integer>() {{
            add(44);
            add(32);
            add(4);
            add(4);
        }});
        bpOverlayMap.put("ArmRightOverBot", new ArrayList<Integer>() {{
            add(48);
            add(32);
            add(4);
            add(4);
        }});

        bpMap.put("ArmLeftRight", new ArrayList<Integer>() {{
            add(32);
            add(52);
            add(4);
            add(12);
        }});
        bpMap.put("ArmLeftFront", new ArrayList<Integer>() {{
            add(36);
            add(52);
            add(4);
            add(12);
        }});
        bpMap.put("ArmLeftLeft", new ArrayList<Integer>() {{
            add(40);
            add(52);
            add(4);
            add(12);
        }});
        bpMap.put("ArmLeftBack", new ArrayList<Integer>() {{
            add(44);
            add(52);
            add(4);
            add(12);
        }});
        bpMap.put("ArmLeftTop", new ArrayList<Integer>() {{
            add(36);
            add(48);
            add(4);
            add(4);
        }});
        bpMap.put("ArmLeftBot", new ArrayList<Integer>() {{
            add(40);
            add(48);
            add(4);
            add(4);
        }});

        // Left-arm overlay faces are the base faces moved 16 pixels right, for example x 32
        // becomes x 48.
        bpOverlayMap.put("ArmLeftOverRight", new ArrayList<Integer>() {{
            add(48);
            add(52);
            add(4);
            add(12);
        }});
        bpOverlayMap.put("ArmLeftOverFront", new ArrayList<Integer>() {{
            add(52);
            add(52);
            add(4);
            add(12);
        }});
        bpOverlayMap.put("ArmLeftOverLeft", new ArrayList<Integer>() {{
            add(56);
            add(52);
            add(4);
            add(12);
        }});
        bpOverlayMap.put("ArmLeftOverBack", new ArrayList<Integer>() {{
            add(60);
            add(52);
            add(4);
            add(12);
        }});
        bpOverlayMap.put("ArmLeftOverTop", new ArrayList<Integer>() {{
            add(52);
            add(48);
            add(4);
            add(4);
        }});
        bpOverlayMap.put("ArmLeftOverBot", new ArrayList<Integer>() {{
            add(56);
            add(48);
            add(4);
            add(4);
        }});
        bpMap.put("LegRightRight", new ArrayList<Integer>() {{
            add(0);
            add(20);
            add(4);
            add(12);
        }});
        bpMap.put("LegRightFront", new ArrayList<Integer>() {{
            add(4);
            add(20);
            add(4);
            add(12);
        }});
        bpMap.put("LegRightLeft", new ArrayList<Integer>() {{
            add(8);
            add(20);
            add(4);
            add(12);
        }});
        bpMap.put("LegRightBack", new ArrayList<Integer>() {{
            add(12);
            add(20);
            add(4);
            add(12);
        }});
        bpMap.put("LegRightTop", new ArrayList<Integer>() {{
            add(4);
            add(16);
            add(4);
            add(4);
        }});
        bpMap.put("LegRightBot", new ArrayList<Integer>() {{
            add(8);
            add(16);
            add(4);
            add(4);
        }});
        // Right-leg overlay faces are the base faces moved 16 pixels down.
        bpOverlayMap.put("LegRightOverRight", new ArrayList<Integer>() {{
            add(0);
            add(36);
            add(4);
            add(12);
        }});
        bpOverlayMap.put("LegRightOverFront", new ArrayList<Integer>() {{
            add(4);
            add(36);
            add(4);
            add(12);
        }});
        bpOverlayMap.put("LegRightOverLeft", new ArrayList<Integer>() {{
            add(8);
            add(36);
            add(4);
            add(12);
        }});
        bpOverlayMap.put("LegRightOverBack", new ArrayList<Integer>() {{
            add(12);
            add(36);
            add(4);
            add(12);
        }});
        bpOverlayMap.put("LegRightOverTop", new ArrayList<Integer>() {{
            add(4);
            add(32);
            add(4);
            add(4);
        }});
        bpOverlayMap.put("LegRightOverBot", new ArrayList<Integer>() {{
            add(8);
            add(32);
            add(4);
            add(4);
        }});
        bpMap.put("LegLeftRight", new ArrayList<Integer>() {{
            add(16);
            add(52);
            add(4);
            add(12);
        }});
        bpMap.put("LegLeftFront", new ArrayList<Integer>() {{
            add(20);
            add(52);
            add(4);
            add(12);
        }});
        bpMap.put("LegLeftLeft", new ArrayList<Integer>() {{
            add(24);
            add(52);
            add(4);
            add(12);
        }});
        bpMap.put("LegLeftBack", new ArrayList<Integer>() {{
            add(28);
            add(52);
            add(4);
            add(12);
        }});
        bpMap.put("LegLeftTop", new ArrayList<Integer>() {{
            add(20);
            add(48);
            add(4);
            add(4);
        }});
        bpMap.put("LegLeftBot", new ArrayList<Integer>() {{
            add(24);
            add(48);
            add(4);
            add(4);
        }});
        // Left-leg overlay faces are the base faces moved 16 pixels left, for example x 16 becomes
        // x 0 on the same row.
        bpOverlayMap.put("LegLeftOverRight", new ArrayList<Integer>() {{
            add(0);
            add(52);
            add(4);
            add(12);
        }});
        bpOverlayMap.put("LegLeftOverFront", new ArrayList<Integer>() {{
            add(4);
            add(52);
            add(4);
            add(12);
        }});
        bpOverlayMap.put("LegLeftOverLeft", new ArrayList<Integer>() {{
            add(8);
            add(52);
            add(4);
            add(12);
        }});
        bpOverlayMap.put("LegLeftOverBack", new ArrayList<Integer>() {{
            add(12);
            add(52);
            add(4);
            add(12);
        }});
        bpOverlayMap.put("LegLeftOverTop", new ArrayList<Integer>() {{
            add(4);
            add(48);
            add(4);
            add(4);
        }});
        bpOverlayMap.put("LegLeftOverBot", new ArrayList<Integer>() {{
            add(8);
            add(48);
            add(4);
            add(4);
        }});
    }

    /**
     * The click handlers only forward to the presenter; state changes happen in the view callbacks
     * further down.
     */
    @OnClick(R.id.ibtn_color_picker) void onColorPickerClick() {
        presenter.onClickedColorPicker();
    }

    @OnClick(R.id.ibtn_pincel) void onPincelClick() {
        presenter.onClickedPincel();
    }

    @OnClick(R.id.ibtn_erase) void onEraseClick() {
        presenter.onClickedErase();
    }

    @OnClick(R.id.ibtn_dropper) void onDropperClick() {
        presenter.onClickedDropper();
    }

    @OnClick(R.id.ibtn_undo) void onUndoClick() {
        presenter.onClickedUndo();
    }

    @OnClick(R.id.ibtn_grid) void onGridClick() {
        presenter.onClickedGrid();
    }

    @OnClick(R.id.ibtn_armor) void onAmorClick() {
        presenter.onClickedArmor();
    }

    @OnClick(R.id.ibtn_select_pos) void onSelectPosClick() {
        presenter.onClickedSelectPos();
    }

    @OnClick(R.id.tv_bp_front) void onBPFrontClick() {
        presenter.onClickedBPFront();
    }

    @OnClick(R.id.tv_bp_right) void onBPRightClick() {
        presenter.onClickedBPRight();
    }

    @OnClick(R.id.tv_bp_left) void onBPLeftClick() {
        presenter.onClickedBPLeft();
    }

    @OnClick(R.id.tv_bp_back) void onBPBackClick() {
        presenter.onClickedBPBack();
    }

    @OnClick(R.id.tv_bp_top) void onBPTopClick() {
        presenter.onClickedBPTop();
    }

    @OnClick(R.id.tv_bp_bot) void onBPBotClick() {
        presenter.onClickedBPBot();
    }

    @OnClick(R.id.tv_save) void onSaveClick() {
        presenter.onClickedSave();
    }

    @OnClick(R.id.tv_close) void onCloseClick() {
        presenter.onClickedClose();
    }

    @OnClick(R.id.btn_close_ads) void onClickCloseAds() {
        presenter.onClickCloseAds();
    }

    /**
     * Takes the skin from the hosting activity, which must implement SkinManagerInterface. It
     * starts on the front face with overlays hidden. The undo list is seeded with a copy of the
     * initial skin.
     */
    @Override public void showLoading() {
        // The hosting activity must implement SkinManagerInterface or this cast throws
        // ClassCastException. The copy keeps edits off the activity's bitmap until save.
        SkinManagerInterface skinManagerInterface = (SkinManagerInterface) getActivity();
        mainBitmap = skinManagerInterface.getSkinBitmap().copy(Bitmap.Config.ARGB_8888, true);
        ivBodyPartGrid.setVisibility(View.GONE);
        ivBodyPartOverlay.setVisibility(View.GONE);
        ivBodyPartOverlayAlpha.setVisibility(View.GONE);
        ivBodyPartOverlayGrid.setVisibility(View.GONE);
        generateImageView(mainBitmap, front, frontOver);
        bpSide = front;
        bpSideOver = frontOver;
        arrayPixelColor = new ArrayList<>();
        // A separate copy is stored because updateBitmap clears pixels of mainBitmap in place
        // before replacing it.
        arrayPixelColor.add(mainBitmap.copy(Bitmap.Config.ARGB_8888, true));
        // Registers this fragment for palette picks, with white as the starting colour.
        paletteBar.setListener(this, color);
        Bitmap bpCompleteBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.bp_complete).copy(Bitmap.Config.ARGB_8888, true);
        iBtnSelectPos.setDrawingCacheEnabled(true);
        // The select-position button shows the bp_complete drawable scaled to 50 by 100 pixels.
        iBtnSelectPos.setImageBitmap(getResizedBitmap(bpCompleteBitmap, 50, 100));
    }

    @Override public void hideLoading() {

    }

    @Override protected int getLayoutResID() {
        return R.layout.fragment_model_pro_editor_body;
    }

    /**
     * Cuts the [x, y, width, height] rectangle out of the skin and enlarges it to resizedWidth by
     * resizedHeight. For example, HeadFront gives an 8 by 8 crop scaled to 1024 by 1024, so each
     * skin pixel becomes a 128 by 128 block.
     */
    private Bitmap cropBitmap(Bitmap bitmap, List<Integer> dimenList) {
        Bitmap cropBitmap;
        int x = dimenList.get(0);
        int y = dimenList.get(1);
        int w = dimenList.get(2);
        int h = dimenList.get(3);
        cropBitmap = Bitmap.createBitmap(bitmap, x, y, w, h);
        cropBitmap = getResizedBitmap(cropBitmap, resizedWidth, resizedHeight);
        return cropBitmap;
    }

    /**
     * Scales with separate horizontal and vertical factors. The filter flag is false, so sampling
     * is nearest-neighbour and enlarged skin pixels keep hard edges. For example, 8 by 8 to 1024
     * by 1024 uses factor 128 on both axes.
     */
    public Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
        return resizedBitmap;
    }

    /**
     * Always returns true so the listener consumes ACTION_DOWN and keeps getting the MOVE and UP
     * events of the same gesture. The view id selects the base or the overlay layer.
     */
    @Override public boolean onTouch(View view, MotionEvent event) {
        switch (view.getId()) {
            case R.id.iv_body_part:
            if (isPencilActive) {
                // On DOWN a copy of the skin as it is before the stroke is pushed to
                // arrayPixelColor, for undo to restore.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The enlarged bitmap in the view is changed in place by drawOnBitmap, then
                    // set on the view again.
                    Bitmap bitmap = ((BitmapDrawable) ivBodyPart.getDrawable()).getBitmap();
                    arrayPixelColor.add(mainBitmap.copy(Bitmap.Config.ARGB_8888, true));
                    // Cell size comes from the base face's width and height; sizes 2 and 3 of the
                    // entry are width and height.
                    ivBodyPart.setImageBitmap(drawOnBitmap(event, bitmap, ivBodyPart, bpMap.get(bpSide).get(2), bpMap.get(bpSide).get(3), color));
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    Bitmap bitmap = ((BitmapDrawable) ivBodyPart.getDrawable()).getBitmap();
                    ivBodyPart.setImageBitmap(drawOnBitmap(event, bitmap, ivBodyPart, bpMap.get(bpSide).get(2), bpMap.get(bpSide).get(3), color));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Lifting the finger commits both enlarged layers into mainBitmap.
                    updateBitmap();
                }
            } else if (isDroperActive) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Bitmap bitmap = ((BitmapDrawable) ivBodyPart.getDrawable()).getBitmap();
                    // If the touch maps outside the bitmap, getPixelColor returns the current
                    // colour unchanged.
                    color = getPixelColor(event, bitmap, ivBodyPart, color);
                    // Any sample that is not fully opaque, including a fully transparent pixel, is
                    // replaced by opaque white.
                    if (Color.alpha(color) < 255) {
                        color = Color.argb(255, 255, 255, 255);
                    }
                    dropperColor = color;
                    // The picked colour is shown on the dropper and pencil button backgrounds and
                    // icons and on the palette bar.
                    LayerDrawable layerDropper = (LayerDrawable) llDropper.getBackground();
                    layerDropper.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                    iBtnDropper.setColorFilter(color);
                    LayerDrawable layerPincel = (LayerDrawable) llPincel.getBackground();
                    layerPincel.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                    iBtnPincel.setColorFilter(color);
                    paletteBar.setDrawingCacheBackgroundColor(color);
                    paletteBar.setColorMarginPx(color);
                    paletteBar.setBackgroundColor(color);
                    // isDroperActive is left true, but because the pencil branch is checked first,
                    // the next touch paints with the sampled colour.
                    isPencilActive = true;
                }
            }
            break;
            // Same handling as the base layer, using the overlay view and the overlay rectangle's
            // width and height.
            case R.id.iv_body_part_overlay:
                if (isPencilActive) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        Bitmap bitmap = ((BitmapDrawable) ivBodyPartOverlay.getDrawable()).getBitmap();
                        // The overlay DOWN also pushes a copy of the skin onto arrayPixelColor, the
                        // same list as the base view.
                        arrayPixelColor.add(mainBitmap.copy(Bitmap.Config.ARGB_8888, true));
                        // The overlay bitmap was scaled with resizedWidth from the base face; this
                        // works because the overlay rectangle has the same shape.
                        ivBodyPartOverlay.setImageBitmap(drawOnBitmap(event, bitmap, ivBodyPartOverlay, bpOverlayMap.get(bpSideOver).get(2), bpOverlayMap.get(bpSideOver).get(3), color));
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        Bitmap bitmap = ((BitmapDrawable) ivBodyPartOverlay.getDrawable()).getBitmap();
                        ivBodyPartOverlay.setImageBitmap(drawOnBitmap(event, bitmap, ivBodyPartOverlay, bpOverlayMap.get(bpSideOver).get(2), bpOverlayMap.get(bpSideOver).get(3), color));
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Commits both layers, the same as the base branch.
                        updateBitmap();
                    }
                } else if (isDroperActive) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        Bitmap bitmap = ((BitmapDrawable) ivBodyPartOverlay.getDrawable()).getBitmap();
                        // Samples the overlay bitmap, so a transparent overlay pixel becomes white
                        // by the check below.
                        color = getPixelColor(event, bitmap, ivBodyPartOverlay, color);
                        if (Color.alpha(color) < 255) {
                            color = Color.argb(255, 255, 255, 255);
                        }
                        dropperColor = color;
                        LayerDrawable layerDropper = (LayerDrawable) llDropper.getBackground();
                        layerDropper.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                        iBtnDropper.setColorFilter(color);
                        LayerDrawable layerPincel = (LayerDrawable) llPincel.getBackground();
                        layerPincel.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                        iBtnPincel.setColorFilter(color);
                        paletteBar.setDrawingCacheBackgroundColor(color);
                        paletteBar.setColorMarginPx(color);
                        paletteBar.setBackgroundColor(color);
                        // As on the base layer, the next overlay touch paints with the sampled
                        // colour.
                        isPencilActive = true;
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Turns a touch into a filled cell on the enlarged face. Touch coordinates are mapped from
     * view pixels to bitmap pixels, and the loops find the cell of size sizePX by sizePY that
     * contains the point and fill it. For example, on BodyFront the bitmap is 682 by 1024, sizePX
     * = 682 / 8 = 85 and sizePY = 1024 / 12 = 85.
     */
    private Bitmap drawOnBitmap(MotionEvent event, Bitmap bitmap, ImageView imageView, int sideW, int sideH, int color) {
        int viewWidth = imageView.getWidth();
        int viewHeight = imageView.getHeight();
        int mWidth = (int) event.getX();
        int mHeight = (int) event.getY();
        int vWidth = bitmap.getWidth();
        int vHeight = bitmap.getHeight();
        int sizePX = resizedWidth / sideW;
        int sizePY = resizedHeight / sideH;
        // Proportional mapping. For example, a touch at x 343 on a 686 pixel wide view over a 682
        // pixel bitmap gives xPos (682 * 343) / 686 = 341.
        int xPos = (vWidth * mWidth) / viewWidth;
        int yPos = (vHeight * mHeight) / viewHeight;
        for (int x = 0; x < resizedWidth; x += sizePX) {
            // Both cell edges are inclusive, so a point exactly on a shared edge, such as xPos 85,
            // fills the cells on both sides.
            if (xPos >= x && xPos <= x + sizePX) {
                for (int y = 0; y < resizedHeight; y += sizePY) {
                    if (yPos >= y && yPos <= y + sizePY) {
                        for (int i = x; i < x + sizePX; i++) {
                            for (int j = y; j < y + sizePY; j++) {
                                try {
                                    // The last cell can run past the bitmap. For example, the
                                    // BodyFront cell starting at x 680 reaches 764 on a 682 pixel
                                    // wide bitmap. setPixel throws for those pixels and they are
                                    // skipped.
                                    bitmap.setPixel(i, j, color);
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                }
            }
        }
        return bitmap;
    }

    /**
     * Uses the same view-to-bitmap mapping as drawOnBitmap and returns the pixel under the touch.
     */
    private int getPixelColor(MotionEvent event, Bitmap bitmap, ImageView imageView, int color) {
        int viewWidth = imageView.getWidth();
        int viewHeight = imageView.getHeight();
        int mWidth = (int) event.getX();
        int mHeight = (int) event.getY();
        int vWidth = bitmap.getWidth();
        int vHeight = bitmap.getHeight();
        int xPos = (vWidth * mWidth) / viewWidth;
        int yPos = (vHeight * mHeight) / viewHeight;
        try {
            // If the mapped point is outside the bitmap, the exception is swallowed and the colour
            // passed in is returned.
            color = bitmap.getPixel(xPos, yPos);
        } catch (Exception e) {
        }
        return color;
    }

    /**
     * Leaves without writing back, so edits in mainBitmap are dropped.
     */
    @Override public void close() {
        getFragmentManager().popBackStack();
    }

    @Override public void save() {
        SkinManagerInterface skinManagerInterface = (SkinManagerInterface) getActivity();
        // Hands over the current working bitmap as-is, with every committed stroke, and then
        // leaves the editor.
        skinManagerInterface.setSkinBitmap(mainBitmap);
        getFragmentManager().popBackStack();
    }

    @Override public void colorPicker() {
        // Toggles the palette panel. When it is hidden, the panel is made visible as the slide to
        // translationY 0 starts. When it is visible, it slides down by paletteH and is set to GONE
        // when that slide ends.
        if (llPaletteColor.getVisibility() == View.GONE) {
            llPaletteColor.animate().translationY(0).setListener(new Animator.AnimatorListener() {
                @Override public void onAnimationStart(Animator animator) {
                    llPaletteColor.setVisibility(View.VISIBLE);
                }

                @Override public void onAnimationEnd(Animator animator) {

                }

                @Override public void onAnimationCancel(Animator animator) {

                }

                @Override public void onAnimationRepeat(Animator animator) {

                }
            });
        } else if (llPaletteColor.getVisibility() == View.VISIBLE) {
            llPaletteColor.animate().translationY(paletteH).setListener(new Animator.AnimatorListener() {
                @Override public void onAnimationStart(Animator animator) {

                }

                @Override public void onAnimationEnd(Animator animator) {
                    llPaletteColor.setVisibility(View.GONE);
                }

                @Override public void onAnimationCancel(Animator animator) {

                }

                @Override public void onAnimationRepeat(Animator animator) {

                }
            });
        }
        // Runs on every toggle: the drawing colour is reset to the last palette pick and the
        // pencil button is tinted with it.
        LayerDrawable layerPincel = (LayerDrawable) llPincel.getBackground();
        layerPincel.setColorFilter(pickerColor, PorterDuff.Mode.MULTIPLY);
        iBtnPincel.setColorFilter(pickerColor);
        color = pickerColor;
    }

    @Override public void pincel() {
        isPencilActive = true;
        isDroperActive = false;
    }

    @Override public void erase() {
        // Color.alpha(0) is the alpha channel of the int 0, which is 0, so strokes write fully
        // transparent pixels. updateBitmap clears the face before redrawing it, so those
        // transparent pixels replace the old ones rather than blending over them.
        color = Color.alpha(0);
        isDroperActive = false;
        isPencilActive = true;
    }

    @Override public void dropper() {
        isDroperActive = true;
        isPencilActive = false;
        // Shows the last sampled colour on the pencil button and makes it the current colour.
        LayerDrawable layerPincel = (LayerDrawable) llPincel.getBackground();
        layerPincel.setColorFilter(dropperColor, PorterDuff.Mode.MULTIPLY);
        iBtnPincel.setColorFilter(dropperColor);
        color = dropperColor;
    }

    /**
     * Restores the skin as it was before the last stroke, base or overlay, and removes that
     * entry.
     */
    @Override public void undo() {
        // The initial copy from showLoading is one entry, so undo works back to the starting skin.
        // After that, the list is empty and undo does nothing.
        if (arrayPixelColor.size() > 0) {
            getActivity().runOnUiThread(new Runnable() {
                @Override public void run() {
                    // Takes the newest copy as the working bitmap and removes it from the list,
                    // then redraws the current side from it.
                    mainBitmap = arrayPixelColor.remove(arrayPixelColor.size() - 1);
                    generateImageView(mainBitmap, bpSide, bpSideOver);
                }
            });
        }
    }

    /**
     * Toggles the grid of whichever layer is shown; the overlay view being visible means the
     * overlay layer is active.
     */
    @Override public void grid() {
        if (ivBodyPartOverlay.getVisibility() == View.GONE) {
            if (ivBodyPartGrid.getVisibility() == View.GONE) {
                ivBodyPartGrid.setVisibility(View.VISIBLE);
            } else if (ivBodyPartGrid.getVisibility() == View.VISIBLE) {
                ivBodyPartGrid.setVisibility(View.GONE);
            }
        } else {
            if (ivBodyPartOverlayGrid.getVisibility() == View.GONE) {
                ivBodyPartOverlayGrid.setVisibility(View.VISIBLE);
            } else if (ivBodyPartOverlayGrid.getVisibility() == View.VISIBLE) {
                ivBodyPartOverlayGrid.setVisibility(View.GONE);
            }
        }
    }

    @Override public void armor() {
        // Swaps the base and overlay layers. The grid of the layer being shown is turned on, and
        // the armor icon shows which layer is active.
        if (ivBodyPartOverlay.getVisibility() == View.VISIBLE) {
            ivBodyPartOverlay.setVisibility(View.GONE);
            ivBodyPartOverlayAlpha.setVisibility(View.GONE);
            ivBodyPartOverlayGrid.setVisibility(View.GONE);
            ivBodyPart.setVisibility(View.VISIBLE);
            ivBodyPartAlpha.setVisibility(View.VISIBLE);
            ivBodyPartGrid.setVisibility(View.VISIBLE);
            iBtnArmor.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_armor));
        } else if (ivBodyPartOverlay.getVisibility() == View.GONE) {
            ivBodyPartOverlay.setVisibility(View.VISIBLE);
            ivBodyPartOverlayAlpha.setVisibility(View.VISIBLE);
            ivBodyPartOverlayGrid.setVisibility(View.VISIBLE);
            ivBodyPart.setVisibility(View.GONE);
            ivBodyPartAlpha.setVisibility(View.GONE);
            ivBodyPartGrid.setVisibility(View.GONE);
            iBtnArmor.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_empty_armor));
        }
    }

    @Override public void selectPos() {
        // Toggles the side-selection panel. It slides to translationY 0 when hidden, becoming
        // visible as that slide starts, and is set to GONE after it slides away.
        if (llBPPos.getVisibility() == View.GONE) {
            llBPPos.animate().translationY(0).setListener(new Animator.AnimatorListener() {
                @Override public void onAnimationStart(Animator animator) {
                    llBPPos.setVisibility(View.VISIBLE);
                }

                @Override public void onAnimationEnd(Animator animator) {

                }

                @Override public void onAnimationCancel(Animator animator) {

                }

                @Override public void onAnimationRepeat(Animator animator) {

                }
            });
        } else if (llBPPos.getVisibility() == View.VISIBLE) {
            // Slides up by twice the panel height plus 25. For example, bpPosH 100 gives
            // translationY -250.
            llBPPos.animate().translationY(-((bpPosH + 25)  * 2)).setListener(new Animator.AnimatorListener() {
                @Override public void onAnimationStart(Animator animator) {

                }

                @Override public void onAnimationEnd(Animator animator) {
                    llBPPos.setVisibility(View.GONE);
                }

                @Override public void onAnimationCancel(Animator animator) {

                }

                @Override public void onAnimationRepeat(Animator animator) {

                }
            });
        }
    }

    /**
     * The side fields are updated at once so touch handling targets the new face. The redraw reads
     * mainBitmap when the Runnable runs on the UI thread. The five methods below follow the same
     * pattern for the other sides.
     */
    @Override public void front() {
        bpSide = front;
        bpSideOver = frontOver;
        getActivity().runOnUiThread(new Runnable() {
            @Override public void run() {
                generateImageView(mainBitmap, front, frontOver);
            }
        });
    }

    @Override public void right() {
        bpSide = right;
        bpSideOver = rightOver;
        getActivity().runOnUiThread(new Runnable() {
            @Override public void run() {
                generateImageView(mainBitmap, right, rightOver);
            }
        });
    }

    @Override public void left() {
        bpSide = left;
        bpSideOver = leftOver;
        getActivity().runOnUiThread(new Runnable() {
            @Override public void run() {
                generateImageView(mainBitmap, left, leftOver);
            }
        });
    }

    @Override public void back() {
        bpSide = back;
        bpSideOver = backOver;
        getActivity().runOnUiThread(new Runnable() {
            @Override public void run() {
                generateImageView(mainBitmap, back, backOver);
            }
        });
    }

    @Override public void top() {
        bpSide = top;
        bpSideOver = topOver;
        getActivity().runOnUiThread(new Runnable() {
            @Override public void run() {
                generateImageView(mainBitmap, top, topOver);
            }
        });
    }

    @Override public void bot() {
        bpSide = bot;
        bpSideOver = botOver;
        getActivity().runOnUiThread(new Runnable() {
            @Override public void run() {
                generateImageView(mainBitmap, bot, botOver);
            }
        });
    }

    /**
     * The hosting activity must implement InAppManagerInterface; the purchase request is handed to
     * it with the non-consumable and noads key values.
     */
    @Override public void closeAds() {
        InAppManagerInterface inAppManagerInterface = (InAppManagerInterface) getActivity();
        inAppManagerInterface.buyProduct(MainActivity.KeyMap.non_consumable.getValue(), MainActivity.KeyMap.noads.getValue());
    }

    /**
     * Rebuilds every image for one side. It sets resizedWidth from the face's shape, creates the
     * checkerboard and grid, fills the six side thumbnails, crops and enlarges the base and
     * overlay faces, and sizes the three views of each layer.
     */
    private void generateImageView(Bitmap bitmap, String bpSide, String bpSideOver) {
        // Reset first, because resizedWidth from the previous side would otherwise feed into the
        // new value.
        resizedHeight = 1024;
        resizedWidth = 1024;
        int bpW = bpMap.get(bpSide).get(2);
        int bpH = bpMap.get(bpSide).get(3);
        double ratioW = bpW;
        double ratioH = bpH;
        double ratio = ratioW / ratioH;
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // The base layer gets the screen width minus 50 pixels, scaled by the face ratio. On a
        // 1080 pixel wide screen, HeadFront gives 1030 by 1030. BodyFront, with ratio 8/12, gives
        // width 686 and a height of about 1029.
        int ivWidth = (int) ((width - 50) * ratio);
        int ivHeight = (int) (ivWidth / ratio);
        // The overlay layer uses the full screen width, so it is drawn slightly larger than the
        // base layer.
        int ivWidthOver = (int) (width * ratio);
        int ivHeightOver = (int) (ivWidthOver / ratio);
        // For example, BodyRight with ratio 4/12 gives (int) (1024 * 0.333...) = 341, so the
        // enlarged face is 341 by 1024.
        resizedWidth = (int) (resizedHeight * ratio);

        // The checkerboard is made at the face's size in skin pixels and then enlarged, so each
        // checker square covers exactly one skin pixel. The same bitmap serves both layers.
        Bitmap bitmapAlpha = generateAlpha(bpMap.get(bpSide).get(2), bpMap.get(bpSide).get(3));
        bitmapAlpha = getResizedBitmap(bitmapAlpha, resizedWidth, resizedHeight);
        Bitmap bitmapGrid = generateGrid(resizedWidth, resizedHeight, bpMap.get(bpSide).get(2), bpMap.get(bpSide).get(3));

        // Each thumbnail is cropped and scaled with the current resizedWidth and resizedHeight, so
        // other faces are scaled to the current face's shape.
        ivBodyPartFront.setDrawingCacheEnabled(true);
        ivBodyPartFront.setImageBitmap(cropBitmap(bitmap, bpMap.get(this.front)));
        ivBodyPartBack.setDrawingCacheEnabled(true);
        ivBodyPartBack.setImageBitmap(cropBitmap(bitmap, bpMap.get(this.back)));
        ivBodyPartBot.setDrawingCacheEnabled(true);
        ivBodyPartBot.setImageBitmap(cropBitmap(bitmap, bpMap.get(this.bot)));
        ivBodyPartLeft.setDrawingCacheEnabled(true);
        ivBodyPartLeft.setImageBitmap(cropBitmap(bitmap, bpMap.get(this.left)));
        ivBodyPartRight.setDrawingCacheEnabled(true);
        ivBodyPartRight.setImageBitmap(cropBitmap(bitmap, bpMap.get(this.right)));
        ivBodyPartTop.setDrawingCacheEnabled(true);
        ivBodyPartTop.setImageBitmap(cropBitmap(bitmap, bpMap.get(this.top)));

        ivBodyPart.setDrawingCacheEnabled(true);
        // Both editable views route touches to onTouch, which tells them apart by view id.
        ivBodyPart.setOnTouchListener(this);
        ivBodyPart.setImageBitmap(null);
        ivBodyPartAlpha.setDrawingCacheEnabled(true);
        ivBodyPartAlpha.setEnabled(false);
        ivBodyPartAlpha.setImageBitmap(bitmapAlpha);
        ivBodyPartGrid.setDrawingCacheEnabled(true);
        ivBodyPartGrid.setEnabled(false);
        ivBodyPartGrid.setImageBitmap(bitmapGrid);
        ivBodyPartOverlay.setDrawingCacheEnabled(true);
        ivBodyPartOverlay.setOnTouchListener(this);
        ivBodyPartOverlay.setImageBitmap(null);
        ivBodyPartOverlayAlpha.setDrawingCacheEnabled(true);
        ivBodyPartOverlayAlpha.setEnabled(false);
        ivBodyPartOverlayAlpha.setImageBitmap(bitmapAlpha);
        ivBodyPartOverlayGrid.setDrawingCacheEnabled(true);
        ivBodyPartOverlayGrid.setEnabled(false);
        ivBodyPartOverlayGrid.setImageBitmap(bitmapGrid);
        // The current face is cropped from the bitmap passed in, which is mainBitmap in all
        // callers here, and enlarged with the same resizedWidth used for the grid.
        ivBodyPart.setImageBitmap(cropBitmap(bitmap, bpMap.get(bpSide)));
        ivBodyPart.getLayoutParams().width = ivWidth;
        ivBodyPart.getLayoutParams().height = ivHeight;
        ivBodyPart.requestLayout();
        ivBodyPartAlpha.getLayoutParams().width = ivWidth;
        ivBodyPartAlpha.getLayoutParams().height = ivHeight;
        ivBodyPartAlpha.requestLayout();
        ivBodyPartGrid.getLayoutParams().width = ivWidth;
        ivBodyPartGrid.getLayoutParams().height = ivHeight;
        ivBodyPartGrid.requestLayout();
        // The overlay crop uses bpOverlayMap but the size from bpMap; the two rectangles have the
        // same shape for every key.
        ivBodyPartOverlay.setImageBitmap(cropBitmap(bitmap, bpOverlayMap.get(bpSideOver)));
        ivBodyPartOverlay.getLayoutParams().width = ivWidthOver;
        ivBodyPartOverlay.getLayoutParams().height = ivHeightOver;
        ivBodyPartOverlay.requestLayout();
        ivBodyPartOverlayAlpha.getLayoutParams().width = ivWidthOver;
        ivBodyPartOverlayAlpha.getLayoutParams().height = ivHeightOver;
        ivBodyPartOverlayAlpha.requestLayout();
        ivBodyPartOverlayGrid.getLayoutParams().width = ivWidthOver;
        ivBodyPartOverlayGrid.getLayoutParams().height = ivHeightOver;
        ivBodyPartOverlayGrid.requestLayout();
    }

    /**
     * Draws a white 5 pixel outline around every cell. For example, HeadFront at 1024 by 1024 has
     * 128 pixel cells and 8 by 8 = 64 outlines. The cell size uses the resizedWidth field, so it
     * must already be updated for the current side.
     */
    private Bitmap generateGrid(int width, int height, int sideW, int sideH) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int sizePX = resizedWidth / sideW;
        int sizePY = resizedHeight / sideH;
        for (int x = 0; x < width; x += sizePX) {
            for (int y = 0; y < height; y += sizePY) {
                // A new Canvas and Paint are made for each cell, but all of them draw onto the
                // same bitmap.
                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint();
                paint.setColor(Color.rgb(255, 255, 255));
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(5f);
                canvas.drawRect(x, y, x + sizePX, y + sizePY, paint);
            }
        }
        return bitmap;
    }

    /**
     * Makes a one-pixel checkerboard with alpha 250. A pixel is grey (195) when its row and column
     * counts have the same parity and white otherwise. For example, (0,0) is grey, and (1,0) and
     * (0,1) are white. The inner i and j loops each run once, for a single pixel.
     */
    private Bitmap generateAlpha(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int colorRecToggle = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            int colorRowToggle = 0;
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (colorRecToggle % 2 == 0) {
                    if (colorRowToggle % 2 == 0) {
                        for (int i = x; i < x + 1; i++) {
                            for (int j = y; j < y + 1; j++) {
                                try {
                                    bitmap.setPixel(i, j, Color.argb(250, 195, 195, 195));
                                } catch (Exception e) {
                                }
                            }
                        }
                    } else {
                        for (int i = x; i < x + 1; i++) {
                            for (int j = y; j < y + 1; j++) {
                                try {
                                    bitmap.setPixel(i, j, Color.argb(250, 255, 255, 255));
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                } else {
                    if (colorRowToggle % 2 == 0) {
                        for (int i = x; i < x + 1; i++) {
                            for (int j = y; j < y + 1; j++) {
                                try {
                                    bitmap.setPixel(i, j, Color.argb(250, 255, 255, 255));
                                } catch (Exception e) {
                                }
                            }
                        }
                    } else {
                        for (int i = x; i < x + 1; i++) {
                            for (int j = y; j < y + 1; j++) {
                                try {
                                    bitmap.setPixel(i, j, Color.argb(250, 195, 195, 195));
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                }
                colorRowToggle++;
            }
            colorRecToggle++;
        }
        return bitmap;
    }

    /**
     * A palette pick becomes the drawing colour and the value colorPicker later restores. It also
     * switches to pencil mode and tints the colour-picker and pencil backgrounds.
     */
    @Override public void onColorSelected(int color) {
        this.color = color;
        pickerColor = color;
        isPencilActive = true;
        isDroperActive = false;
        LayerDrawable layerColorPicker = (LayerDrawable) llColorPicker.getBackground();
        layerColorPicker.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        LayerDrawable layerPincel = (LayerDrawable) llPincel.getBackground();
        layerPincel.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        iBtnPincel.setColorFilter(color);
    }

    /**
     * Writes both enlarged layers back into mainBitmap. Both faces are committed on every stroke,
     * whichever layer was touched.
     */
    private void updateBitmap() {
        Bitmap bitBP = ((BitmapDrawable) ivBodyPart.getDrawable()).getBitmap();
        Bitmap bitBPOver = ((BitmapDrawable) ivBodyPartOverlay.getDrawable()).getBitmap();

        // wBP and hBP are end coordinates, not sizes. For HeadFront, x runs 8 to 15 and y runs 8
        // to 15.
        int xBP = bpMap.get(bpSide).get(0);
        int yBP = bpMap.get(bpSide).get(1);
        int wBP = xBP + bpMap.get(bpSide).get(2);
        int hBP = yBP + bpMap.get(bpSide).get(3);
        int xBPOver = bpOverlayMap.get(bpSideOver).get(0);
        int yBPOver = bpOverlayMap.get(bpSideOver).get(1);
        int wBPOver = xBPOver + bpOverlayMap.get(bpSideOver).get(2);
        int hBPOver = yBPOver + bpOverlayMap.get(bpSideOver).get(3);

        // Clear the edited areas of the skin before the scaled parts are drawn back in
        clearBP:
        for (int x = xBP; x < wBP; x++) {
            for (int y = yBP; y < hBP; y++) {
                try {
                    mainBitmap.setPixel(x, y, Color.argb(0, 0, 0, 0));
                } catch (Exception e) {
                    // On the first out-of-range pixel, clearing of this rectangle stops and the
                    // exception is printed.
                    e.printStackTrace();
                    break clearBP;
                }
            }
        }

        clearBPOver:
        for (int x = xBPOver; x < wBPOver; x++) {
            for (int y = yBPOver; y < hBPOver; y++) {
                try {
                    mainBitmap.setPixel(x, y, Color.argb(0, 0, 0, 0));
                } catch (Exception e) {
                    e.printStackTrace();
                    break clearBPOver;
                }
            }
        }

        // Shrinks the enlarged face back to its size in skin pixels, for example 1024 by 1024 back
        // to 8 by 8, with filtering on. The copy makes the result mutable ARGB_8888.
        bitBP = Bitmap.createScaledBitmap(bitBP, bpMap.get(bpSide).get(2), bpMap.get(bpSide).get(3), true)
                .copy(Bitmap.Config.ARGB_8888, true);
        // The skin is redrawn onto a new blank bitmap of the same size, and then the face is drawn
        // at its x, y position. Because that rectangle was cleared to transparent, the result
        // holds exactly the face pixels, erased ones included.
        Bitmap newMainBitmap = Bitmap.createBitmap(mainBitmap.getWidth(), mainBitmap.getHeight(), mainBitmap.getConfig())
                .copy(Bitmap.Config.ARGB_8888, true);
        Canvas comboImage = new Canvas(newMainBitmap);
        comboImage.drawBitmap(mainBitmap, new Matrix(), null);
        comboImage.drawBitmap(bitBP, bpMap.get(bpSide).get(0), bpMap.get(bpSide).get(1), null);
        mainBitmap = newMainBitmap;

        // Same composite for the overlay rectangle, layered on the bitmap that already holds the
        // base face.
        bitBPOver = Bitmap.createScaledBitmap(bitBPOver, bpOverlayMap.get(bpSideOver).get(2), bpOverlayMap.get(bpSideOver).get(3), true)
                .copy(Bitmap.Config.ARGB_8888, true);
        Bitmap newMainBitmap2 = Bitmap.createBitmap(mainBitmap.getWidth(), mainBitmap.getHeight(), mainBitmap.getConfig())
                .copy(Bitmap.Config.ARGB_8888, true);
        Canvas comboImage2 = new Canvas(newMainBitmap2);
        comboImage2.drawBitmap(mainBitmap, new Matrix(), null);
        comboImage2.drawBitmap(bitBPOver, bpOverlayMap.get(bpSideOver).get(0), bpOverlayMap.get(bpSideOver).get(1), null);
        mainBitmap = newMainBitmap2;

        // Redraws the views from the committed skin, so the next stroke starts from the enlarged
        // view of mainBitmap.
        generateImageView(mainBitmap, bpSide, bpSideOver);
    }

}
