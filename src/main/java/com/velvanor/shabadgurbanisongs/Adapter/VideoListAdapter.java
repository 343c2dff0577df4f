/*
 * Turns a list of saved songs into reusable rows. Each row is inflated once from item_video with
 * its two text views looked up, and onBindViewHolder fills it from the ListItem at that position.
 */
package com.velvanor.shabadgurbanisongs.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvanor.shabadgurbanisongs.Model.ListItem;
import com.velvanor.shabadgurbanisongs.R;

import java.util.List;

/**
 * One row per song, with its title and channel name.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {
    private final Context context;
    /**
     * Kept by reference, not copied, so the row count and each bind read the list as it is at that
     * moment.
     */
    private final List<ListItem> songs;

    public VideoListAdapter(Context context, List<ListItem> songs) {
        this.context = context;
        this.songs = songs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListItem song = songs.get(position);
        holder.title.setText(song.getTitle());
        // A null channel title shows as empty text, since TextView.setText treats null as an empty
        // string.
        holder.channel.setText(song.getChanneltitle());
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView channel;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.song_title);
            channel = itemView.findViewById(R.id.channel_title);
        }
    }
}
