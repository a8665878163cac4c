/*
 * Shows one followed user as a card with the user's name, an avatar and add/remove follow buttons
 * whose clicks go to the shared ProfilePresenter. The avatar is an 8x8 bitmap built from the
 * user's list of hex colors and scaled to 150x150. render runs on every bind and reinstalls the
 * click listeners with the current record, so a recycled holder never reports the user it showed
 * before.
 */
package com.jallerix.appskinsgirlsminecraft.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.data.entity.FollowEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.ProfilePresenter;
import com.jallerix.appskinsgirlsminecraft.view.util.ButtonPlus;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class FollowingViewHolder extends RecyclerView.ViewHolder {

    private final ProfilePresenter presenter;

    @BindView(R.id.tv_username)
    TextViewPlus tvUsername;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    @BindView(R.id.btn_follow_add)
    ButtonPlus btnFollowAdd;

    @BindView(R.id.btn_follow_remove)
    ButtonPlus btnFollowRemove;

    String TAG = "FollowerViewHolder";
    Picasso picasso;

    public FollowingViewHolder(@NonNull View itemView, @NonNull ProfilePresenter presenter) {
        super(itemView);
        this.presenter = presenter;

        ButterKnife.bind(this, itemView);

        this.picasso = Picasso.with(itemView.getContext());
    }

    /**
     * The listeners and button state are set before the name and image. If building the avatar
     * throws, the earlier parts of the row are already updated.
     */
    public void render(FollowEntity followEntity) {
        onItemClick(followEntity);
        validateFollow(followEntity);
        renderName(followEntity);
        renderImage(followEntity);
    }

    private void renderName(FollowEntity followEntity) {
        tvUsername.setText(followEntity.getTo().getUsername());
    }

    private void renderImage(FollowEntity followEntity) {
        ivAvatar.setDrawingCacheEnabled(true);
        ivAvatar.setImageBitmap(getResizedBitmap(generateBitmap(followEntity.getTo()), 150, 150));
    }

    /**
     * The record is not read. Every row shows the remove button and hides the add button.
     */
    private void validateFollow(FollowEntity followEntity) {
        btnFollowRemove.setVisibility(View.VISIBLE);
        btnFollowAdd.setVisibility(View.GONE);
    }

    private void onItemClick(FollowEntity followEntity) {
        btnFollowAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // followEntity is captured at the time of this render, so the click reports the
                // record this holder was last bound to.
                presenter.onClickFollowingAdd(followEntity);
            }
        });

        btnFollowRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onClickFollowingRemove(followEntity);
            }
        });
    }

    private Context getContext() {
        return itemView.getContext();
    }

    /**
     * Scales each axis on its own, so a non-square source is stretched to the target shape. For
     * example, 8x8 to 150x150 gives a factor of 18.75 on both axes. Passing false for filter keeps
     * hard pixel edges instead of blending neighbouring pixels. The result is a new bitmap, and bm
     * is left unchanged.
     */
    public Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(
                bm, 0, 0, width, height, matrix, false);
        return resizedBitmap;
    }

    /**
     * Each avatarInfo entry is read through length() and get(i) and turned into a string of hex
     * digits without a leading '#'. The '#' is added and the string is parsed as a color. The
     * colors are written row-major into an 8x8 bitmap, so entry i lands at column i % 8, row i /
     * 8. For example, entry 9 goes to column 1, row 1.
     */
    private Bitmap generateBitmap(UserEntity userViewModel) {
        int[] arColor;

        List<String> listPixels = new ArrayList<>();

        try {

            for (int i = 0; i < userViewModel.getAvatarInfo().length(); i++) {
                listPixels.add(userViewModel.getAvatarInfo().get(i).toString());
            }
        } catch (Exception e) {
            // keep whatever pixels could be read
        }

        arColor = new int[listPixels.size()];

        for (int i = 0; i < listPixels.size(); i++) {
            String color = listPixels.get(i);
            // Color.parseColor accepts RRGGBB or AARRGGBB, so "ff0000" becomes opaque red. An
            // entry it cannot parse throws IllegalArgumentException here, outside the try above,
            // and that exception leaves this method.
            arColor[i] = Color.parseColor("#" + color);
        }

        Bitmap finalBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
        // setPixels reads width × height = 64 values from arColor, starting at index 0 with a
        // stride of one row (8).
        finalBitmap.setPixels(arColor, 0, finalBitmap.getWidth(), 0, 0, finalBitmap.getWidth(), finalBitmap.getHeight());

        return finalBitmap;
    }
}
