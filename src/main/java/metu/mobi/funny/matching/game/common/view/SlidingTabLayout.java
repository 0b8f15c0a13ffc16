package metu.mobi.funny.matching.game.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A strip of tabs over a ViewPager: one tab per page, titled by the pager's adapter. Tapping a tab
 * shows its page, and the selected tab is underlined in the colorizer's indicator colour, with
 * dividers between the tabs in its divider colour.
 */
public class SlidingTabLayout extends LinearLayout {

    /**
     * Gives the colours of the indicator under the tab at a position and of the divider after it.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);

        int getDividerColor(int position);
    }

    private final Paint paint = new Paint();
    private final float density;
    private boolean distributeEvenly;
    private TabColorizer tabColorizer;
    private int selectedPosition;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // LinearLayout skips onDraw by default. Without this the dividers and indicator are never
        // drawn.
        setWillNotDraw(false);
    }

    /** Whether the tabs share the strip's width equally; read when setViewPager builds the tabs. */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        this.tabColorizer = tabColorizer;
        invalidate();
    }

    public void setViewPager(final ViewPager viewPager) {
        // Rebuilding from scratch lets a second call replace the tabs rather than append to them.
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // 16 dp in pixels; for example, density 2 gives 32 px on each side.
        int padding = (int) (16 * density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            // Copied to a final local so that each tab's listener keeps its own index.
            final int position = i;
            tab.setOnClickListener(view -> viewPager.setCurrentItem(position));
            // With weight 1 and zero width the tabs split the strip equally. Otherwise each tab is
            // as wide as its text.
            addView(tab, distributeEvenly ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Marks the page already showing, since the listener only fires on later changes.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        selectedPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt gives null for an index with no tab, for example before setViewPager or with
        // an empty adapter. Nothing is drawn then.
        View selected = getChildAt(selectedPosition);
        if (tabColorizer == null || selected == null) {
            return;
        }
        // One divider between each pair of neighbouring tabs, so none after the last. Each is one
        // dp wide and covers the middle half of the height.
        for (int i = 0; i < getChildCount() - 1; i++) {
            paint.setColor(tabColorizer.getDividerColor(i));
            View tab = getChildAt(i);
            canvas.drawRect(tab.getRight(), getHeight() / 4f, tab.getRight() + density, getHeight() * 3 / 4f, paint);
        }
        paint.setColor(tabColorizer.getIndicatorColor(selectedPosition));
        // A 3 dp bar along the bottom edge, under the selected tab only.
        canvas.drawRect(selected.getLeft(), getHeight() - 3 * density, selected.getRight(), getHeight(), paint);
    }
}
