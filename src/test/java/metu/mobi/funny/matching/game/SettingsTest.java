/*
 * Tests that GameThemeSelection shows its defaults, stores theme, sound and turn-back choices in
 * the "xmlFile" preferences, shows them again when reopened, and that a new board honours them. A
 * second test checks that a board's volume menu item flips its icon, stores the sound setting, and
 * that the board reads the setting again when resumed.
 */
package metu.mobi.funny.matching.game;

import static metu.mobi.funny.matching.game.Boards.pairs;
import static metu.mobi.funny.matching.game.Boards.player;
import static metu.mobi.funny.matching.game.Boards.resourceOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        Boards.registerSounds();
        // The same preferences file that Boards.setSetting writes, so the tests can read what the
        // screens stored.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("xmlFile", 0);
    }

    private static boolean checked(Activity screen, int id) {
        return ((RadioButton) screen.findViewById(id)).isChecked();
    }

    @Test
    public void choicesAreStoredShownAndHonouredByANewGame() {
        Activity settings = Robolectric.buildActivity(GameThemeSelection.class).setup().get();
        // With nothing stored, radio buttons 1 and 4 are expected checked.
        assertTrue(checked(settings, R.id.theme_radioButton1) && checked(settings, R.id.theme_radioButton4));
        assertEquals("800 ms until the cards turn back", Boards.text(settings, R.id.textview_seekbar));

        settings.findViewById(R.id.theme_radioButton2).performClick();
        settings.findViewById(R.id.theme_radioButton5).performClick();
        SeekBar seekBar = settings.findViewById(R.id.seekbar);
        // The label follows the seek bar at once, but the time is not stored yet, as the 800 read
        // right after shows.
        seekBar.setProgress(100);
        assertEquals("300 ms until the cards turn back", Boards.text(settings, R.id.textview_seekbar));
        assertEquals(800, prefs.getInt("turncard_settings", 800));
        // Firing onStopTrackingTouch as a finger lift would; after it all three choices are
        // stored: theme 2 from radio button 2, sound 1 from radio button 5 and 300 ms.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals(2, prefs.getInt("theme_selection", 1));
        assertEquals(1, prefs.getInt("sound_settings", 0));
        assertEquals(300, prefs.getInt("turncard_settings", 800));
        // The home item finishes the screen.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());

        Activity again = Robolectric.buildActivity(GameThemeSelection.class).setup().get();
        assertTrue(checked(again, R.id.theme_radioButton2) && checked(again, R.id.theme_radioButton5));
        assertEquals("300 ms until the cards turn back", Boards.text(again, R.id.textview_seekbar));

        Activity board = Boards.open(ManagerEasy.class);
        int[][][] pairs = pairs(board);
        // Real time is measured around tapPair, which must take at least the stored 300 ms before
        // the pair is checked.
        long tapped = System.currentTimeMillis();
        Boards.tapPair(board, pairs[0][0], pairs[0][1]);
        assertTrue("the pair stays open for the return time", System.currentTimeMillis() - tapped >= 300);
        // The matched card keeps its face drawable, whose name shows the sport set was dealt.
        String face = board.getResources().getResourceEntryName(resourceOf(Boards.card(board, pairs[0][0][0], pairs[0][0][1]).getBackground()));
        assertTrue(face, face.startsWith("sport_"));
        // With sound setting 1 no player is ever created, so the board's mp field stays null.
        assertNull("no sound is played", player(board));
    }

    @Test
    public void volumeItemTogglesSoundStoresItAndIsReadAgainOnReturn() {
        // Zero turn-back time so each tapPair returns quickly.
        Boards.setSetting("turncard_settings", 0);
        ActivityController<ManagerHard> controller = Robolectric.buildActivity(ManagerHard.class).create().start().resume();
        ManagerHard board = controller.get();
        // A RoboMenu is filled by calling onCreateOptionsMenu directly, so the test holds the
        // volume item and can read its icon.
        Menu menu = new RoboMenu(board);
        board.onCreateOptionsMenu(menu);
        MenuItem volume = menu.findItem(R.id.menu_toogle_volume);
        // No sound setting is stored yet, so sound starts on.
        assertEquals(R.drawable.ic_volume_up_white_24dp, resourceOf(volume.getIcon()));

        // Selecting the item turns sound off and stores 1.
        board.onOptionsItemSelected(volume);
        assertEquals(R.drawable.ic_volume_off_white_24dp, resourceOf(volume.getIcon()));
        assertEquals(1, prefs.getInt("sound_settings", 0));
        int[][][] pairs = pairs(board);
        Boards.tapPair(board, pairs[0][0], pairs[0][1]);
        assertNull(player(board));

        board.onOptionsItemSelected(volume);
        assertEquals(R.drawable.ic_volume_up_white_24dp, resourceOf(volume.getIcon()));
        // Read with a default of 1, so seeing 0 proves a value was stored.
        assertEquals(0, prefs.getInt("sound_settings", 1));

        controller.pause();
        // Changing the preference while paused checks that resume reads it again: the icon turns
        // off and the next pair creates no player.
        prefs.edit().putInt("sound_settings", 1).commit();
        controller.resume();
        assertEquals(R.drawable.ic_volume_off_white_24dp, resourceOf(volume.getIcon()));
        Boards.tapPair(board, pairs[1][0], pairs[1][1]);
        assertNull(player(board));
    }
}
