/*
 * Keeps notifications in one SQLite table that has an integer key and four text columns. Rows go
 * in through insertNotification. Each list getter reads one column in key order, so lists fetched
 * one after another line up index by index. The single-value getters look a row up by key, ids
 * counts the rows and delete1 empties the table.
 */
package com.DravaNex.NationalBirdQuiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Stores the notifications that Splash_screen receives and NotificationForDisplay lists. Each row
 * is keyed by an integer id from 1; once all rows are deleted the ids start again at 1, so the
 * list's position + 1 stays the row's id.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "Notifications";
    /**
     * Raising this number makes onUpgrade drop the table, which loses every stored notification.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE = "notification";
    private static final String KEY_ID = "id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_DATE = "date";
    private static final String KEY_BANNER = "banner";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // INTEGER PRIMARY KEY makes id the rowid. SQLite assigns it on insert as one more than the
        // largest id in use, or 1 when the table is empty.
        db.execSQL("CREATE TABLE " + TABLE + " (" + KEY_ID + " INTEGER PRIMARY KEY, "
                + KEY_TITLE + " TEXT, " + KEY_MESSAGE + " TEXT, " + KEY_DATE + " TEXT, "
                + KEY_BANNER + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is no migration: old rows are discarded and the table is rebuilt empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public long insertNotification(String title, String message, String date, String banner) {
        ContentValues values = new ContentValues();
        values.put(KEY_TITLE, title);
        values.put(KEY_MESSAGE, message);
        values.put(KEY_DATE, date);
        values.put(KEY_BANNER, banner);
        // Returns the new row's id, or -1 when the insert fails; SQLiteOpenHelper caches the open
        // database, so repeated calls reuse it.
        return getWritableDatabase().insert(TABLE, null, values);
    }

    public ArrayList<String> getTitleArray() {
        return getColumn(KEY_TITLE);
    }

    public ArrayList<String> getMessageArray() {
        return getColumn(KEY_MESSAGE);
    }

    public ArrayList<String> getDateArray() {
        return getColumn(KEY_DATE);
    }

    public ArrayList<String> getBannerArray() {
        return getColumn(KEY_BANNER);
    }

    public String getTitle(int id) {
        return getValue(KEY_TITLE, id);
    }

    public String getMessage(int id) {
        return getValue(KEY_MESSAGE, id);
    }

    public String getDate(int id) {
        return getValue(KEY_DATE, id);
    }

    // How many notifications are stored
    public int ids() {
        // COUNT(*) always yields exactly one row, so moveToFirst needs no check; an empty table
        // gives 0.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE, null);
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    // Deletes every notification
    public void delete1() {
        // A null where clause deletes all rows; with none left, the next insert gets id 1 again.
        getWritableDatabase().delete(TABLE, null, null);
    }

    private ArrayList<String> getColumn(String column) {
        ArrayList<String> list = new ArrayList<String>();
        // Ordering by id keeps every column list in insertion order, so lists of different columns
        // match row for row.
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{column}, null, null, null, null, KEY_ID);
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }

    /**
     * Returns null when no row has this id, for example id 0 or an id above the row count.
     */
    private String getValue(String column, int id) {
        String value = null;
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{column}, KEY_ID + " = ?",
                new String[]{String.valueOf(id)}, null, null, null);
        if (cursor.moveToFirst()) {
            value = cursor.getString(0);
        }
        cursor.close();
        return value;
    }
}
