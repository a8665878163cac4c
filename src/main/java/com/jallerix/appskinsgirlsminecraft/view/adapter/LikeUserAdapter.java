/*
 * Supplies a RecyclerView with like records shown as skin cards. Each row inflates the skin card
 * layout and gets a LikeUserViewHolder that shares this adapter's ProfilePresenter. Unlike the
 * other adapters, binding passes the row's position along with the record. addAll appends without
 * sending any change notification, so the caller must notify the RecyclerView before new rows
 * show.
 */
package com.jallerix.appskinsgirlsminecraft.view.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.ProfilePresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LikeUserAdapter extends RecyclerView.Adapter<LikeUserViewHolder> {

    private final ProfilePresenter presenter;
    /**
     * Starts empty and is the only backing store, so a position is a direct index here.
     */
    private final List<LikeEntity> list;

    private boolean isAdded = false;

    public LikeUserAdapter(@NonNull ProfilePresenter presenter) {
        this.presenter = presenter;
        this.list = new ArrayList<>();
    }

    @Override
    public LikeUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_skin, parent, false);
        return new LikeUserViewHolder(itemView, presenter);
    }

    @Override
    public void onBindViewHolder(LikeUserViewHolder holder, int position) {
        LikeEntity likeEntity = list.get(position);
        // The position is captured into the holder's click listener. It stays as bound until this
        // row is bound again, even if items move.
        holder.render(likeEntity, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Appends in iteration order and keeps duplicate records.
     */
    public void addAll(Collection<LikeEntity> collection) {
        list.addAll(collection);
    }
}
