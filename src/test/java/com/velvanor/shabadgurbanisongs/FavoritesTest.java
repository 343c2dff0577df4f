/*
 * Checks saved songs end to end: rows written through DBManager or DatabaseHelper appear on the
 * Favorites screen newest first, survive a rebuilt view, and come back from the helper's queries.
 * It also pins down the table rules the screen relies on: one row per video id, deletes by row id
 * or by video id, and a missing or null id counting as not stored. Each test expects to start with
 * no saved rows, which the empty case asserts.
 */
package com.velvanor.shabadgurbanisongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;

import com.velvanor.shabadgurbanisongs.Model.DBManager;
import com.velvanor.shabadgurbanisongs.Model.DatabaseHelper;
import com.velvanor.shabadgurbanisongs.Model.ListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DatabaseHelper helper = new DatabaseHelper(context);

    /**
     * Opens a manager and stores each id with made-up fields built from it; the caller must close
     * the manager when done.
     */
    private DBManager saved(String... videoIds) {
        DBManager manager = new DBManager(context).open();
        for (String id : videoIds) {
            manager.insert(id, "channel-" + id, "Katha Gurbani", "Song " + id, "Channel " + id, "http://img/" + id, "3");
        }
        return manager;
    }

    /**
     * Presses a button, runs posted work so the fragment swap finishes, then looks up the list the
     * new screen shows.
     */
    private static RecyclerView click(Activity activity, int button, int list) {
        activity.findViewById(button).performClick();
        MainActivityTest.idle();
        return activity.findViewById(list);
    }

    @Test
    public void favoritesShowsSavedSongsNewestFirstAndHomeComesBack() throws Exception {
        saved("a1", "b2").close();
        Activity activity = MainActivityTest.launch().get();
        RecyclerView list = click(activity, R.id.favorites_button, R.id.wishlist_recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        // b2 was inserted last yet is row 0, so the screen orders songs newest first.
        assertEquals("Song b2", MainActivityTest.text(list, 0, R.id.song_title));
        assertEquals("Channel b2", MainActivityTest.text(list, 0, R.id.channel_title));
        assertEquals("Song a1", MainActivityTest.text(list, 1, R.id.song_title));
        MainActivityTest.recreateView(activity);
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.wishlist_recyclerview)).getAdapter().getItemCount());
        assertEquals(42, click(activity, R.id.home_button, R.id.category_recyclerview).getAdapter().getItemCount());
    }

    @Test
    public void emptyFavoritesScreenHasNoRows() throws Exception {
        Activity activity = MainActivityTest.launch().get();
        // With no saved songs the screen sets no adapter at all, rather than an empty one.
        assertNull(click(activity, R.id.favorites_button, R.id.wishlist_recyclerview).getAdapter());
        assertEquals(0, helper.numberOfRows());
        assertTrue(helper.getAllSongs().isEmpty());
        assertTrue(helper.getAllSongsId().isEmpty());
        assertEquals(0, helper.fetch().getCount());
        assertEquals(0, new DBManager(context).open().fetch().getCount());
    }

    @Test
    public void secondInsertOfSameVideoIdStoresNoRow() {
        saved("a1", "a1").close();
        // The same video id through the other insert path still leaves one row, and the first
        // title is kept.
        helper.insert("a1", "c", "ca", "Other", "Other channel", "img");
        assertEquals(1, helper.numberOfRows());
        assertEquals("Song a1", helper.getAllSongs().get(0).getTitle());
        helper.insert("z9", "c", "ca", "New", "New channel", "img");
        assertEquals(2, helper.numberOfRows());
    }

    @Test
    public void deleteByRowIdAndByVideoId() {
        DBManager manager = saved("a1", "b2", "c3", "d4");
        Cursor first = manager.fetch();
        // fetch's cursor starts on the oldest row, the reverse of the screen's order.
        assertEquals("a1", first.getString(first.getColumnIndex(DatabaseHelper.VIDEOID)));
        manager.delete(first.getLong(first.getColumnIndex(DatabaseHelper._ID)));
        manager.deletebyId("c3");
        // An id with no row deletes nothing and does not throw.
        manager.deletebyId("missing");
        Cursor next = helper.fetch();
        assertEquals("b2", next.getString(next.getColumnIndex(DatabaseHelper.VIDEOID)));
        helper.delete(next.getLong(next.getColumnIndex(DatabaseHelper._ID)));
        List<ListItem> left = helper.getAllSongsId();
        assertEquals(1, left.size());
        // Of a1 to d4, a1 and b2 went by row id and c3 by video id, leaving only d4.
        assertEquals("d4", left.get(0).getVideoid());
    }

    @Test
    public void checkFindsOnlyStoredVideoIds() {
        saved("a1").close();
        assertTrue(helper.CheckIsDataAlreadyInDBorNot("a1"));
        assertFalse(helper.CheckIsDataAlreadyInDBorNot("b2"));
        // A null id counts as not stored.
        assertFalse(helper.CheckIsDataAlreadyInDBorNot(null));
    }
}
