/*
 * Robolectric tests for the high-score screen. Setup stores three scores in the app database and
 * starts the activity, and rows() reads a pager page's list back as text, one string per row. The
 * tests check the order within each level, that deleting one level through the action-bar popup
 * clears only its page, that the sliding tabs and the pager stay in step, and that home finishes
 * the activity.
 */
package metu.mobi.funny.matching.game.slidingtabscolors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.ListFragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

import metu.mobi.funny.matching.game.DatabaseConnector;
import metu.mobi.funny.matching.game.R;
import metu.mobi.funny.matching.game.common.view.SlidingTabLayout;

@RunWith(RobolectricTestRunner.class)
public class HighScoresTest {
    private HighScores_Main screen;

    @Before
    public void storeScoresAndOpen() {
        DatabaseConnector scores = new DatabaseConnector(RuntimeEnvironment.getApplication());
        // From the expected rows, the third argument picks the page (level 1 on page 0, level 2 on
        // page 1) and the fourth is the tries column.
        scores.insertScore(400, "00:20", 1, 8);
        scores.insertScore(550, "00:12", 1, 6);
        scores.insertScore(900, "00:50", 2, 12);
        // setup() runs create, start and resume, so the pager's fragments and lists exist before
        // any test reads them.
        screen = Robolectric.buildActivity(HighScores_Main.class).setup().get();
    }

    /** The rows of the page at a position, header first, as the list shows them. */
    private List<String> rows(int position) {
        // Pager pages are children of the fragment at sample_content_fragment, tagged by
        // FragmentPagerAdapter as "android:switcher:<pager id>:<position>".
        ListFragment page = (ListFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.sample_content_fragment).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
        ListView list = page.getListView();
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build every row, including rows that are off
            // screen.
            ViewGroup row = (ViewGroup) adapter.getView(i, null, list);
            StringBuilder line = new StringBuilder();
            for (int c = 0; c < row.getChildCount(); c++) {
                // Each cell is trimmed and followed by '|', so the header's empty first cell gives
                // a leading '|'.
                line.append(((TextView) row.getChildAt(c)).getText().toString().trim()).append('|');
            }
            rows.add(line.toString());
        }
        return rows;
    }

    @Test
    public void pageListsItsLevelHighestFirst() {
        // On page 0, 550 is ranked above 400, and ranks start at "1)".
        assertEquals(List.of("|Score|Time|Tries|", "1)|550|00:12|6|", "2)|400|00:20|8|"), rows(0));
        assertEquals(List.of("|Score|Time|Tries|", "1)|900|00:50|12|"), rows(1));
    }

    @Test
    public void deletingALevelThroughThePopupEmptiesItsPageOnly() {
        assertNotNull("the delete item stands in the action bar", screen.findViewById(R.id.highscore_delete));
        shadowOf(screen).clickMenuItem(R.id.highscore_delete);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // performIdentifierAction runs the item's handler as a tap would.
        popup.getMenu().performIdentifierAction(R.id.delete_easy, 0);

        assertEquals(List.of("|Score|Time|Tries|"), rows(0));
        assertEquals(List.of("|Score|Time|Tries|", "1)|900|00:50|12|"), rows(1));
    }

    @Test
    public void tabsFollowThePagerAndHomeGoesBack() {
        SlidingTabLayout tabs = screen.findViewById(R.id.sliding_tabs);
        ViewPager pager = screen.findViewById(R.id.viewpager);
        assertEquals(3, tabs.getChildCount());
        assertEquals("Medium", ((TextView) tabs.getChildAt(1)).getText().toString());
        // Each of the 3 tabs takes a third of the strip's width, within 1 pixel.
        assertEquals(tabs.getWidth() / 3f, tabs.getChildAt(2).getWidth(), 1);

        tabs.getChildAt(2).performClick();
        // The tab click reaches the pager through the main looper, so the looper is idled before
        // the pager is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());

        pager.setCurrentItem(1);
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(tabs.getChildAt(2).isSelected());
        View selected = tabs.getChildAt(1);
        assertTrue(selected.getRight() > selected.getLeft());
        List<Integer> marks = new ArrayList<>();
        // This canvas records the paint colour of each rectangle that spans exactly the selected
        // tab, so the indicator must be a single white bar.
        tabs.draw(new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                if (left == selected.getLeft() && right == selected.getRight()) {
                    marks.add(paint.getColor());
                }
            }
        });
        assertEquals(List.of(Color.WHITE), marks);

        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}
