/*
 * Renders one follow row: render wires the two follow buttons to ProfilePresenter, picks which
 * toggle is visible from the signed-in Parse user and the following list, sets the follower's
 * name, and draws the avatar from up to 64 colour strings scaled to 150 by 150 pixels.
 */
package com.jallerix.appskinsgirlsminecraft.view.adapter;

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
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one follower with avatar, name and a follow-back toggle.
 */
public class FollowerViewHolder extends RecyclerView.ViewHolder {

    private final ProfilePresenter presenter;

    @BindView(R.id.tv_username)
    TextViewPlus tvUsername;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    @BindView(R.id.btn_follow_add)
    ButtonPlus btnFollowAdd;

    @BindView(R.id.btn_follow_remove)
    ButtonPlus btnFollowRemove;

    public FollowerViewHolder(@NonNull View itemView, @NonNull ProfilePresenter presenter) {
        super(itemView);
        this.presenter = presenter;

        ButterKnife.bind(this, itemView);
    }

    /**
     * following holds the signed-in user's follow rows, which decide the toggle shown.
     */
    public void render(FollowEntity followEntity, List<FollowEntity> following) {
        // Listeners are set again on each render because holders are reused; each captures the
        // current follow row.
        onItemClick(followEntity);
        validateFollow(followEntity, following);
        tvUsername.setText(followEntity.getFrom().getUsername());
        ivAvatar.setImageBitmap(getResizedBitmap(generateBitmap(followEntity.getFrom()), 150, 150));
    }

    /**
     * The toggle only shows on the signed-in user's own followers: add when not followed back yet,
     * remove when followed.
     */
    private void validateFollow(FollowEntity followEntity, List<FollowEntity> following) {
        // ParseUser.getCurrentUser gives the signed-in user; its id is compared with both ends of
        // the row.
        String me = ParseUser.getCurrentUser().getObjectId();
        // Both buttons start hidden, since a recycled holder may still show the previous row's
        // state.
        btnFollowAdd.setVisibility(View.GONE);
        btnFollowRemove.setVisibility(View.GONE);
        // Leaves both hidden when the row does not point at me, or when it is a follow from me to
        // myself.
        if (!me.equals(followEntity.getTo().getObjectId()) || me.equals(followEntity.getFrom().getObjectId())) {
            return;
        }
        // Example: me is A, the row is B to A, and following holds A to C and A to B; the second
        // entry's target B matches, so remove shows. With only A to C the loop ends and add shows.
        for (FollowEntity row : following) {
            if (row.getTo().getObjectId().equals(followEntity.getFrom().getObjectId())) {
                btnFollowRemove.setVisibility(View.VISIBLE);
                return;
            }
        }
        btnFollowAdd.setVisibility(View.VISIBLE);
    }

    private void onItemClick(final FollowEntity followEntity) {
        btnFollowAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    private Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
        Matrix matrix = new Matrix();
        // Scale factors are target size over source size, e.g. 150 / 8 = 18.75 on each side for
        // the avatar; filtering is off so the pixels stay hard-edged.
        matrix.postScale(((float) newWidth) / bm.getWidth(), ((float) newHeight) / bm.getHeight());
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, false);
    }

    /**
     * Builds the 8 by 8 avatar from the user's colour list, one hex string per pixel in row order.
     */
    private Bitmap generateBitmap(UserEntity userEntity) {
        List<String> listPixels = new ArrayList<>();
        try {
            // Reading stops at the first entry that fails, keeping the ones read before it.
            for (int i = 0; i < userEntity.getAvatarInfo().length(); i++) {
                listPixels.add(userEntity.getAvatarInfo().get(i).toString());
            }
        } catch (Exception e) {
            // keep whatever pixels could be read
        }

        // Slots with no colour stay 0, which in ARGB_8888 is a fully transparent pixel; entries
        // after the 64th are ignored.
        int[] arColor = new int[64];
        for (int i = 0; i < listPixels.size() && i < 64; i++) {
            arColor[i] = Color.parseColor("#" + listPixels.get(i));
        }

        Bitmap finalBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        finalBitmap.setPixels(arColor, 0, 8, 0, 0, 8, 8);
        return finalBitmap;
    }
}
