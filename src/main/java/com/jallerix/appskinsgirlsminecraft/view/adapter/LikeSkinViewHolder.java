/*
 * Shows one like: the liking author's name, an avatar, and how long ago the like was made. Tapping
 * the row sends the author to the LikePresenter. The avatar starts as the bundled bp_head image
 * and is replaced by an 8x8 bitmap built from the author's hex color list only if every step of
 * building it succeeds. Either image is then scaled to 1024x1024. render runs on every bind, so
 * the click listener always carries the current record.
 */
package com.jallerix.appskinsgirlsminecraft.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.marlonlom.utilities.timeago.TimeAgo;
import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.view.presenter.dialog.LikePresenter;
import com.jallerix.appskinsgirlsminecraft.view.util.SharedPreferencesControl;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class LikeSkinViewHolder extends RecyclerView.ViewHolder {

    private final LikePresenter presenter;

    @BindView(R.id.iv_profile)
    ImageView ivProfile;

    @BindView(R.id.tv_username)
    TextViewPlus tvUser;

    @BindView(R.id.tv_time)
    TextViewPlus tvTime;

    Picasso picasso;
    SharedPreferencesControl preferencesControl;

    String TAG = "LikeShowViewHolder";

    public LikeSkinViewHolder(@NonNull View itemView, @NonNull LikePresenter presenter) {
        super(itemView);
        this.presenter = presenter;

        ButterKnife.bind(this, itemView);

        this.picasso = Picasso.with(itemView.getContext());
        this.preferencesControl = new SharedPreferencesControl(getContext());
    }

    public void render(LikeEntity likeEntity) {
        // Installs the listener before the avatar and time are rendered, so it is already set if a
        // later step throws.
        onItemClick(likeEntity);
        renderUserInfo(likeEntity);
        renderTime(likeEntity);
    }

    private void renderUserInfo(LikeEntity likeEntity) {
        tvUser.setText(likeEntity.getAuthor().getUsername());

        int[] arColor;

        List<String> listPixels = new ArrayList<>();

        // Decoded again on every render. The copy gives a mutable ARGB_8888 bitmap that serves as
        // the fallback avatar.
        Bitmap finalBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.bp_head).copy(Bitmap.Config.ARGB_8888, true);

        // Reading the list, parsing a bad color, and writing fewer than the 64 values that
        // setPixels reads for 8x8 all throw inside this block. Any of these leaves finalBitmap as
        // bp_head.
        try {

            for (int i = 0; i < likeEntity.getAuthor().getAvatarInfo().length(); i++) {
                listPixels.add(likeEntity.getAuthor().getAvatarInfo().get(i).toString());
            }

            arColor = new int[listPixels.size()];

            for (int i = 0; i < listPixels.size(); i++) {
                String color = listPixels.get(i);
                // The '#' is added because the stored strings are bare hex. For example, "00ff00"
                // becomes "#00ff00", which is opaque green.
                arColor[i] = Color.parseColor("#" + color);
            }

            // Replaced only after every pixel is set, so a partial list never overwrites the
            // fallback.
            Bitmap avatar = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
            // Writes row-major with a stride of 8, so entry i goes to column i % 8, row i / 8.
            avatar.setPixels(arColor, 0, avatar.getWidth(), 0, 0, avatar.getWidth(), avatar.getHeight());
            finalBitmap = avatar;
        } catch (Exception e) {
            // keeps the fallback
        }

        ivProfile.setDrawingCacheEnabled(true);
        // An 8x8 avatar is scaled by 128 on each axis. The bp_head fallback is scaled by 1024
        // divided by its own width and height, so it is stretched if it is not square.
        ivProfile.setImageBitmap(getResizedBitmap(finalBitmap, 1024, 1024));
    }

    private void renderTime(LikeEntity likeEntity) {
        // getTime() gives epoch milliseconds. TimeAgo formats them relative to the current clock
        // when this line runs, so the text stays fixed until the row is bound again.
        long createTime = likeEntity.getCreatedAt().getTime();
        String timeAgo = TimeAgo.using(createTime);
        tvTime.setText(timeAgo);
    }

    private void onItemClick(LikeEntity likeEntity) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the author of the like, not the like itself, captured at the time of this
                // render.
                presenter.onClickUser(likeEntity.getAuthor());
            }
        });
    }

    /**
     * Scales each axis independently, with filtering off so pixels stay blocky. The scaled result
     * is copied again as a mutable ARGB_8888 bitmap before it is returned.
     */
    public Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(
                bm, 0, 0, width, height, matrix, false).copy(Bitmap.Config.ARGB_8888, true);
        return resizedBitmap;
    }

    private Context getContext() {
        return itemView.getContext();
    }
}
