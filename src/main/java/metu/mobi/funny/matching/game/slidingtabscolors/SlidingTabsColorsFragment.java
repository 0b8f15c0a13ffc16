/*
 * Hosts a three-tab pager of high-score lists for the Easy, Medium and Hard difficulties. onCreate
 * fills mTabs with each tab's title and colours. onViewCreated runs later and gives the pager an
 * adapter built on the child fragment manager. It also links a SlidingTabLayout whose colorizer
 * and page titles are read from mTabs by position. HighScores_Main reads mViewPager to find the
 * current page fragment.
 */
package metu.mobi.funny.matching.game.slidingtabscolors;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.ListFragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import metu.mobi.funny.matching.game.R;
import metu.mobi.funny.matching.game.common.view.SlidingTabLayout;

public class SlidingTabsColorsFragment extends Fragment 
{
    /**
     * Public so the hosting activity can read the pager's id and current item to build the child
     * fragment tag.
     */
    public ViewPager mViewPager;
    /**
     * Tab order here is pager position order: 0 is Easy, 1 is Medium and 2 is Hard.
     */
    private final List<SamplePagerItem> mTabs = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

        // Every tab uses white for both its indicator and its divider.
        mTabs.add(new SamplePagerItem(
            getResources().getString(R.string.Easy),
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#FFFFFF")
        ));
        mTabs.add(new SamplePagerItem(
            getResources().getString(R.string.Medium),
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#FFFFFF")
        ));
        mTabs.add(new SamplePagerItem(
            getResources().getString(R.string.Hard),
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#FFFFFF")
        ));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
    {
        return inflater.inflate(R.layout.slidingtab_fragment_pager, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        mViewPager = view.findViewById(R.id.viewpager);
        // The child fragment manager is the one HighScores_Main searches when it reloads a page
        // after deleting scores.
        mViewPager.setAdapter(new SampleFragmentPagerAdapter(getChildFragmentManager()));
 
        SlidingTabLayout mSlidingTabLayout = view.findViewById(R.id.sliding_tabs);

        mSlidingTabLayout.setDistributeEvenly(true);
        mSlidingTabLayout.setViewPager(mViewPager);
 
        // Set a TabColorizer to customize the indicator and divider colors. Here we just retrieve the tab at the position, and return it's set color.
        mSlidingTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer()
        {
            @Override
            public int getIndicatorColor(int position) 
            {
                // Looks up the colour by pager position in mTabs, which has one entry per page.
                return mTabs.get(position).getIndicatorColor();
            }
 
            @Override
            public int getDividerColor(int position) 
            {
                return mTabs.get(position).getDividerColor();
            }
        });
    }


    class SampleFragmentPagerAdapter extends FragmentPagerAdapter 
    {
        SampleFragmentPagerAdapter(FragmentManager fm) 
        {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) 
        {
            // Stays null for any position outside 0 to 2, and requireNonNull then turns that null
            // into a NullPointerException.
            ListFragment fragment = null;

            if (position == 0) 
            {
                fragment = new Page1_HighScores_Easy();
            }
            if (position == 1) 
            {
                fragment = new Page2_HighScores_Medium();
            }
            if (position == 2) 
            {
                fragment = new Page3_HighScores_Hard();
            }

            return Objects.requireNonNull(fragment); //throw exception if it is null value
        }
 
        @Override
        public CharSequence getPageTitle(int position) 
        {
            // Indexes mTabs directly, so the position must stay below its size of three.
            return mTabs.get(position).getTitle();
        }
 
        @Override
        public int getCount() 
        {
            // Fixed at three; it must agree with the size of mTabs and with the branches in
            // getItem.
            return 3;
        }
    }
 
        /**
         * Immutable holder of one tab's title, indicator colour and divider colour.
         */
        static class SamplePagerItem 
        {
        private final CharSequence mTitle;
        private final int mIndicatorColor;
        private final int mDividerColor;

        SamplePagerItem(CharSequence title, int indicatorColor, int dividerColor) 
        {
            mTitle = title;
            mIndicatorColor = indicatorColor;
            mDividerColor = dividerColor;
        }

        CharSequence getTitle() 
        {
            return mTitle;
        }

        int getIndicatorColor() 
        {
            return mIndicatorColor;
        }

        int getDividerColor() 
        {
            return mDividerColor;
        }
    }
}
