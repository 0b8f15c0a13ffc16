package metu.mobi.funny.matching.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.kobakei.ratethisapp.RateThisApp;

import metu.mobi.funny.matching.game.common.InternetConnectionDetector;
import metu.mobi.funny.matching.game.slidingtabscolors.HighScores_Main;

/**
 * Main menu; ads and the review prompt are attempted only when a connection is detected.
 */
public class MainActivity extends Activity {


    private AdView mAdView;


    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.game_menu_new);

        //Button for starting the easy game
        Button btn_easy = findViewById(R.id.Main_button_easy);
        btn_easy.setOnClickListener(view -> startGame_Easy());

        //Button for starting the medium game
        Button btn_medium = findViewById(R.id.Main_button_medium);
        btn_medium.setOnClickListener(view -> startGame_Medium());

        //Button for starting the hard game
        Button btn_hard = findViewById(R.id.Main_button_hard);
        btn_hard.setOnClickListener(view -> startGame_Hard());

        //Button for showing the highest scores
        ImageButton btn_scoreboard = findViewById(R.id.Main_button_scoreboard);
        btn_scoreboard.setOnClickListener(view -> startScoreboard());

        //Button for changing the theme
        ImageButton btn_themeSelection = findViewById(R.id.Main_button_theme);
        btn_themeSelection.setOnClickListener(view -> startThemeSelection());

        //Show ads here
        InternetConnectionDetector cd = new InternetConnectionDetector(getApplicationContext());
        // Without a connection mAdView stays null, which the lifecycle methods below check for.
        if (cd.isConnectingToInternet()) {

            // Initialize the Mobile Ads SDK.
            MobileAds.initialize(this, initializationStatus -> {
            });

            mAdView = findViewById(R.id.adView);
            mAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            request_review();


        }



    }

    //Request Review
    private void request_review()
    {
        // The in-app review flow is used from Lollipop up; older versions fall back to
        // RateThisApp's own condition check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ReviewManager reviewManager = ReviewManagerFactory.create(this);
            // RateThisApp still decides whether to prompt at all, even when the in-app review is
            // used; it counts this launch first.
            RateThisApp.onCreate(this);
            if (RateThisApp.shouldShowRateDialog()) {
                Task<ReviewInfo> request = reviewManager.requestReviewFlow();
                request.addOnCompleteListener(task1 -> {
                    if (task1.isSuccessful()) {
                        // We got the ReviewInfo object
                        ReviewInfo reviewInfo = task1.getResult();
                        Task<Void> flow = reviewManager.launchReviewFlow(MainActivity.this, reviewInfo);
                        flow.addOnCompleteListener(task2 -> {
                            // The flow has finished. The API does not indicate whether the user
                            // reviewed or not, or even whether the review dialog was shown. Thus, no
                            // matter the result, we continue our app flow.
                        });
                    } else {
                        // If the review info request fails, the RateThisApp dialog is shown
                        // instead.
                        RateThisApp.showRateDialog(this);
                    }
                });
            }
        } else {

            RateThisApp.onCreate(this);
            RateThisApp.showRateDialogIfNeeded(this);
        }

    }





    // Start the manager activity - EasyGame
    private void startGame_Easy() {
        Intent myIntent = new Intent(MainActivity.this, ManagerEasy.class);
        startActivity(myIntent);
    }

    // Start the manager activity - MediumGame
    private void startGame_Medium() {
        Intent myIntent = new Intent(MainActivity.this, ManagerMedium.class);
        startActivity(myIntent);
    }

    // Start the manager activity - HardGame
    private void startGame_Hard() {
        Intent myIntent = new Intent(MainActivity.this, ManagerHard.class);
        startActivity(myIntent);
    }

    // Start the manager activity - Scoreboard
    private void startScoreboard() {
        Intent highscores_Intent = new Intent(MainActivity.this, HighScores_Main.class);
        startActivity(highscores_Intent);
    }

    // Start the manager activity - Theme selection
    private void startThemeSelection() {
        Intent themeselection_Intent = new Intent(MainActivity.this, GameThemeSelection.class);
        startActivity(themeselection_Intent);
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // The ad view is paused before the superclass call and resumed after it, and destroyed
        // before onDestroy completes.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }


}
