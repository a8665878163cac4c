/*
 * Adapter for a follower list: addAll fills its own list, onCreateViewHolder inflates a follow
 * card with the presenter for clicks, and each bind passes one follower plus the shared following
 * list to FollowerViewHolder.render.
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

/**
 * List of followers shown as follow cards; following is the signed-in user's own follow rows, read
 * at each bind to pick the toggle.
 */
public class FollowerAdapter extends RecyclerView.Adapter<FollowerViewHolder> {

    private final ProfilePresenter presenter;
    private final List<FollowEntity> list;
    private final List<FollowEntity> following;

    /**
     * following is stored by reference, so the owner can update it and later binds see the change;
     * list starts empty, so the count is 0 until addAll.
     */
    public FollowerAdapter(@NonNull ProfilePresenter presenter, @NonNull List<FollowEntity> following) {
        this.presenter = presenter;
        this.following = following;
        this.list = new ArrayList<>();
    }

    @Override
    public FollowerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_follow, parent, false);
        return new FollowerViewHolder(itemView, presenter);
    }

    @Override
    public void onBindViewHolder(FollowerViewHolder holder, int position) {
        // The position indexes list directly; the holder decides the follow toggle from following.
        holder.render(list.get(position), following);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Appends without notifying the RecyclerView.
     */
    public void addAll(Collection<FollowEntity> collection) {
        // Duplicates are kept, and the RecyclerView shows new rows only after the caller notifies
        // it.
        list.addAll(collection);
    }
}
