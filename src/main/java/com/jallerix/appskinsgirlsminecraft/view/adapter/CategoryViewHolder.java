/*
 * Shows one category card: its name as text, an image loaded with Picasso from a remote path built
 * from that name, and a click that goes to CategoryPresenter.onCategoryClick. render sets the
 * listener, text and image on each bind, so a recycled holder shows only its current entity.
 */
package com.jallerix.appskinsgirlsminecraft.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.data.entity.CategoryEntity;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.CategoryPresenter;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;
import com.squareup.picasso.Picasso;

public class CategoryViewHolder extends RecyclerView.ViewHolder {

  String TAG = "CategoryShowViewHolder";
  @BindView(R.id.tv_category)
  TextViewPlus tvCategory;
  @BindView(R.id.iv_category)
  ImageView ivCategory;
  private final CategoryPresenter presenter;

  Picasso picasso;

  public CategoryViewHolder(@NonNull View itemView, @NonNull CategoryPresenter presenter) {
    super(itemView);
    this.presenter = presenter;
    ButterKnife.bind(this, itemView);
    // Picasso.with returns a single shared instance, so all holders use the same loader and cache.
    picasso = Picasso.with(itemView.getContext());
  }

  public void render(CategoryEntity categoryViewModel) {
    onItemClick(categoryViewModel);
    renderName(categoryViewModel);
    renderImage(categoryViewModel);
  }

  private void renderName(CategoryEntity categoryViewModel) {
    tvCategory.setText(categoryViewModel.getName());
  }
  private void renderImage(CategoryEntity categoryViewModel) {
    // The category name goes into the path as it is, followed by .png, so names must match the
    // remote file names exactly.
    picasso.load("https://www.skins-host.example/SkinsMCminiCat/" + categoryViewModel.getName() + ".png")
        .placeholder(
            getContext().getResources().getDrawable(R.drawable.placeholder_category))
        .into(ivCategory);
  }
  private void onItemClick(final CategoryEntity categoryViewModel) {
    // Replaced on each bind, so a click always reports the category shown now.
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presenter.onCategoryClick(categoryViewModel);
      }
    });
  }

  private Context getContext() {
    return itemView.getContext();
  }

}
