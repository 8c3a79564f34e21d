/*
 * Shows each wallpaper in a RecyclerView cell by having Picasso load the item's image address into
 * that cell's ImageView. RecyclerView calls onCreateViewHolder to inflate a cell, onBindViewHolder
 * for each position it shows, and getItemCount to size the list. The list passed in is the one
 * read at every bind.
 */
package com.gardalia.cnco_wallpapers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

/** One cell per wallpaper, in list order, each showing the picture loaded from its address. */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

    private List<Custom_Items> list;
    private Context context;

    public CustomAdapter(List<Custom_Items> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself, while passing the
        // parent lets the item layout's size parameters apply.
        View view = LayoutInflater.from(context).inflate(R.layout.items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The load runs off the main thread, and Picasso replaces any earlier request aimed at the
        // same ImageView, so a recycled cell ends up with the picture of its latest position.
        Picasso.with(context).load(list.get(position).getImage()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The image view is looked up once per holder, so each bind skips the search.
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
