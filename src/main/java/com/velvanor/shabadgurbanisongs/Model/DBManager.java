/*
 * Wraps a writable handle on the favourites table. open creates a DatabaseHelper and gets the
 * database; insert, fetch and the deletes then run on that handle, and close releases it through
 * the helper. open must be called before any other method, since each one uses the fields open
 * sets.
 */
package com.velvanor.shabadgurbanisongs.Model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class DBManager {

    private DatabaseHelper dbHelper;

    private Context context;

    private SQLiteDatabase database;

    public DBManager(Context c) {
        context = c;
    }

    public DBManager open() throws SQLException {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        dbHelper.close();
    }

    /**
     * videoid is declared UNIQUE, so inserting an id that is already stored makes
     * SQLiteDatabase.insert return -1 instead of throwing; the log line runs before the insert,
     * whatever its outcome.
     */
    public void insert(String v, String c, String ca, String s, String cha, String img, String pos) {
        ContentValues contentValue = new ContentValues();
        contentValue.put(DatabaseHelper.VIDEOID, v);
        contentValue.put(DatabaseHelper.CHANNELID, c);
        contentValue.put(DatabaseHelper.CATEGORY, ca);
        contentValue.put(DatabaseHelper.SONGNAME, s);
        contentValue.put(DatabaseHelper.CHANNELNAME, cha);
        contentValue.put(DatabaseHelper.IMAGEURL, img);
        contentValue.put(DatabaseHelper.POSITION, pos);
        Log.i("Inserted", "Inserted");
        database.insert(DatabaseHelper.TABLE_NAME, null, contentValue);
    }

    public Cursor fetch() {
        // The column list leaves out pos, so callers cannot read it from this cursor.
        String[] columns = new String[] { DatabaseHelper._ID, DatabaseHelper.VIDEOID, DatabaseHelper.CHANNELID, DatabaseHelper.CATEGORY,DatabaseHelper.SONGNAME, DatabaseHelper.CHANNELNAME, DatabaseHelper.IMAGEURL };
        Cursor cursor = database.query(DatabaseHelper.TABLE_NAME, columns, null, null, null, null, null);
        if (cursor != null) {
            // On an empty table moveToFirst returns false and the cursor has no current row, so
            // callers must check for that before reading.
            cursor.moveToFirst();
        }
        return cursor;
    }

    public void delete(long _id) {
        database.delete(DatabaseHelper.TABLE_NAME, DatabaseHelper._ID + "=" + _id, null);
    }

    public void deletebyId(String _id) {
        database.execSQL("delete from " + DatabaseHelper.TABLE_NAME + " where " + DatabaseHelper.VIDEOID + "=?", new Object[] { _id });
    }
}
