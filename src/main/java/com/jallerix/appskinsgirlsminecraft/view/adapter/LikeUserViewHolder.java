/*
 * Shows a liked skin as a card. The preview image is loaded through Picasso with a placeholder,
 * the card shows the skin's name, and a tap passes the skin and its position to the
 * ProfilePresenter. render wraps all three steps in one try, so an exception in one step silently
 * skips the steps after it. Those skipped parts keep whatever this recycled view showed before.
 */
package com.jallerix.appskinsgirlsminecraft.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.ProfilePresenter;
import com.jallerix.appskinsgirlsminecraft.view.util.SharedPreferencesControl;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;
import com.squareup.picasso.Picasso;

public class LikeUserViewHolder extends RecyclerView.ViewHolder {

    private final ProfilePresenter presenter;

    @BindInt(R.integer.number_skin_screen)
    int numberSkin;

    @BindView(R.id.ll_skin_main)
    LinearLayout llSkinMain;

    @BindView(R.id.iv_skin)
    ImageView ivSkin;

    @BindView(R.id.tv_title)
    TextViewPlus tvTitle;

    Picasso picasso;
    SharedPreferencesControl preferencesControl;

    String TAG = "SkinShowViewHolder";

    public LikeUserViewHolder(@NonNull View itemView, @NonNull ProfilePresenter presenter) {
        super(itemView);
        this.presenter = presenter;

        ButterKnife.bind(this, itemView);

        this.picasso = Picasso.with(itemView.getContext());
        this.preferencesControl = new SharedPreferencesControl(getContext());
    }

    public void render(LikeEntity likeEntity, int pos) {
        try {
            // The listener goes first, so the row stays clickable even if the preview or title
            // step throws.
            onItemClick(likeEntity, pos);
            renderImagePreview(likeEntity);
            renderText(likeEntity);
        } catch (Exception e) { }
    }

    private void renderImagePreview(LikeEntity likeEntity) {
        // Picasso loads asynchronously and shows the placeholder until the image arrives. A new
        // load into the same ImageView replaces any earlier request, so a recycled row does not
        // end up with the old skin.
        picasso.load(likeEntity.getRelatedTo().getURLPreview()).placeholder(R.drawable.placeholder_skin).into(ivSkin);
    }

    private void renderText(LikeEntity likeEntity) {
        tvTitle.setText(likeEntity.getRelatedTo().getName());
    }

    private void onItemClick(LikeEntity likeEntity, int pos) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos is the adapter position at bind time, not a value looked up when the tap
                // happens.
                presenter.onSkinClicked(likeEntity.getRelatedTo(), pos);
            }
        });
    }

    private Context getContext() {
        return itemView.getContext();
    }
}
