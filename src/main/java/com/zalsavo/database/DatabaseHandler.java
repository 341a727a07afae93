/*
 * Keeps personalization profiles in a single SQLite table through SQLiteOpenHelper. addProfile
 * writes one PersonalizationDbModel as a row, getProfiles reads every row back in id order into
 * new models, and deleteServer removes the row whose id matches a model's id. SQLite assigns the
 * id column, so a model only carries a usable id after it has come back through getProfiles. Each
 * method opens the database itself through getWritableDatabase or getReadableDatabase, so callers
 * need nothing beyond constructing the handler with a Context.
 */
package com.zalsavo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalsavo.personalization.personalization_list.PersonalizationDbModel;

import java.util.ArrayList;

/**
 * Stores the personalization profiles, one row per PersonalizationDbModel.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Passed to SQLiteOpenHelper; raising it makes the helper call onUpgrade on an existing
     * database, which drops every stored profile.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "zalsavo_profiles";
    private static final String TABLE_PROFILES = "profiles";

    /**
     * onCreate, addProfile and getProfiles must all use these same constants, since
     * getColumnIndexOrThrow throws for a column name absent from the table.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_PROFILE_NAME = "server_profile_name";
    private static final String KEY_NAME = "server_name";
    private static final String KEY_PURPOSE = "server_purpose";
    private static final String KEY_FLAG = "server_flag";
    private static final String KEY_FULL_NAME = "server_full_name";
    private static final String KEY_SERVER_ID = "server_id";
    private static final String KEY_PASSWORD = "server_encrypted_password";
    private static final String KEY_STATE = "server_state";
    private static final String KEY_FULL_TYPE = "server_full_type";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT makes SQLite never hand out an id again, even after deletes; every other
        // column is TEXT and is read back with getString.
        db.execSQL("CREATE TABLE " + TABLE_PROFILES + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_PROFILE_NAME + " TEXT, " + KEY_NAME + " TEXT, " + KEY_PURPOSE + " TEXT, " + KEY_FLAG + " TEXT, "
                + KEY_FULL_NAME + " TEXT, " + KEY_SERVER_ID + " TEXT, " + KEY_PASSWORD + " TEXT, "
                + KEY_STATE + " TEXT, " + KEY_FULL_TYPE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The old table and its rows are discarded rather than migrated, then the schema is
        // rebuilt through onCreate.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PROFILES);
        onCreate(db);
    }

    /**
     * Returns the new row id, or -1 when the insert fails.
     */
    public long addProfile(PersonalizationDbModel profile) {
        // The model's id is not written, so SQLite assigns a fresh one; adding the same model
        // twice yields two rows with different ids.
        ContentValues values = new ContentValues();
        values.put(KEY_PROFILE_NAME, profile.getServer_profile_name());
        values.put(KEY_NAME, profile.getServer_name());
        values.put(KEY_PURPOSE, profile.getServer_Purpose());
        values.put(KEY_FLAG, profile.getServer_flag());
        values.put(KEY_FULL_NAME, profile.getServer_full_name());
        values.put(KEY_SERVER_ID, profile.getServer_id());
        values.put(KEY_PASSWORD, profile.getServer_encrypted_password());
        values.put(KEY_STATE, profile.getServer_state());
        values.put(KEY_FULL_TYPE, profile.getServer_full_type());
        return getWritableDatabase().insert(TABLE_PROFILES, null, values);
    }

    public ArrayList<PersonalizationDbModel> getProfiles() {
        ArrayList<PersonalizationDbModel> profiles = new ArrayList<>();
        // Null columns, selection and grouping select every column of every row, and ordering by
        // the AUTOINCREMENT id returns profiles in the order they were inserted.
        Cursor cursor = getReadableDatabase().query(TABLE_PROFILES, null, null, null, null, null, KEY_ID);
        // The finally closes the cursor even if a column lookup throws midway; an empty table
        // skips the loop and returns an empty list, not null.
        try {
            while (cursor.moveToNext()) {
                PersonalizationDbModel profile = new PersonalizationDbModel();
                profile.setId(cursor.getLong(cursor.getColumnIndexOrThrow(KEY_ID)));
                profile.setServer_profile_name(cursor.getString(cursor.getColumnIndexOrThrow(KEY_PROFILE_NAME)));
                profile.setServer_name(cursor.getString(cursor.getColumnIndexOrThrow(KEY_NAME)));
                profile.setServer_Purpose(cursor.getString(cursor.getColumnIndexOrThrow(KEY_PURPOSE)));
                profile.setServer_flag(cursor.getString(cursor.getColumnIndexOrThrow(KEY_FLAG)));
                profile.setServer_full_name(cursor.getString(cursor.getColumnIndexOrThrow(KEY_FULL_NAME)));
                profile.setServer_id(cursor.getString(cursor.getColumnIndexOrThrow(KEY_SERVER_ID)));
                profile.setServer_encrypted_password(cursor.getString(cursor.getColumnIndexOrThrow(KEY_PASSWORD)));
                profile.setServer_state(cursor.getString(cursor.getColumnIndexOrThrow(KEY_STATE)));
                profile.setServer_full_type(cursor.getString(cursor.getColumnIndexOrThrow(KEY_FULL_TYPE)));
                profiles.add(profile);
            }
        } finally {
            cursor.close();
        }
        return profiles;
    }

    public void deleteServer(PersonalizationDbModel profile) {
        // Matches on id alone, bound as a string argument; an id that matches no row deletes
        // nothing and raises no error.
        getWritableDatabase().delete(TABLE_PROFILES, KEY_ID + " = ?", new String[]{String.valueOf(profile.getId())});
    }
}
