/*
 * Checks that the launcher intent resolves to MainActivity and that each of the five menu buttons
 * starts its expected screen, which is then built from that very intent and expected to set a
 * layout.
 */
package metu.mobi.funny.matching.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import metu.mobi.funny.matching.game.slidingtabscolors.HighScores_Main;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as the launcher does and opens each screen from the main menu. */
    @Test
    public void launcherStartsMenuWhoseButtonsOpenEachScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest through the package manager, so this checks which
        // activity is the launcher entry.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity menu = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        for (int id : new int[]{R.id.Main_button_easy, R.id.Main_button_medium, R.id.Main_button_hard}) {
            // Only prints the three difficulty labels to the test output; nothing is asserted on
            // them.
            System.out.println("Main menu button: " + ((Button) menu.findViewById(id)).getText());
        }

        assertOpens(menu, R.id.Main_button_easy, ManagerEasy.class);
        assertOpens(menu, R.id.Main_button_medium, ManagerMedium.class);
        assertOpens(menu, R.id.Main_button_hard, ManagerHard.class);
        assertOpens(menu, R.id.Main_button_scoreboard, HighScores_Main.class);
        assertOpens(menu, R.id.Main_button_theme, GameThemeSelection.class);
    }

    private static void assertOpens(Activity menu, int buttonId, Class<? extends Activity> screen) {
        menu.findViewById(buttonId).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        // Only the target class of the started intent is compared, not its extras.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The game boards' clock never lets the looper go idle, so they are not made visible.
        Activity opened = Robolectric.buildActivity(screen, started).create().start().resume().get();
        // A non-empty content frame shows the opened screen set its layout.
        assertTrue(((ViewGroup) opened.findViewById(android.R.id.content)).getChildCount() > 0);
    }
}
