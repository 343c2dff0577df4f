/*
 * Defines and opens the favourites database through SQLiteOpenHelper: one table keyed by an
 * autoincrement _id, with a unique video id and the other video details as text. Its methods
 * insert rows, count them, turn rows into ListItem objects newest first, test whether a video id
 * is stored, and return a raw cursor or delete by _id. Each method gets its own database handle
 * from the helper rather than relying on an earlier open call.
 */
package com.velvanor.shabadgurbanisongs.Model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    // Table Name
    public static final String TABLE_NAME = "Favorites";

    // Table columns
    public static final String _ID = "_id";
    public static final String VIDEOID = "videoid";
    public static final String CHANNELID = "channelid";
    public static final String CATEGORY = "category";
    public static final String SONGNAME = "songname";
    public static final String CHANNELNAME = "channelname";
    public static final String IMAGEURL = "imageurl";
    /**
     * The pos column is filled by DBManager.insert; this class's own insert leaves it null.
     */
    public static final String POSITION = "pos";

    // Database Information
    static final String DB_NAME = "FavoriteSong.DB";

    // database version
    static final int DB_VERSION = 2;

    // Creating table query
    private static final String CREATE_TABLE = "create table " + TABLE_NAME
            + "(" + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            VIDEOID + " TEXT NOT NULL UNIQUE , " +
            CHANNELID + " TEXT, " +
            CATEGORY + " TEXT," +
            SONGNAME + " TEXT," +
            CHANNELNAME + " TEXT," +
            IMAGEURL + " TEXT, " +
            POSITION + " TEXT);";

    private SQLiteDatabase database;

    public DatabaseHelper(Context context)
    {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i("Table created", "Table created");
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The upgrade drops the table and recreates it empty, so any version change discards saved
        // rows instead of migrating them.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public void insert(String v, String c, String ca, String s, String cha, String img) {
        // A duplicate videoid breaks the UNIQUE constraint, in which case insert returns -1 and no
        // row is added.
        database = this.getWritableDatabase();
        ContentValues contentValue = new ContentValues();
        contentValue.put(VIDEOID, v);
        contentValue.put(CHANNELID, c);
        contentValue.put(CATEGORY, ca);
        contentValue.put(SONGNAME, s);
        contentValue.put(CHANNELNAME, cha);
        contentValue.put(IMAGEURL, img);
        database.insert(TABLE_NAME, null, contentValue);

    }

    public int numberOfRows(){
        SQLiteDatabase db = this.getReadableDatabase();
        // queryNumEntries returns a long, and the cast to int is exact for counts up to
        // Integer.MAX_VALUE.
        return (int) DatabaseUtils.queryNumEntries(db, TABLE_NAME);
    }
    public List<ListItem> getAllSongs() {
        List<ListItem> songsList = new ArrayList<ListItem>();
        // _id DESC lists the most recently inserted rows first; for example, ids 1, 2, 3 come back
        // as 3, 2, 1.
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " ORDER BY _id DESC";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        // When moveToFirst returns false the table is empty, and the method returns an empty list.
        if (c.moveToFirst()) {
            do {
                ListItem listItem = new ListItem();
                listItem.setVideoid(c.getString(c.getColumnIndex(VIDEOID)));
                listItem.setChannelid(c.getString(c.getColumnIndex(CHANNELID)));
                listItem.setCategory(c.getString(c.getColumnIndex(CATEGORY)));
                listItem.setTitle(c.getString(c.getColumnIndex(SONGNAME)));
                listItem.setChanneltitle(c.getString(c.getColumnIndex(CHANNELNAME)));
                listItem.setUrl(c.getString(c.getColumnIndex(IMAGEURL)));
                listItem.setPosition(c.getString(c.getColumnIndex(POSITION)));
                Log.i("URL", c.getString(c.getColumnIndex(IMAGEURL)));
                songsList.add(listItem);
            } while (c.moveToNext());
        }
        c.close();
        // Closing the database here is undone by the next getReadableDatabase or
        // getWritableDatabase call, which reopens it.
        db.close();

        return songsList;
    }

    public List<ListItem> getAllSongsId() {
        List<ListItem> songsList = new ArrayList<ListItem>();
        // Only videoid is selected, so each ListItem gets just the id, and no other setters are
        // called on it.
        String selectQuery = "SELECT  videoid FROM " + TABLE_NAME + " ORDER BY _id DESC";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                ListItem listItem = new ListItem();
                listItem.setVideoid(c.getString(c.getColumnIndex(VIDEOID)));
                songsList.add(listItem);
            } while (c.moveToNext());
        }
        c.close();
        db.close();

        return songsList;
    }

    public boolean CheckIsDataAlreadyInDBorNot(String fieldValue) {
        // a null value never matches a stored video id
        if (fieldValue == null) {
            return false;
        }
        String Query = "Select * from " + TABLE_NAME + " where " + VIDEOID + " = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(Query, new String[] { fieldValue });
        // The value is bound through ?, so it is matched literally, and any row count above zero
        // means the id is stored.
        if(cursor.getCount() <= 0){
            cursor.close();
            return false;
        }
        cursor.close();
        return true;
    }

    public Cursor fetch() {
        database = this.getWritableDatabase();
        String[] columns = new String[] { DatabaseHelper._ID, DatabaseHelper.VIDEOID, DatabaseHelper.CHANNELID, DatabaseHelper.CATEGORY,DatabaseHelper.SONGNAME, DatabaseHelper.CHANNELNAME, DatabaseHelper.IMAGEURL };
        // Returns an open cursor without pos; the caller owns it and must close it.
        Cursor cursor = database.query(DatabaseHelper.TABLE_NAME, columns, null, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    public void delete(long _id) {
        database = this.getWritableDatabase();
        // The long id is joined into the where clause, and an _id that is not present deletes
        // nothing.
        database.delete(TABLE_NAME, DatabaseHelper._ID + "=" + _id, null);
    }

}
