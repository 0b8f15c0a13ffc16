package metu.mobi.funny.matching.game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Drives a game board as a player would: taps its card buttons and lets its clock and checks run. */
final class Boards {

    private Boards() {
    }

    /** The device's decoder: media info for the two sounds, so MediaPlayer.create finds them. */
    static void registerSounds() {
        for (int sound : new int[]{R.raw.correct, R.raw.wrong}) {
            // Each sound is 100 ms long and prepares with no delay.
            ShadowMediaPlayer.addMediaInfo(source(sound), new ShadowMediaPlayer.MediaInfo(100, 0));
        }
    }

    static DataSource source(int sound) {
        Context context = RuntimeEnvironment.getApplication();
        // The same key that registerSounds stores and that the tests compare with.
        return DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + sound);
    }

    /** The three boards, Easy, Medium and Hard, in difficulty order. */
    @SuppressWarnings("unchecked")
    static final Class<? extends Activity>[] LEVELS = new Class[]{ManagerEasy.class, ManagerMedium.class, ManagerHard.class};

    /** Stores one of the settings that GameThemeSelection writes. */
    static void setSetting(String key, int value) {
        // commit writes at once, so a board or screen opened next reads the value.
        RuntimeEnvironment.getApplication().getSharedPreferences("xmlFile", 0).edit().putInt(key, value).commit();
    }

    /** Opens a board; its clock reposts itself at once, so it is never made visible. */
    static <T extends Activity> T open(Class<T> board) {
        return Robolectric.buildActivity(board).create().start().resume().get();
    }

    static int[][] cards(Activity board) {
        return (int[][]) field(board, "cards");
    }

    static View card(Activity board, int x, int y) {
        // Card buttons have the id x * 100 + y; for example, column 2, row 5 is 205. This holds
        // only while rows stay below 100.
        return board.findViewById(x * 100 + y);
    }

    static String text(Activity board, int id) {
        return ((TextView) board.findViewById(id)).getText().toString();
    }

    /** Taps two cards and waits until the board has checked them. */
    static void tapPair(Activity board, int[] first, int[] second) {
        // Every checked pair is expected to change the score, a match adding and a miss taking
        // off. The last pair may close the board instead.
        String score = text(board, R.id.text_score);
        card(board, first[0], first[1]).performClick();
        card(board, second[0], second[1]).performClick();
        runUntil(() -> board.isFinishing() || !text(board, R.id.text_score).equals(score));
    }

    /** The two positions of each face, face by face. */
    static int[][][] pairs(Activity board) {
        int[][] cards = cards(board);
        // One slot per face. Face values must run from 0 to half the card count − 1; for example,
        // 12 cards give faces 0 to 5.
        int[][][] pairs = new int[cards.length * cards[0].length / 2][2][];
        for (int x = 0; x < cards.length; x++) {
            for (int y = 0; y < cards[0].length; y++) {
                int[][] pair = pairs[cards[x][y]];
                // The first sighting fills slot 0 and the second fills slot 1.
                pair[pair[0] == null ? 0 : 1] = new int[]{x, y};
            }
        }
        return pairs;
    }

    /** Runs the main looper's tasks, the board's clock among them, until the condition holds. */
    static void runUntil(BooleanSupplier condition) {
        // A wall-clock limit of 10 s, so a condition that never holds fails instead of hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // One task at a time, so the condition is checked between tasks. The board's clock
            // reposts itself, so waiting for idle would never end.
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.yield();
        }
    }

    static int resourceOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    static MediaPlayer player(Activity board) {
        return (MediaPlayer) field(board, "mp");
    }

    static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the test instead of being skipped.
            throw new AssertionError(e);
        }
    }
}
