/*
 * Shows one skin in a list row: a preview image loaded by Picasso, the skin's name, and a click
 * that reports the skin and its position to the presenter. The constructor binds the row's views
 * and reads the skins-per-screen count from resources. render must be called on each bind to
 * refresh all three parts. A private sizing routine derives the row's size from the screen width.
 */
package com.jallerix.appskinsgirlsminecraft.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.SkinShowPresenter;
import com.jallerix.appskinsgirlsminecraft.view.util.SharedPreferencesControl;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;
import com.squareup.picasso.Picasso;

public class SkinShowViewHolder extends RecyclerView.ViewHolder {

    String TAG = "SkinShowViewHolder";
    @BindView(R.id.ll_skin_main) LinearLayout llSkinMain;
    @BindView(R.id.iv_skin) ImageView ivSkin;
    @BindView(R.id.tv_title) TextViewPlus tvTitle;

    Picasso picasso;
    SharedPreferencesControl preferencesControl;
    /**
     * Integer resource read at bind time and used as the number of skins across the screen width.
     */
    @BindInt(R.integer.number_skin_screen) int numberSkin;
    private final SkinShowPresenter skinShowPresenter;

    public SkinShowViewHolder(@NonNull View itemView, @NonNull SkinShowPresenter skinShowPresenter) {
        super(itemView);
        this.skinShowPresenter = skinShowPresenter;
        // Must run before render, since it fills the view fields and numberSkin that the other
        // methods read.
        ButterKnife.bind(this, itemView);
        picasso = Picasso.with(itemView.getContext());
        preferencesControl = new SharedPreferencesControl(getContext());
    }

    /**
     * Replaces the click listener on every bind, so a recycled row reports the entity and position
     * from its latest bind.
     */
    public void render(final SkinEntity skinEntity, final int pos) {
        onItemClick(skinEntity, pos);
        renderImagePreview(skinEntity);
        renderText(skinEntity);
    }


    /**
     * Divides the screen width in dp by numberSkin and makes the height twice that width. For
     * example, 360 dp with numberSkin 3 gives a width of 120 and a height of 240.
     */
    private void renderSkinPreview(){
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        double dpHeight = displayMetrics.heightPixels / displayMetrics.density;
        double dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        ViewGroup.LayoutParams params = llSkinMain.getLayoutParams();
        dpWidth = dpWidth / numberSkin;
        params.height = (int) (dpWidth/0.5);
        params.width = (int) (dpWidth);
        llSkinMain.setLayoutParams(params);
    }

    private void renderImagePreview(SkinEntity skinEntity){
        // The placeholder drawable shows until the download finishes, so a recycled row does not
        // keep the previous skin's image meanwhile.
        picasso.
                load(skinEntity.getURLPreview())
                .placeholder(R.drawable.placeholder_skin)
                .into(ivSkin);
    }

    private void renderText(SkinEntity skinEntity){
        tvTitle.setText(skinEntity.getName());
    }

    private void onItemClick(final SkinEntity skinEntity, final int pos){
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                skinShowPresenter.onSkinClicked(skinEntity, pos);}});
    }

    private Context getContext(){
        return itemView.getContext();
    }
}
