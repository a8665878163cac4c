/*
 * Renders a comment row: the adapter's render call sets the click listener, the three texts and an
 * 8 by 8 avatar bitmap scaled up to 64 by 64 pixels; taps are handed to CommentPresenter.
 */
package com.jallerix.appskinsgirlsminecraft.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.marlonlom.utilities.timeago.TimeAgo;
import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.data.entity.CommentEntity;
import com.jallerix.appskinsgirlsminecraft.view.presenter.dialog.CommentPresenter;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;

/**
 * Shows one comment with the author's avatar, name, how long ago it was written and its message;
 * a tap opens the author's profile.
 */
public class CommentViewHolder extends RecyclerView.ViewHolder {

    private final CommentPresenter presenter;

    @BindView(R.id.iv_profile)
    ImageView ivProfile;

    @BindView(R.id.tv_username)
    TextViewPlus tvUser;

    @BindView(R.id.tv_time)
    TextViewPlus tvTime;

    @BindView(R.id.tv_comment)
    TextViewPlus tvComment;

    public CommentViewHolder(@NonNull View itemView, @NonNull CommentPresenter presenter) {
        super(itemView);
        this.presenter = presenter;
        ButterKnife.bind(this, itemView);
    }

    public void render(CommentEntity commentEntity) {
        // Set on every render because holders are reused; the listener captures this comment and
        // replaces the one from the previous item.
        onItemClick(commentEntity);
        tvUser.setText(commentEntity.getAuthor().getUsername());
        // getTime gives milliseconds since the epoch, which TimeAgo turns into relative wording.
        tvTime.setText(TimeAgo.using(commentEntity.getCreatedAt().getTime()));
        tvComment.setText(commentEntity.getMessage());
        renderAvatar(commentEntity);
    }

    /**
     * The avatar is 64 colours of an 8x8 picture; the bundled head stays when they do not parse.
     */
    private void renderAvatar(CommentEntity commentEntity) {
        // Decoded before the try so it is in place whenever building the avatar from colours
        // fails.
        Bitmap avatar = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.bp_head);
        try {
            // The array is as long as the colour list; setPixels below reads 64 entries, so a
            // shorter list throws and the default avatar remains.
            int[] colors = new int[commentEntity.getAuthor().getAvatarInfo().length()];
            for (int i = 0; i < colors.length; i++) {
                // Each entry is prefixed with # for Color.parseColor, e.g. ff0000 becomes #ff0000,
                // opaque red; text that is not 6 or 8 hex digits throws and is caught below.
                colors[i] = Color.parseColor("#" + commentEntity.getAuthor().getAvatarInfo().get(i));
            }
            Bitmap pixels = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            pixels.setPixels(colors, 0, 8, 0, 0, 8, 8);
            avatar = pixels;
        } catch (Exception e) {
        }
        // Scaling 8 to 64 is a factor of 8 per side; with filtering off each source pixel becomes
        // a sharp 8 by 8 block, and the default head is scaled the same way.
        ivProfile.setImageBitmap(Bitmap.createScaledBitmap(avatar, 64, 64, false));
    }

    private void onItemClick(final CommentEntity commentEntity) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onClickUser(commentEntity.getAuthor());
            }
        });
    }

    private Context getContext() {
        return itemView.getContext();
    }
}
