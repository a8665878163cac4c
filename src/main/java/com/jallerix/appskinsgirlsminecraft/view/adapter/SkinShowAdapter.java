/*
 * Feeds a RecyclerView with skin entries. It inflates one layout resource for each item, gives
 * every holder the shared presenter so clicks can be reported, and binds the entity at each
 * position. Data enters only through addAll, which appends to the adapter's own list. The caller
 * must then notify the adapter for the new rows to appear.
 */
package com.jallerix.appskinsgirlsminecraft.view.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.SkinShowPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SkinShowAdapter extends RecyclerView.Adapter<SkinShowViewHolder> {

    private final SkinShowPresenter highlightedPresenter;
    private final List<SkinEntity> highlightedList;
    private boolean isAdded = false;
    /**
     * Layout resource id inflated for every item, chosen by whoever builds the adapter.
     */
    private int cardview;

    public SkinShowAdapter(@NonNull SkinShowPresenter skinEntityPresenter,@NonNull int cardview) {
        this.highlightedPresenter = skinEntityPresenter;
        this.cardview = cardview;
        this.highlightedList = new ArrayList<>();
    }

    @Override public SkinShowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout's params are resolved.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(cardview,parent,false);
        return new SkinShowViewHolder(view, highlightedPresenter);
    }

    @Override public void onBindViewHolder(SkinShowViewHolder highlightedViewHolder, int position) {
        SkinEntity skinEntity = highlightedList.get(position);
        highlightedViewHolder.render(skinEntity, position);
    }

    @Override public int getItemCount() {
        return highlightedList.size();
    }

    /**
     * Appends without clearing or removing duplicates and sends no change notice. Calling it twice
     * with the same items shows them twice once the adapter is notified, and nothing appears until
     * it is.
     */
    public void addAll(Collection<SkinEntity> skinViewModel) {
        this.highlightedList.addAll(skinViewModel);
    }
}
