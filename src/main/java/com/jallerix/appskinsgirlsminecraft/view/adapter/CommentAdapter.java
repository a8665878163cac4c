/*
 * Backs a RecyclerView list of comments. It keeps the entities in insertion order and inflates one
 * comment card per row. Each CommentViewHolder renders its comment and gets the one
 * CommentPresenter shared by all rows.
 */
package com.jallerix.appskinsgirlsminecraft.view.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.data.entity.CommentEntity;
import com.jallerix.appskinsgirlsminecraft.view.presenter.dialog.CommentPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CommentAdapter extends
    RecyclerView.Adapter<CommentViewHolder> {

  /**
   * Starts empty and grows through addAll or add; nothing here removes entries.
   */
  private final List<CommentEntity> commentViewModels;
  private final CommentPresenter presenter;
  private boolean isAdded = false;

  public CommentAdapter(@NonNull CommentPresenter presenter) {
    this.presenter = presenter;
    commentViewModels = new ArrayList<>();
  }

  @Override
  public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_comment, parent, false);
    // Every holder gets the same presenter instance.
    return new CommentViewHolder(view, presenter);
  }

  @Override
  public void onBindViewHolder(CommentViewHolder holder, int position) {
    // position is the adapter position, which indexes this list directly.
    CommentEntity commentViewModel = commentViewModels.get(position);
    holder.render(commentViewModel);
  }

  @Override
  public int getItemCount() {
    return commentViewModels.size();
  }

  /**
   * Appends in the collection's order without telling the RecyclerView; a notify call is needed
   * afterwards.
   */
  public void addAll(Collection<CommentEntity> commentViewModels) {
    this.commentViewModels.addAll(commentViewModels);
  }
  /**
   * Appends one comment at the end, so a notifyItemInserted at size minus one would match; like
   * addAll, it sends no notification itself.
   */
  public void add(CommentEntity commentViewModel) {
    this.commentViewModels.add(commentViewModel);
  }

}
