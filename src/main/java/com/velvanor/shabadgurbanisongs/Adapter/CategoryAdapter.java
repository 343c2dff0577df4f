/*
 * Turns a list of category names into scrolling rows. onCreateViewHolder inflates an item_category
 * row and looks up its title view once; onBindViewHolder then writes the name at a position into a
 * recycled row.
 */
package com.velvanor.shabadgurbanisongs.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvanor.shabadgurbanisongs.R;

import java.util.ArrayList;

/**
 * One row per category title, in the order of the list.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<String> category;

    public CategoryAdapter(Context context, ArrayList<String> category) {
        this.context = context;
        this.category = category;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are read.
        View view = LayoutInflater.from(context).inflate(R.layout.item_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(category.get(position));
    }

    @Override
    public int getItemCount() {
        return category.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.category_title);
        }
    }
}
