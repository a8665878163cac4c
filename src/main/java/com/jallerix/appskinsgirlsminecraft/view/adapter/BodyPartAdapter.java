/*
 * Backs a RecyclerView list of body parts. It keeps the entities in insertion order and inflates
 * one card layout per row. Each BodyPartViewHolder renders its entity and forwards clicks to the
 * one Model3DPresenter shared by all rows.
 */
package com.jallerix.appskinsgirlsminecraft.view.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.data.entity.BodyPartEntity;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.Model3DPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BodyPartAdapter extends
    RecyclerView.Adapter<BodyPartViewHolder> {

  /**
   * Starts empty and only grows, through addAll.
   */
  private final List<BodyPartEntity> bodyPartList;
  private final Model3DPresenter presenter;
  private boolean isAdded = false;

  public BodyPartAdapter(@NonNull Model3DPresenter presenter) {
    this.presenter = presenter;
    bodyPartList = new ArrayList<>();
  }

  @Override
  public BodyPartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_bodypart, parent, false);
    // Every holder gets the same presenter, so all row clicks reach one place.
    return new BodyPartViewHolder(view, presenter);
  }

  @Override
  public void onBindViewHolder(BodyPartViewHolder holder, int position) {
    // position is the adapter position, which indexes this list directly.
    BodyPartEntity bodyPartEntity = bodyPartList.get(position);
    holder.render(bodyPartEntity);
  }

  @Override
  public int getItemCount() {
    return bodyPartList.size();
  }

  /**
   * Appends in the collection's order without telling the RecyclerView; a notify call is needed
   * afterwards for new rows to appear.
   */
  public void addAll(Collection<BodyPartEntity> bodyParts) {

     bodyPartList.addAll(bodyParts);
  }

}
