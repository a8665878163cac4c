/*
 * Backs a RecyclerView list of categories. It keeps the entities in insertion order and inflates
 * one category card per row. Each CategoryViewHolder renders its entity and forwards clicks to the
 * one CategoryPresenter shared by all rows.
 */
package com.jallerix.appskinsgirlsminecraft.view.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.data.entity.CategoryEntity;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.CategoryPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CategoryAdapter extends
    RecyclerView.Adapter<CategoryViewHolder> {

  /**
   * Starts empty and only grows, through addAll.
   */
  private final List<CategoryEntity> categoryList;
  private final CategoryPresenter presenter;
  private boolean isAdded = false;

  public CategoryAdapter(@NonNull CategoryPresenter presenter) {
    this.presenter = presenter;
    categoryList = new ArrayList<>();
  }

  @Override
  public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_category, parent, false);
    // Every holder gets the same presenter, so all row clicks reach one place.
    return new CategoryViewHolder(view, presenter);
  }

  @Override
  public void onBindViewHolder(CategoryViewHolder holder, int position) {
    // position is the adapter position, which indexes this list directly.
    CategoryEntity categoryEntity = categoryList.get(position);
    holder.render(categoryEntity);
  }

  @Override
  public int getItemCount() {
    return categoryList.size();
  }

  /**
   * Appends without telling the RecyclerView; a notify call is needed afterwards for new rows to
   * show.
   */
  public void addAll(Collection<CategoryEntity> categories) {

     categoryList.addAll(categories);
  }

}
