/*
 * Shows saved favourite videos by reading stored rows through DatabaseHelper. Only when the table
 * is not empty does it set up the list with VideoListAdapter over all rows, newest first. With no
 * rows, the inflated layout is returned with no layout manager or adapter on the list.
 */
package com.velvanor.shabadgurbanisongs.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvanor.shabadgurbanisongs.Adapter.VideoListAdapter;
import com.velvanor.shabadgurbanisongs.Model.DatabaseHelper;
import com.velvanor.shabadgurbanisongs.Model.ListItem;
import com.velvanor.shabadgurbanisongs.R;

import java.util.ArrayList;
import java.util.List;

public class WishlistFragment extends Fragment {
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.Adapter mAdapter;
    private List<ListItem> songList = new ArrayList<>();
    private  List<ListItem> songidList = new ArrayList<>();
    DatabaseHelper db;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_wishlist, container, false);
        db = new DatabaseHelper(getContext());
        // Both lists are fields that survive view recreation, so clearing them keeps rows from
        // being added twice.
        songidList.clear();
        songList.clear();
        songidList.addAll(db.getAllSongsId());
        // Scans the stored ids and, for every id containing a fixed substring, queries all ids
        // again and logs them; the loop changes no state.
        for(int i = 0; i< songidList.size(); i++){
            if(songidList.get(i).getVideoid().contains("TwEDccm68BU")){
                Log.i("Rows", String.valueOf(db.getAllSongsId()));
            }
        }
        // numberOfRows counts table entries directly, apart from the id list loaded above.
        if(db.numberOfRows()>0){
            songList.addAll(db.getAllSongs());
            recyclerView=view.findViewById(R.id.wishlist_recyclerview);
            layoutManager=new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            mAdapter =new VideoListAdapter(getContext(),songList);
            recyclerView.setAdapter(mAdapter);
        }
        return view;
    }
}
