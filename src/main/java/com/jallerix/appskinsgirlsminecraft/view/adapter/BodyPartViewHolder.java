/*
 * Shows one body part in a card. It sets the part's name, picks a drawable by the part's view key
 * and scales it to a fixed size in pixels. Clicks are wired to Model3DPresenter.onBodyPartClick.
 * ButterKnife binds the views in the constructor, so render can run on every bind after that.
 */
package com.jallerix.appskinsgirlsminecraft.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.data.entity.BodyPartEntity;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.Model3DPresenter;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;

public class BodyPartViewHolder extends RecyclerView.ViewHolder {

  String TAG = "BodyPartShowViewHolder";
  @BindView(R.id.tv_bodypart)
  TextViewPlus tvBodyPart;
  @BindView(R.id.iv_body_part)
  ImageView ivBodyPart;
  private final Model3DPresenter presenter;

  public BodyPartViewHolder(@NonNull View itemView, @NonNull Model3DPresenter presenter) {
    super(itemView);
    this.presenter = presenter;
    ButterKnife.bind(this, itemView);
  }

  public void render(BodyPartEntity bodyPartViewModel) {
    // The listener is replaced on each bind, so a recycled holder reports the entity it shows now.
    onItemClick(bodyPartViewModel);
    renderName(bodyPartViewModel);
    renderImage(bodyPartViewModel);
  }

  private void renderName(BodyPartEntity bodyPartViewModel) {
    tvBodyPart.setText(bodyPartViewModel.getName());
  }

  /**
   * Constant names must equal the strings returned by getView exactly.
   */
  enum bodyParts {
    bp_hat_head, bp_head, bp_hat, bp_body_legs_arms, bp_body, bp_arms, bp_legs, bp_complete
  }

  private void renderImage(BodyPartEntity bodyPartViewModel) {
    // These defaults are overwritten in every case, since the switch covers all eight constants.
    int id = R.drawable.bp_hat_head;
    int w = 100;
    int h = 100;
    // valueOf throws IllegalArgumentException for any string that isn't a constant name, and
    // NullPointerException for null.
    bodyParts parts = bodyParts.valueOf(bodyPartViewModel.getView());
    switch (parts) {
      case bp_hat_head:
        id = R.drawable.bp_hat_head;
        w = 100;
        h  = 100;
        break;
      case bp_head:
                id = R.drawable.bp_head;
        w = 100;
        h  = 100;
        break;
      case bp_hat:
                id = R.drawable.bp_hat;
        w = 100;
        h  = 100;
        break;
      case bp_body_legs_arms:
                id = R.drawable.bp_body_legs_arms;
        // Body, legs and the body with limbs use 66 by 100, the complete figure uses 50 by 100,
        // and heads, hats and arms use 100 by 100.
        w = 66;
        h  = 100;
        break;
      case bp_body:
                id = R.drawable.bp_body;
        w = 66;
        h  = 100;
        break;
      case bp_arms:
                id = R.drawable.bp_arms;
        w = 100;
        h  = 100;
        break;
      case bp_legs:
                id = R.drawable.bp_legs;
        w = 66;
        h  = 100;
        break;
      case bp_complete:
                id = R.drawable.bp_complete;
        w = 50;
        h  = 100;
        break;
    }
    // Decodes the resource at its density-scaled size, then copies it to a mutable ARGB_8888
    // bitmap before resizing.
    Bitmap bm =
        BitmapFactory.decodeResource(getContext().getResources(), id).copy(Bitmap.Config.ARGB_8888, true);
    ivBodyPart.setDrawingCacheEnabled(true);
    // The target sizes are raw pixels, so the image looks smaller on denser screens.
    ivBodyPart.setImageBitmap(getResizedBitmap(bm, w, h));
  }

  private void onItemClick(final BodyPartEntity bodyPartEntity) {
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Passes the entity captured at bind time to the presenter.
        presenter.onBodyPartClick(bodyPartEntity);
      }
    });
  }

  private Context getContext() {
    return itemView.getContext();
  }

  /**
   * Scales width and height by separate factors, so the aspect ratio can change. For example,
   * 200x300 to 66x100 uses 0.33 across and about 0.333 down.
   */
  public Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
    int width = bm.getWidth();
    int height = bm.getHeight();
    float scaleWidth = (float) newWidth / width;
    float scaleHeight = (float) newHeight / height;
    // CREATE A MATRIX FOR THE MANIPULATION
    Matrix matrix = new Matrix();
    // RESIZE THE BIT MAP
    matrix.postScale(scaleWidth, scaleHeight);



    // "RECREATE" THE NEW BITMAP
    Bitmap resizedBitmap = Bitmap.createBitmap(
            bm, 0, 0, width, height, matrix, false);
    // The false filter flag means nearest-neighbour sampling, which keeps pixel edges sharp.
    return resizedBitmap;
  }

}
