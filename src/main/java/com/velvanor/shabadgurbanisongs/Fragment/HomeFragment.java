/*
 * Builds the home screen: it inflates the layout, sets up a vertical list, attaches a banner ad to
 * a container from the layout and starts loading it, then fills a fixed list of category names and
 * hands it to CategoryAdapter for display. All of this runs in onCreateView, so it repeats each
 * time the fragment's view is recreated.
 */
package com.velvanor.shabadgurbanisongs.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.velvanor.shabadgurbanisongs.Adapter.CategoryAdapter;
import com.velvanor.shabadgurbanisongs.R;

import java.util.ArrayList;

public class HomeFragment extends Fragment {
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.Adapter mAdapter;
    /**
     * Kept as a field, so it outlives a single view and must be cleared before it is filled again.
     */
    ArrayList<String> category=new ArrayList<>();
    AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_home, container, false);
        recyclerView=view.findViewById(R.id.category_recyclerview);
        layoutManager=new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the list takes no part in nested scrolling itself and leaves
        // scroll handling to an enclosing scrolling parent, if the layout has one.
        recyclerView.setNestedScrollingEnabled(false);
        // Tells RecyclerView that adapter changes never alter its own size, so it can skip
        // measuring itself again when items change.
        recyclerView.setHasFixedSize(true);
        // A new banner is created on each view creation and placed inside banner_container, and
        // loadAd starts the request right after the banner is attached there.
        adView = new AdView(getContext(), "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = view.findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        // Without this clear, a recreated view would append the 42 names again to the retained
        // field and double the list.
        category.clear();
        category.add("New Gurbani Video");
        category.add("Latest Shabad Kirtan");
        category.add("Punjabi Gurbani Songs");
        category.add("Old Shabad Kirtan");
        category.add("Punjabi Devotional Songs");
        category.add("Sikh Dharmik Songs");
        category.add("Sikh Religion Songs");
        category.add("Gurudwara Songs");
        category.add("khalsa Songs");
        category.add("Katha Gurbani");
        category.add("Sikh Music");
        category.add("Waheguru Simran");
        category.add("Gurbani Nitnem");
        category.add("Punjabi Bhakti Songs");
        category.add("Japji Sahib Da Path");
        category.add("Chaupai Sahib Path");
        category.add("Rehras Sahib Path");
        category.add("Guru Granth Sahib Kirtan");
        category.add("Bhai Harjinder Singh Shabad");
        category.add("Radha Soami Shabad");
        category.add("Dukh Bhanjani Sahib");
        category.add("Guru Gobind Singh Ji Shabad");
        category.add("Bhai Chaman Singh Lal");
        category.add("Bhai Guriqbal Singh Ji");
        category.add("Bhai Jaskaran Singh Shabad");
        category.add("Nirmolak Gurbani");
        category.add("Bhai Amarjit Singh");
        category.add("Rehras Sahib");
        category.add("Bhai Sukhdev Singh");
        category.add("Sant Singh Ji Maskeen");
        category.add("Bhai Onkar Singh");
        category.add("Bhai Amarjit Singh");
        category.add("Bhai Gurpreet Singh");
        category.add("Bhai Joginder Singh Riar");
        category.add("Bhai Jujhar Singh");
        category.add("Bhai Mehtab Singh ji");
        category.add("Guru Gobind Singh Ji");
        category.add("Guru Amar Das ji");
        category.add("Guru Arjan Dev Ji");
        category.add("Guru Nanak Dev Ji");
        category.add("Guru Harkrishan ji");
        category.add("Guru Ram Das ji");

        // The adapter is built only after all names are added, so it receives them in insertion
        // order.
        mAdapter =new CategoryAdapter(getContext(), category);
        recyclerView.setAdapter(mAdapter);
        return view;
    }



}
