/*
 * Robolectric tests that open each of the three boards, learn where every face lies by reading the
 * board's cards array through Boards, and tap cards as a player would to check grid size, tries,
 * score, sounds, card backs, the clock, the time bonus and the result intent. setUp runs before
 * every test, and settings stored in the shared preferences file stay in force for every board
 * opened later in the same test.
 */
package metu.mobi.funny.matching.game;

import static metu.mobi.funny.matching.game.Boards.card;
import static metu.mobi.funny.matching.game.Boards.open;
import static metu.mobi.funny.matching.game.Boards.pairs;
import static metu.mobi.funny.matching.game.Boards.player;
import static metu.mobi.funny.matching.game.Boards.resourceOf;
import static metu.mobi.funny.matching.game.Boards.tapPair;
import static metu.mobi.funny.matching.game.Boards.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BoardTest {

    @Before
    public void setUp() {
        // Done before any board opens, so that the board's media players can be created from the
        // two sound resources.
        Boards.registerSounds();
        // A turn-back time of 0 lets tapPair's runUntil see each check after a few looper tasks
        // instead of waiting out a delay.
        Boards.setSetting("turncard_settings", 0);
    }

    @Test
    public void easyBoardPlaysToResult() {
        // Easy is 3 columns by 4 rows, so 12 cards make 6 pairs, scoring 6 × 100 = 600.
        assertPlaysToResult(ManagerEasy.class, 3, 4, 100, 1, 300);
    }

    @Test
    public void mediumBoardPlaysToResult() {
        // Medium is 4 by 5, so 20 cards make 10 pairs, scoring 10 × 200 = 2000.
        assertPlaysToResult(ManagerMedium.class, 4, 5, 200, 2, 1500);
    }

    @Test
    public void hardBoardPlaysToResult() {
        // Hard is 6 by 8, so 48 cards make 24 pairs, scoring 24 × 300 = 7200.
        assertPlaysToResult(ManagerHard.class, 6, 8, 300, 3, 6000);
    }

    /** Plays every pair at once; the clock stands still, so the whole time bonus is earned. */
    private static void assertPlaysToResult(Class<? extends Activity> level, int columns, int rows,
                                            int points, int difficulty, int bonus) {
        Activity board = open(level);
        // cards[x][y] holds the face index at column x and row y, so cards.length counts columns.
        int[][] cards = Boards.cards(board);
        assertEquals(columns, cards.length);
        assertEquals(rows, cards[0].length);
        // pairs[f] holds the two [x, y] positions of face f; Boards.pairs fills the second slot
        // only when the face is found a second time, so a null there means a face was dealt once.
        int[][][] pairs = pairs(board);
        for (int[][] pair : pairs) {
            assertNotNull("every face is dealt twice", pair[1]);
        }

        // Every pair is matched on its first try, so tries equal the pairs played and no miss cost
        // is ever taken.
        for (int i = 0; i < pairs.length; i++) {
            tapPair(board, pairs[i][0], pairs[i][1]);
            // Matched cards are expected to be INVISIBLE, not GONE.
            assertEquals(View.INVISIBLE, card(board, pairs[i][0][0], pairs[i][0][1]).getVisibility());
            assertEquals(View.INVISIBLE, card(board, pairs[i][1][0], pairs[i][1][1]).getVisibility());
            assertEquals("Tries: " + (i + 1), text(board, R.id.text_tries));
        }

        // Nothing advances the shadow clock here, so the shown time stays at zero.
        assertEquals("Time: 00:00", text(board, R.id.text_time));
        // After the last pair the board is expected to finish itself and start GameResult with the
        // figures as extras.
        assertTrue(board.isFinishing());
        Intent result = shadowOf(board).getNextStartedActivity();
        assertEquals(GameResult.class.getName(), result.getComponent().getClassName());
        assertEquals(pairs.length, result.getIntExtra("tries", -1));
        assertEquals(pairs.length * points, result.getIntExtra("score", -1));
        assertEquals("00:00", result.getStringExtra("game_time"));
        // With zero seconds elapsed, the bonus is the level's full amount.
        assertEquals(bonus, result.getIntExtra("time_bonus", -1));
        assertEquals(difficulty, result.getIntExtra("difficulty_level", -1));
    }

    /** A match plays "correct" and scores; a miss plays "wrong", costs and shows the seen back. */
    @Test
    public void matchAndMissScoreSoundAndTurnBack() {
        // On Easy a match scores 100 and a miss then costs 10, so the score shown after both is
        // 100 − 10 = 90.
        assertMatchThenMiss(ManagerEasy.class, 100, 10, R.drawable.card_background_02);
        assertMatchThenMiss(ManagerMedium.class, 200, 20, R.drawable.card_background_04);
        assertMatchThenMiss(ManagerHard.class, 300, 30, R.drawable.card_background_06);
    }

    private static void assertMatchThenMiss(Class<? extends Activity> level, int points, int cost, int seenBack) {
        Activity board = open(level);
        int[][][] pairs = pairs(board);
        tapPair(board, pairs[0][0], pairs[0][1]);
        assertEquals("Score: " + points, text(board, R.id.text_score));
        assertEquals(Boards.source(R.raw.correct), shadowOf(player(board)).getDataSource());

        // pairs[1][0] and pairs[2][0] are cards of two different faces, so this try is sure to
        // miss.
        tapPair(board, pairs[1][0], pairs[2][0]);
        assertEquals("Score: " + (points - cost), text(board, R.id.text_score));
        assertEquals("Tries: 2", text(board, R.id.text_tries));
        assertEquals(Boards.source(R.raw.wrong), shadowOf(player(board)).getDataSource());
        // Both missed cards are expected to take the level's own back drawable and stay visible.
        assertEquals(seenBack, resourceOf(card(board, pairs[1][0][0], pairs[1][0][1]).getBackground()));
        assertEquals(seenBack, resourceOf(card(board, pairs[2][0][0], pairs[2][0][1]).getBackground()));
        assertEquals(View.VISIBLE, card(board, pairs[1][0][0], pairs[1][0][1]).getVisibility());
    }

    /** Tapping the open card again is no try, and a third card is ignored until the pair is checked. */
    @Test
    public void sameCardTwiceAndThirdTapAreIgnored() {
        for (Class<? extends Activity> level : Boards.LEVELS) {
            Activity board = open(level);
            int[][][] pairs = pairs(board);
            View first = card(board, pairs[0][0][0], pairs[0][0][1]);
            View third = card(board, pairs[1][0][0], pairs[1][0][1]);
            // The back is read before any tap, so it can be compared with the third card's back
            // after the ignored tap.
            int back = resourceOf(third.getBackground());
            first.performClick();
            // The second click on the same open card must leave tries at 0.
            first.performClick();
            assertEquals("Tries: 0", text(board, R.id.text_tries));
            // Tries rises as soon as the second card of a try is tapped, before any looper task
            // runs the check.
            card(board, pairs[0][1][0], pairs[0][1][1]).performClick();
            assertEquals("Tries: 1", text(board, R.id.text_tries));
            // No looper task has run yet, so the pair still awaits its check and this tap must
            // leave the third card face down.
            third.performClick();
            assertEquals(back, resourceOf(third.getBackground()));
            assertEquals("Tries: 1", text(board, R.id.text_tries));
            // Runs the looper until the pending check hides the pair, so it finishes before the
            // next level is opened.
            Boards.runUntil(() -> first.getVisibility() == View.INVISIBLE);
        }
    }

    /** The bonus counts all elapsed seconds against the level's threshold. */
    @Test
    public void timeBonusEndsAtThreshold() {
        // The figures fit the full bonus less a per-second amount, floored at 0: on Easy 300 − 29
        // × 10 = 10, on Medium 1500 − 74 × 20 = 20, on Hard 6000 − 199 × 30 = 30.
        assertEquals(10, bonusAfter(ManagerEasy.class, 29));
        assertEquals(0, bonusAfter(ManagerEasy.class, 30));
        // 65 seconds checks that the bonus stays at 0 rather than going negative, and that
        // game_time shows minutes as "01:05".
        assertEquals(0, bonusAfter(ManagerEasy.class, 65));
        assertEquals(20, bonusAfter(ManagerMedium.class, 74));
        assertEquals(0, bonusAfter(ManagerMedium.class, 90));
        assertEquals(30, bonusAfter(ManagerHard.class, 199));
        assertEquals(0, bonusAfter(ManagerHard.class, 200));
    }

    private static int bonusAfter(Class<? extends Activity> level, int seconds) {
        Activity board = open(level);
        int[][][] pairs = pairs(board);
        // Elapsed time is measured from just after the board opens.
        long start = SystemClock.uptimeMillis();
        for (int i = 0; i < pairs.length; i++) {
            if (i == pairs.length - 1) {
                // Advancing right before the last pair by the gap to start + seconds × 1000 makes
                // the whole game last exactly that many seconds, whatever time earlier taps and
                // looper tasks used; for 29 it moves the clock to start + 29000 ms.
                ShadowSystemClock.advanceBy(Duration.ofMillis(start + seconds * 1000L - SystemClock.uptimeMillis()));
            }
            tapPair(board, pairs[i][0], pairs[i][1]);
        }
        Intent result = shadowOf(board).getNextStartedActivity();
        // For 65 seconds this expects "01:05": 65 / 60 = 1 and 65 % 60 = 5.
        assertEquals(String.format("%02d:%02d", seconds / 60, seconds % 60), result.getStringExtra("game_time"));
        return result.getIntExtra("time_bonus", -1);
    }

    /** A pause without a stop, as under a dialog, holds the clock; the resume runs it on from there. */
    @Test
    public void clockRunsOnAfterPauseWithoutStop() {
        for (Class<? extends Activity> level : Boards.LEVELS) {
            // Built through a controller, so that the same activity can be paused and resumed
            // later.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(level).create().start().resume();
            Activity board = controller.get();
            ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
            Boards.runUntil(() -> text(board, R.id.text_time).equals("Time: 00:03"));
            // Pause alone, without stop, as when a dialog covers the board.
            controller.pause();
            // These 10 seconds pass while paused and must not be counted.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
            controller.resume();
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
            // 3 seconds before the pause plus 2 after it give 00:05; counting the paused time
            // would show 00:15.
            Boards.runUntil(() -> text(board, R.id.text_time).equals("Time: 00:05"));
        }
    }

    /** The theme picks the card set: 1 animals, 2 sports, anything else fruits and vegetables. */
    @Test
    public void themePicksCardSet() {
        // Each row is a stored theme value and the drawable-name prefix expected; 3 and 7 check
        // that values other than 1 and 2 fall back to fruits and vegetables.
        String[][] themes = {{"1", "animal_"}, {"2", "sport_"}, {"3", "fruits_vegetables_"}, {"7", "fruits_vegetables_"}};
        for (String[] theme : themes) {
            Boards.setSetting("theme_selection", Integer.parseInt(theme[0]));
            for (Class<? extends Activity> level : Boards.LEVELS) {
                Activity board = open(level);
                // Tapping the card at column 0, row 0 shows its face, whose resource entry name
                // reveals the set dealt.
                View face = card(board, 0, 0);
                face.performClick();
                String name = board.getResources().getResourceEntryName(resourceOf(face.getBackground()));
                assertTrue(name, name.startsWith(theme[1]));
            }
        }
    }
}
