/*
 * Supplies a RecyclerView with like records. Each row inflates the like card layout and gets a
 * LikeSkinViewHolder that shares this adapter's LikePresenter. Binding passes the record at that
 * position to the holder's render. addAll appends without sending any change notification, so new
 * rows appear only after the RecyclerView is told about the change or lays out again.
 */
package com.jallerix.appskinsgirlsminecraft.view.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.view.presenter.dialog.LikePresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LikeSkinAdapter extends RecyclerView.Adapter<LikeSkinViewHolder> {

    private final LikePresenter presenter;
    /**
     * Starts empty and backs both getItemCount and binding, so an adapter position is a direct
     * index into this list.
     */
    private final List<LikeEntity> list;

    private boolean isAdded = false;

    public LikeSkinAdapter(@NonNull LikePresenter presenter) {
        this.presenter = presenter;
        this.list = new ArrayList<>();
    }

    @Override
    public LikeSkinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the view to the RecyclerView while keeping
        // the parent's layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_like, parent, false);
        return new LikeSkinViewHolder(itemView, presenter);
    }

    @Override
    public void onBindViewHolder(LikeSkinViewHolder holder, int position) {
        LikeEntity likeViewModel = list.get(position);
        holder.render(likeViewModel);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Appends in iteration order and keeps duplicates.
     */
    public void addAll(Collection<LikeEntity> collection) {
        list.addAll(collection);
    }
}
