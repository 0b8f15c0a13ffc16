package metu.mobi.funny.matching.game.slidingtabscolors;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

import metu.mobi.funny.matching.game.DatabaseConnector;
import metu.mobi.funny.matching.game.R;
import metu.mobi.funny.matching.game.common.InternetConnectionDetector;

/**
 * Hosts the high-score tabs and an optional banner ad, and lets the user delete the scores of one
 * difficulty from the options menu.
 */
public class HighScores_Main extends AppCompatActivity
{
    private DatabaseConnector dbConnector;
    private SlidingTabsColorsFragment fragment;

    private LinearLayout adContainerView;
    private AdView adView;
   
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slidingtab_fragment);
        
        if (getSupportActionBar() != null) 
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setElevation(0);
        }

        // On a fresh start the fragment is added here; after recreation the system restores it,
        // and adding it again would stack a second copy.
        if (savedInstanceState == null) 
        {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.sample_content_fragment, (fragment = new SlidingTabsColorsFragment()));
            ft.commit();
        }
        else
        {
            // The fragment was restored by the system; keep a reference to it.
            fragment = (SlidingTabsColorsFragment) getSupportFragmentManager().findFragmentById(R.id.sample_content_fragment);
        }

        // The ad SDK is only started and the banner only built when a connection is detected, so
        // adView can stay null and every lifecycle hook checks for that.
        if (new InternetConnectionDetector(getApplicationContext()).isConnectingToInternet())
        {
            // Initialize the Google Mobile Ads SDK.
            MobileAds.initialize(this, (InitializationStatus initializationStatus) -> { });
            adContainerView = findViewById(R.id.ad_view_container_scores);
            // Posting defers loadBanner until the container has been laid out, so getAdSize can
            // read its real width.
            adContainerView.post(this::loadBanner);
        }
    }

    /** Called when the activity is no longer in the foreground. */
    @Override
    public void onPause()
    {
        // The ad is paused before the activity pauses and resumed after it resumes, mirroring the
        // activity lifecycle.
        if (adView != null)
        {
            adView.pause();
        }
        super.onPause();
    }

    /** Called after {@link #onPause} when the current activity is being re-displayed
     * to the user (resumed). */
    @Override
    public void onResume()
    {
        super.onResume();
        if (adView != null)
        {
            adView.resume();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy()
    {
        // Destroy the AdView.
        if (adView != null)
        {
            adView.destroy();
        }
        super.onDestroy();
    }

    private void loadBanner()
    {
        // Create the banner and an ad request.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Clearing the container first keeps a single banner even if loadBanner runs more than
        // once.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        // The size is set after the view is attached and before loadAd, because the request needs
        // a size.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    // Determine the screen width (less decorations) to use for the ad width.
    // If the ad hasn't been laid out, default to the full screen width.
    private AdSize getAdSize()
    {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // This is zero until layout has happened, which is what the fallback below catches.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0)
        {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to density-independent units, e.g. 1080 px at density 3.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.highscores_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) 
    {
        if (item.getItemId() == R.id.highscore_delete)
        {
            // A new connector is made each time the delete item is chosen; the popup listener
            // below uses this field.
            dbConnector = new DatabaseConnector(this);

            showFilterPopup();

            return true;
        }
        else if (item.getItemId() == android.R.id.home)
        {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void showFilterPopup()
    {
        // View the popup is anchored to.
        View menuItemView = findViewById(R.id.highscore_delete);

        // Pass the anchor view - the one which you clicked and the current instance of the activity
        PopupMenu popupMenu = new PopupMenu(this, menuItemView);

        // This inflates and adds the menu items to the pop up.
        popupMenu.getMenuInflater().inflate(R.menu.highscores_sub, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(item ->
        {
            switch (item.getItemId())
            {
                case R.id.delete_easy:
                    // Each case deletes one difficulty, 1 easy, 2 medium and 3 hard, matching tab
                    // positions 0, 1 and 2.
                    dbConnector.open();
                    dbConnector.deleteScores(1);
                    dbConnector.close();
                    // The tag follows the naming FragmentPagerAdapter gives its pages, built from
                    // the pager's view id and the current position, so it always finds the page
                    // shown now and not necessarily the difficulty deleted.
                    Fragment page1 = fragment.getChildFragmentManager().findFragmentByTag(
                            "android:switcher:" + fragment.mViewPager.getId() + ":" + fragment.mViewPager.getCurrentItem());
                    // Reload the page if it is the one currently shown.
                    if (page1 != null && fragment.mViewPager.getCurrentItem() == 0)
                    {
                        // Calling onResume by hand rebuilds the list from the database.
                        page1.onResume();
                    }
                    return true;
                case R.id.delete_medium:
                    dbConnector.open();
                    dbConnector.deleteScores(2);
                    dbConnector.close();
                    Fragment page2 = fragment.getChildFragmentManager().findFragmentByTag(
                            "android:switcher:" + fragment.mViewPager.getId() + ":" + fragment.mViewPager.getCurrentItem());
                    // Reload the page if it is the one currently shown.
                    if (page2 != null && fragment.mViewPager.getCurrentItem() == 1)
                    {
                        page2.onResume();
                    }
                    return true;
                case R.id.delete_hard:
                    dbConnector.open();
                    dbConnector.deleteScores(3);
                    dbConnector.close();
                    Fragment page3 = fragment.getChildFragmentManager().findFragmentByTag(
                            "android:switcher:" + fragment.mViewPager.getId() + ":" + fragment.mViewPager.getCurrentItem());
                    // Reload the page if it is the one currently shown.
                    if (page3 != null && fragment.mViewPager.getCurrentItem() == 2)
                    {
                        page3.onResume();
                    }
                    return true;
            }

            // Any other item is left unhandled.
            return false;
        });

        // Showing the popup menu
        popupMenu.show();
    }
}
