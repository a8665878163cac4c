/*
 * Supplies a RecyclerView with follow records. Each row inflates the follow card layout and gets a
 * FollowingViewHolder that shares this adapter's ProfilePresenter. Binding passes the record at
 * that position to the holder's render. addAll only appends and sends no change notification, so
 * rows appear only once the RecyclerView is told about the change or lays out again.
 */
package com.jallerix.appskinsgirlsminecraft.view.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.data.entity.FollowEntity;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.ProfilePresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FollowingAdapter extends RecyclerView.Adapter<FollowingViewHolder> {

    private final ProfilePresenter presenter;
    /**
     * Starts empty and is the only source for getItemCount and binding, so an adapter position
     * equals an index in this list.
     */
    private final List<FollowEntity> list;

    private boolean isAdded = false;

    public FollowingAdapter(@NonNull ProfilePresenter presenter) {
        this.presenter = presenter;
        this.list = new ArrayList<>();
    }

    @Override
    public FollowingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the view itself while the
        // parent's layout params still apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_follow, parent, false);
        return new FollowingViewHolder(itemView, presenter);
    }

    @Override
    public void onBindViewHolder(FollowingViewHolder holder, int position) {
        FollowEntity followViewModel = list.get(position);
        holder.render(followViewModel);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Appends in the collection's iteration order and keeps duplicates, so one record can occupy
     * several rows.
     */
    public void addAll(Collection<FollowEntity> collection) {
        list.addAll(collection);
    }
}
