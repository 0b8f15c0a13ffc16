/*
 * Robolectric tests of the result screen, started with a fixed set of extras: they check the
 * figures it shows, that the total of score and bonus is stored once in the scores database even
 * across a recreate, and where its replay and menu buttons lead.
 */
package metu.mobi.funny.matching.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameResultTest {

    /**
     * The extras are those that BoardTest reads from a board's result intent; only the difficulty
     * level varies.
     */
    private static Intent result(int level) {
        return new Intent(RuntimeEnvironment.getApplication(), GameResult.class)
                .putExtra("tries", 7).putExtra("score", 540).putExtra("game_time", "00:42")
                .putExtra("time_bonus", 660).putExtra("difficulty_level", level);
    }

    @Test
    public void showsFiguresAndStoresTheTotalOnce() {
        ActivityController<GameResult> controller = Robolectric.buildActivity(GameResult.class, result(2)).setup();
        Activity screen = controller.get();
        assertEquals("7", Boards.text(screen, R.id.score_text_tries));
        assertEquals("540", Boards.text(screen, R.id.score_text_score));
        assertEquals("00:42", Boards.text(screen, R.id.score_text_time));
        assertEquals("660", Boards.text(screen, R.id.score_text_bonus));
        // The total is score plus bonus: 540 + 660 = 1200.
        assertEquals("1200", Boards.text(screen, R.id.score_text_total));
        assertEquals("Medium", Boards.text(screen, R.id.score_text_difficulty));

        // Recreating runs onCreate again with the same intent, and the single row expected below
        // shows the score was not stored twice.
        controller.recreate();

        DatabaseConnector scores = new DatabaseConnector(screen);
        scores.open();
        // Reads only the rows of level 2, the level this screen was started with.
        Cursor rows = scores.getAllScores(2);
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        // As read here, column 1 holds the total, 2 the game time and 4 the tries.
        assertEquals(1200, rows.getInt(1));
        assertEquals("00:42", rows.getString(2));
        assertEquals(7, rows.getInt(4));
        rows.close();
        scores.close();
    }

    @Test
    public void replayStartsTheSameLevelAndMenuCloses() {
        for (int level = 1; level <= 3; level++) {
            Activity screen = Robolectric.buildActivity(GameResult.class, result(level)).setup().get();
            screen.findViewById(R.id.score_button_replay).performClick();
            assertTrue(screen.isFinishing());
            // Levels 1 to 3 map to LEVELS[level − 1], so replay opens the board that was just
            // played.
            assertEquals(Boards.LEVELS[level - 1].getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }

        Activity screen = Robolectric.buildActivity(GameResult.class, result(1)).setup().get();
        // Checked before the click, so the assert after it shows the menu button is what finishes
        // the screen.
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.score_button_menu).performClick();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
