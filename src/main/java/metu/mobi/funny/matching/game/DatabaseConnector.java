/*
 * Wraps the scores database. Writes and deletes open a writable connection, run one statement and
 * close it again, while reads return a cursor over the rows of one difficulty, highest score
 * first.
 */
package metu.mobi.funny.matching.game;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseConnector {
    private static final String DB_NAME = "ScoreBoard";

    private SQLiteDatabase database;
    private final DatabaseOpenHelper dbOpenHelper;

    public DatabaseConnector(Context context) {
        // Schema version 1 is fixed here; raising it makes the helper's upgrade drop and recreate
        // the table.
        dbOpenHelper = new DatabaseOpenHelper(context,
                DB_NAME, null, 1);
    }

    public void open() throws SQLException {
        database = dbOpenHelper.getWritableDatabase();
    }

    public void close() {
        if (database != null)
            database.close();
    }

    public void insertScore(int score, String ElapsedTime, int DifficultyLevel, int Tries) {
        ContentValues newScore = new ContentValues();
        newScore.put(DatabaseOpenHelper.SCORE, score);
        newScore.put(DatabaseOpenHelper.ELAPSED_TIME, ElapsedTime);
        newScore.put(DatabaseOpenHelper.DIFFICULTY_LEVEL, DifficultyLevel);
        newScore.put(DatabaseOpenHelper.TRIES, Tries);

        open(); // open the database
        database.insert("scores", null, newScore);
        close(); // close the database
    }

    public void deleteScores(int DifficultyLevel) {
        open(); // open the database
        // Removes only the rows of the given difficulty; other levels keep their scores.
        database.delete("scores", "difficulty_level="+DifficultyLevel, null);
        close(); // close the database
    }

    /**
     * The caller must call open() first and call close() only after finishing with the returned
     * cursor, since the cursor reads through the same connection held in database.
     */
    public Cursor getAllScores(int DifficultyLevel) throws SQLException {
        String where = "difficulty_level="+DifficultyLevel;
        return database.query("scores", new String[]{"_id", "score", "elapsed_time","difficulty_level", "tries"},where, null,null, null, "score DESC");
    }
}
