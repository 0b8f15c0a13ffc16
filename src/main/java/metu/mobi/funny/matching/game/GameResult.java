/*
 * Reads the finished game's figures from the launching intent and shows them, with the sum of
 * score and time bonus as the total. That total, the time, the level and the tries are written as
 * one database row. An interstitial ad is requested as the screen opens and shown as soon as it
 * loads. Replay closes this screen and starts the game screen of the same level, while the menu
 * button only closes it.
 */
package metu.mobi.funny.matching.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows the finished game's figures, stores the total once per game, and offers replay at the
 * same difficulty.
 */
public class GameResult extends Activity {

    /**
     * Holds the loaded ad until it is shown, and is cleared once the ad is dismissed, fails to
     * show or fails to load.
     */
    private InterstitialAd interstitialAd;

    private static final String TAG = "GameResult";

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.game_result);

        //For ad

        MobileAds.initialize(this, initializationStatus -> {
        });

        // The load is asynchronous, so the ad appears over this screen later, and only if the
        // request succeeds.
        loadAd();

        //display the time of the game
        TextView triesTextView = findViewById(R.id.score_text_tries);
        TextView scoreTextView = findViewById(R.id.score_text_score);
        TextView timeTextView = findViewById(R.id.score_text_time);
        TextView bonusTextView = findViewById(R.id.score_text_bonus);
        TextView totalTextView = findViewById(R.id.score_text_total);
        TextView difficultyTextView = findViewById(R.id.score_text_difficulty);

        // Get the score from the intent
        int scoreTries = getIntent().getIntExtra("tries", 0);
        // Absent extras read as 0 for the numbers, null for the time and 1 for the level.
        int scoreValue = getIntent().getIntExtra("score", 0);
        String gameTime = getIntent().getStringExtra("game_time");
        int bonusTotal = getIntent().getIntExtra("time_bonus", 0);
        int level = getIntent().getIntExtra("difficulty_level", 1);
        // The total shown and stored adds the time bonus to the score, for example a score of 120
        // and a bonus of 30 give 150.
        int total = bonusTotal + scoreValue;

        // set each score value to a TextView
        triesTextView.setText(String.valueOf(scoreTries));
        scoreTextView.setText(String.valueOf(scoreValue));
        timeTextView.setText(gameTime);
        bonusTextView.setText(String.valueOf(bonusTotal));
        totalTextView.setText(String.valueOf(total));

        //The level value
        if (level == 1) {
            difficultyTextView.setText(getResources().getString(R.string.Easy));
        } else if (level == 2) {
            difficultyTextView.setText(getResources().getString(R.string.Medium));
        } else {
            // Any level other than 1 or 2, including an unexpected value, is shown as Hard.
            difficultyTextView.setText(getResources().getString(R.string.Hard));
        }

        //save the score
        DatabaseConnector databaseConnector = new DatabaseConnector(this);
        // Stored on the first creation only, so a rotation does not add a duplicate row.
        if (icicle == null) {
            // insertScore opens and closes its own connection, so no open() call is needed here.
            databaseConnector.insertScore(total, gameTime, level, scoreTries);
        }


        // Replay button
        Button replayBtn = findViewById(R.id.score_button_replay);
        // The lambda captures level, so replay restarts at the difficulty of the game just
        // finished.
        replayBtn.setOnClickListener(view -> {
            if (level == 1) {
                startGame_Easy();
            } else if (level == 2) {
                startGame_Medium();
            } else {
                startGame_Hard();
            }
        });

        // Menu button
        Button menuBtn = findViewById(R.id.score_button_menu);
        menuBtn.setOnClickListener(view -> finish());
    }

    // Start the manager activity - EasyGame
    private void startGame_Easy() {
        // Finishing first takes this result screen off the back stack, so backing out of the new
        // game does not return here.
        finish();
        Intent myIntent = new Intent(GameResult.this, ManagerEasy.class);
        startActivity(myIntent);
    }

    // Start the manager activity - MediumGame
    private void startGame_Medium() {
        finish();
        Intent myIntent = new Intent(GameResult.this, ManagerMedium.class);
        startActivity(myIntent);
    }

    // Start the manager activity - HardGame
    private void startGame_Hard() {
        finish();
        Intent myIntent = new Intent(GameResult.this, ManagerHard.class);
        startActivity(myIntent);
    }

    //Loading the ad
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        // Showing right away means the ad covers the result screen as soon as it
                        // arrives, without waiting for any user action.
                        showInterstitial();
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }


                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load is only logged; the screen works the same without the ad.
                        Log.i(TAG, loadAdError.getMessage());
                        interstitialAd = null;
                    }
                });
    }

    //Showing the interstitial ad
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

}
