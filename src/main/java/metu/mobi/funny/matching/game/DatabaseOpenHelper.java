/*
 * Defines the single scores table and the column names other classes use to fill it. The framework
 * calls onCreate when the database file is first made and onUpgrade when the requested version
 * rises.
 */
package metu.mobi.funny.matching.game;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseOpenHelper extends SQLiteOpenHelper {
    public static final String SCORE = "score";
    public static final String ELAPSED_TIME = "elapsed_time";
    public static final String DIFFICULTY_LEVEL = "difficulty_level";
    public static final String TRIES = "tries";

    /**
     * Named _id because Android cursor adapters look up a row id under that column name.
     */
    public static final String _ID = "_id";

    private static final String TABLE_SCORES = "scores";

    // create the scores table
    private static final String DATABASE_CREATE = "CREATE TABLE " + TABLE_SCORES + "("
            + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + SCORE + " INTEGER not null,"
            + ELAPSED_TIME + " TEXT    not null,"
            + DIFFICULTY_LEVEL + " INTEGER not null,"
            + TRIES + " INTEGER not null)";



    public DatabaseOpenHelper(Context context, String name,
                              SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DATABASE_CREATE); // create the scores table
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion,
                          int newVersion) {
        // drop the old table and recreate it
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCORES);
        // Every stored score is lost on an upgrade, since the table is dropped before being
        // recreated empty.
        onCreate(db);
    }
}
