/*
 * Tests that the banner ads and the rating prompt follow network state and launch count. The
 * online tests rely on the default shadow connectivity reporting a connected network, while the
 * offline test clears the active network so InternetConnectionDetector reports false. The launch
 * count carries over between launchMenu calls within one test.
 */
package metu.mobi.funny.matching.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import metu.mobi.funny.matching.game.slidingtabscolors.HighScores_Main;

@RunWith(RobolectricTestRunner.class)
public class OnlineTest {

    /** Opens the menu once more; the review flow fails without the Play Store, so a rate dialog may follow. */
    private static MainActivity launchMenu() {
        // Resetting first means rateDialog sees only a dialog shown by this launch, or null.
        ShadowDialog.reset();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static AlertDialog rateDialog() {
        // getLatestDialog gives null when no dialog was shown since the reset.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(int button) {
        rateDialog().getButton(button).performClick();
        // Idling the main looper runs what the click posted, such as starting the store intent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onlineMenuShowsBannerAndAsksForARatingOnTheFifthLaunch() {
        // Launches 1 to 4 are expected to show the banner and no prompt; the fifth must prompt.
        for (int launch = 1; launch < 5; launch++) {
            MainActivity menu = launchMenu();
            assertEquals(View.VISIBLE, menu.findViewById(R.id.adView).getVisibility());
            assertNull("no prompt on launch " + launch, rateDialog());
        }
        MainActivity menu = launchMenu();
        assertNotNull(rateDialog());
        press(DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(menu).getNextStartedActivity();
        // The positive button opens the store page of the app's own package.
        assertEquals("market://details?id=" + menu.getPackageName(), store.getDataString());

        // Attached before its clock starts, so the looper can go idle and run the posted banner load.
        ManagerEasy game = Robolectric.buildActivity(ManagerEasy.class).create().visible().get();
        // The banner is expected as the container's first child.
        assertTrue(((ViewGroup) game.findViewById(R.id.ad_view_container_game)).getChildAt(0) instanceof AdView);
        HighScores_Main scores = Robolectric.buildActivity(HighScores_Main.class).setup().get();
        assertTrue(((ViewGroup) scores.findViewById(R.id.ad_view_container_scores)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void offlineScreensShowNoAdsAndRunTheirLifecycle() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, isConnectingToInternet returns false on every screen below.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
        // Offline, the menu's banner view is expected to be GONE.
        assertEquals(View.GONE, menu.get().findViewById(R.id.adView).getVisibility());
        // Runs each screen through its whole lifecycle to check that teardown works when no ad was
        // loaded.
        menu.pause().stop().destroy();

        ActivityController<ManagerMedium> game = Robolectric.buildActivity(ManagerMedium.class).create().visible();
        game.start().resume();
        // Offline the game's ad container must stay empty.
        assertEquals(0, ((ViewGroup) game.get().findViewById(R.id.ad_view_container_game)).getChildCount());
        game.pause().stop().destroy();

        ActivityController<HighScores_Main> scores = Robolectric.buildActivity(HighScores_Main.class).setup();
        assertEquals(0, ((ViewGroup) scores.get().findViewById(R.id.ad_view_container_scores)).getChildCount());
        scores.pause().stop().destroy();
    }

    /** Later starts the count again; no thanks stops asking for good. */
    @Test
    public void laterAsksAgainAfterMoreLaunchesAndNoThanksStopsAsking() {
        for (int launch = 1; launch < 5; launch++) {
            launchMenu();
        }
        launchMenu();
        // Neutral is "later": the next four launches must not prompt, and the press on the fifth
        // launch needs the dialog to be shown again.
        press(DialogInterface.BUTTON_NEUTRAL);
        for (int launch = 1; launch < 5; launch++) {
            launchMenu();
            assertNull("asked again after " + launch + " launches", rateDialog());
        }
        launchMenu();
        // Negative is "no thanks": the next five launches must show no prompt at all.
        press(DialogInterface.BUTTON_NEGATIVE);
        for (int launch = 1; launch < 6; launch++) {
            launchMenu();
            assertNull(rateDialog());
        }
    }
}
