/*
 * RecyclerView adapter over a list of page bitmaps: onCreateViewHolder inflates a print card, and
 * onBindViewHolder puts the bitmap at that position into the card's image.
 */
package com.jallerix.appskinsgirlsminecraft.view.activity.Print;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jallerix.appskinsgirlsminecraft.R;

import java.util.ArrayList;

/**
 * Shows the papercraft pages PrintActivity built from the skin, one image per page.
 */
public class PrintAdapter extends RecyclerView.Adapter<PrintAdapter.PageViewHolder> {

    private final Context context;
    /**
     * Held by reference, not copied; changes the caller makes to this list show only after the
     * RecyclerView is notified.
     */
    private final ArrayList<Bitmap> images;

    public PrintAdapter(Context context, ArrayList<Bitmap> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself; parent is
        // still passed so the card's layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.cardview_print, parent, false);
        return new PageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PageViewHolder holder, int position) {
        holder.ivPage.setImageBitmap(images.get(position));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class PageViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPage;

        PageViewHolder(View itemView) {
            super(itemView);
            // The lookup is done once per holder, so binding only swaps the bitmap.
            ivPage = (ImageView) itemView.findViewById(R.id.iv_print_page);
        }
    }
}
