/*
 * Runs one easy memory-matching game: a grid of three columns by four rows holding twelve
 * face-down buttons that hide six pairs, with a running clock, a score and an optional banner ad.
 * onCreate reads the saved settings, sizes the cards and picks one of twelve six-image sets, and
 * newGame then builds the grid and deals the values into cards. Each tap goes through
 * ButtonListener, which reveals a card. A second card starts a one-shot Timer that posts to
 * UpdateCardsHandler, and checkCards then scores the pair on the UI thread. The static lock is
 * held by all three while they touch firstCard and seconedCard, and the sixth match opens
 * GameResult and finishes this activity.
 */
package metu.mobi.funny.matching.game;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import metu.mobi.funny.matching.game.common.InternetConnectionDetector;

@SuppressWarnings("deprecation")
public class ManagerEasy extends AppCompatActivity  {
    /**
     * Every button starts with this face-down drawable; back_back_Image replaces the face of both
     * cards after a failed pair.
     */
    private Drawable backImage;
    private Drawable back_back_Image;
    /**
     * Holds six drawables whose indexes 0 to 5 are the card values stored in cards, so
     * images.get(cards[x][y]) is the face of that card.
     */
    private List<Drawable> images;
    private TableLayout mainTable;
    private ViewGroup.LayoutParams params;
    /**
     * Indexed as cards[x][y], with column x from 0 to 2 and row y from 0 to 3, and each value from
     * 0 to 5 appearing exactly twice.
     */
    private int[][] cards;
    /**
     * firstCard is set by the first tap of a pair and seconedCard by the second; while both are
     * non-null a check is pending and taps are ignored.
     */
    private Card firstCard;
    private Card seconedCard;
    private ButtonListener buttonListener;
    private UpdateCardsHandler update_card_handler;
    private int turns;
    private TextView text_score;
    private TextView text_tries;
    private Context context;
    /**
     * Counts matched pairs; the game ends when it passes 5, that is at the sixth pair.
     */
    private int correctcounter = 0;
    /**
     * Side length in pixels of every square card button, computed once in onCreate and applied
     * through params.
     */
    private int width_height;
    /**
     * Static, so every instance shares it; it serializes taps, the timer task's post and
     * checkCards.
     */
    private static final Object lock = new Object();
    private MediaPlayer mp;
    /**
     * 0 means sounds play and the menu shows the volume-up icon; 1 means muted.
     */
    private int sound_option;
    private SharedPreferences mSharedPrefs;
    private Menu mMenu;
    private int time_option;

    private TextView text_time;

    private LinearLayout adContainerView;
    private AdView adView;

    /**
     * Created with the activity on the main thread, so updateTimerThread runs there and may set
     * text_time directly.
     */
    private final Handler customHandler = new Handler();
    private long startTime = 0L;
    /**
     * timeInMilliseconds is the current running stretch since startTime, timeSwapBuff is the total
     * banked by earlier pauses, and updatedTime is their sum.
     */
    long timeInMilliseconds = 0L;
    long timeSwapBuff = 0L;
    long updatedTime = 0L;
    private int secs;
    private String game_time;
    private int gameScore = 0;
    private int actionBarHeight = 0;

    /**
     * Recomputes the displayed clock from the banked and running time each time it runs.
     */
    private final Runnable updateTimerThread = new Runnable() {

        public void run() {

            // For example, 40000 ms banked plus a 25000 ms stretch gives updatedTime 65000, so
            // secs 65 becomes mins 1 and secs 5, shown as "Time: 01:05".
            timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
            updatedTime = timeSwapBuff + timeInMilliseconds;
            secs = (int) (updatedTime / 1000);
            int mins = secs / 60;
            secs = secs % 60;
            game_time = "" + String.format("%02d", mins) + ":"
                    + String.format("%02d", secs);
            text_time.setText("Time: " + game_time);
            // Reposting itself with no delay keeps it running again as soon as the main queue
            // allows, until pause_time removes it.
            customHandler.postDelayed(this, 0);

        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setElevation(0);
        }
        // The sound default 0 means on, the theme default is 1, and the card-flip delay defaults
        // to 800 ms.
        mSharedPrefs = getSharedPreferences("xmlFile", MODE_PRIVATE);
        sound_option = mSharedPrefs.getInt("sound_settings", 0);
        int select_theme = mSharedPrefs.getInt("theme_selection", 1);
        // Milliseconds that both turned cards stay visible before checkCards runs.
        time_option = mSharedPrefs.getInt("turncard_settings", 800);

        // Calculate ActionBar height
        TypedValue tv = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Three cards across and five heights down must fit after fixed margins; for example, a
        // 1080 by 1920 screen with a 168 px action bar gives min(970 / 3, 1612 / 5) = min(323,
        // 322) = 322 px.
        int width_height_card_width = (dm.widthPixels - 110)/ 3;
        int width_height_card_height = (dm.heightPixels - 140 - actionBarHeight ) / 5;
        width_height = Math.min(width_height_card_width, width_height_card_height);

        update_card_handler = new UpdateCardsHandler();


        // Shuffling 1 to 4 and taking the first element picks one of the four image sets of the
        // chosen theme at random.
        List<Integer> listNumber = new ArrayList<>();
        for (int i = 1; i < 5; i++) {
            listNumber.add(i);
        }
        Collections.shuffle(listNumber);
        int listItemValue = listNumber.remove(0);

        // Theme 1 uses sets 1 to 4, theme 2 uses sets 5 to 8, and any other value falls through to
        // sets 9 to 12.
        if (select_theme == 1) {
            if (listItemValue == 1) {
                loadImages_1();
            } else  if (listItemValue == 2) {
                loadImages_2();
            } else  if (listItemValue == 3) {
                loadImages_3();
            } else {
                loadImages_4();
            }
        } else if (select_theme == 2) {
            if (listItemValue == 1) {
                loadImages_5();
            } else  if (listItemValue == 2) {
                loadImages_6();
            } else  if (listItemValue == 3) {
                loadImages_7();
            } else {
                loadImages_8();
            }

        } else {
            if (listItemValue == 1) {
                loadImages_9();
            } else  if (listItemValue == 2) {
                loadImages_10();
            } else  if (listItemValue == 3) {
                loadImages_11();
            } else {
                loadImages_12();
            }

        }

        setContentView(R.layout.game_start);


        backImage = AppCompatResources.getDrawable(this,R.drawable.card_background_01);
        back_back_Image = AppCompatResources.getDrawable(this,R.drawable.card_background_02);

        mainTable = findViewById(R.id.TableLayout03);
        // This context is used later to create every row, button and menu icon.
        context = mainTable.getContext();
        buttonListener = new ButtonListener();

        text_time = findViewById(R.id.text_time);

        text_score = findViewById(R.id.text_score);
        text_tries = findViewById(R.id.text_tries);
        // newGame needs the context, listener, card size, back image and text views set above, so
        // it must come after them.
        newGame();

        InternetConnectionDetector cd = new InternetConnectionDetector(getApplicationContext());
        // Ads are only set up when the detector reports a connection; otherwise adView stays null
        // and the lifecycle methods skip it.
        if (cd.isConnectingToInternet()) {
            MobileAds.initialize(this, initializationStatus -> {});
    
            adContainerView = findViewById(R.id.ad_view_container_game);
            // Posting to the container defers loadBanner until after layout, so getAdSize can
            // usually read a real container width.
            adContainerView.post(this::loadBanner);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is kept in mMenu so onResume can refresh the volume icon when the saved sound
        // setting has changed.
        getMenuInflater().inflate(R.menu.menu_toogle, menu);
        mMenu = menu;
        if (menu != null) {
            MenuItem settingsItem = menu.findItem(R.id.menu_toogle_volume);
            if (sound_option == 0) {
                settingsItem.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_volume_up_white_24dp));
            }
            else {
                settingsItem.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_volume_off_white_24dp));
            }
        }
        return true;
    }

    /**
     * Event Handling for Individual menu item selection
     * Identify single menu item by its id
     * */

    @Override
    public boolean onOptionsItemSelected(MenuItem settingsItem) {

        int id = settingsItem.getItemId();

        if (id == R.id.menu_toogle_volume) {
            // Muting also stops and releases any sound that is playing now, and the new setting is
            // saved so later screens and resumes read it.
            if (sound_option == 0) {
                stopPlaying();
                settingsItem.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_volume_off_white_24dp));
                sound_option = 1;
                SharedPreferences.Editor editor = mSharedPrefs.edit();
                editor.putInt("sound_settings", 1);
                editor.apply();
            }
            else {
                settingsItem.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_volume_up_white_24dp));
                sound_option = 0;
                SharedPreferences.Editor editor = mSharedPrefs.edit();
                editor.putInt("sound_settings", 0);
                editor.apply();
            }

            return true;
        }
        else if (id == android.R.id.home) {
            //behave as if back button was pressed
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(settingsItem);
    }


    @Override
    public void onPause() {
        // The ad is paused before the activity pauses, and the clock is banked after it.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        pause_time();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The clock runs from every resume, since every pause stops it.
        start_time();
        // The sound setting is re-read because it may have been changed while this screen was not
        // in front.
        sound_option = mSharedPrefs.getInt("sound_settings", 0);
        if (mMenu != null) {
            MenuItem settingsItem = mMenu.findItem(R.id.menu_toogle_volume);
            if (sound_option == 0) {
                settingsItem.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_volume_up_white_24dp));
            }
            else {
                settingsItem.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_volume_off_white_24dp));
            }
        }
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    private void loadBanner() {
        // Create the banner view.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Any previous child is removed so the container only ever holds this one AdView.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdSize adSize = getAdSize();

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Dividing by density turns pixels into the dp width the adaptive size expects; for
        // example, 1080 px at density 2.75 gives 392 dp.
        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds the grid and resets the try count; gameScore is shown but not reset here, so its
     * starting 0 comes from the field initializer.
     */
    private void newGame() {
        cards = new int[3][4];

        TableRow row = findViewById(R.id.TableRow03);
        row.removeAllViews();
        // A fresh TableLayout replaces whatever the layout row held, so repeated calls never stack
        // two grids.
        mainTable = new TableLayout(context);
        row.addView(mainTable);

        //scale
        params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT , TableRow.LayoutParams.WRAP_CONTENT);

        params.width = width_height;
        params.height = width_height;

        // Four rows of three buttons give the twelve cards that match the 3 by 4 cards array.
        for (int y = 0; y < 4; y++) {
            TableRow tableRow = createRow(y);
            mainTable.addView(tableRow);
        }

        firstCard = null;

        // Values are dealt after the buttons exist, but before any tap can read them.
        loadCards();

        turns = 0;
        text_tries.setText("Tries: "+turns);
        text_score.setText("Score: "+gameScore);

    }

    /**
     * Deals the values by shuffling the numbers 0 to 11 and taking each modulo 6, so each of the
     * six values lands on exactly two cells.
     */
    private void loadCards() {
        try {

            List<Integer> list = new ArrayList<>();
            for (int i = 0; i < 12; i++) {
                list.add(i);
            }

            Collections.shuffle(list);
            // Removing from the highest index downward keeps each index in range as the list
            // shrinks, and remove(int) returns that shuffled element.
            for (int i = 11; i >= 0; i--) {
                int t = list.remove(i);
                // Index i fills column i % 3 and row i / 3; for example, i = 7 fills cards[1][2],
                // and a drawn 9 stores 9 % 6 = 3.
                cards[i % 3][i / 3] = t % 6;
            }
        } catch (Exception e) {
            Log.e("loadCards()", e + "");
        }
    }


    private TableRow createRow(int y) {
        TableRow row = new TableRow(context);
        row.setHorizontalGravity(Gravity.CENTER);
        for (int x = 0; x < 3; x++) {
            row.addView(createImageButton(x, y));
        }
        return row;
    }

    /**
     * The id packs the position as 100 * x + y, so column 2 row 3 gets id 203; onClick recovers x
     * = 203 / 100 = 2 and y = 203 % 100 = 3.
     */
    private View createImageButton(int x, int y) {
        Button button = new Button(context);
        button.setLayoutParams(params);
        button.setBackgroundDrawable(backImage);
        button.setPadding(5, 5, 5, 5);
        button.setId(100*x+y);
        button.setOnClickListener(buttonListener);
        return button;
    }

    /**
     * Only startTime is reset here; time banked in timeSwapBuff is kept, so the clock resumes from
     * where it paused.
     */
    private void start_time() {
        //start time
        startTime = SystemClock.uptimeMillis();
        customHandler.postDelayed(updateTimerThread, 0);
    }

    private void pause_time() {
        // The current running stretch is banked before the callbacks stop. The next onResume resets
        // startTime, so this stretch is not counted twice.
        timeSwapBuff += timeInMilliseconds;
        customHandler.removeCallbacks(updateTimerThread);
    }

    /**
     * Runs on the UI thread for every card tap and turns the tapped card while holding lock.
     */
    class ButtonListener implements View.OnClickListener {
        public void onClick(View v) {
            synchronized (lock) {
                // While a pair waits for checkCards, further taps do nothing, so at most two cards
                // are ever face up.
                if (firstCard != null && seconedCard != null) {
                    return;
                }
                int id = v.getId();
                int x = id / 100;
                int y = id % 100;
                turnCard((Button) v, x, y);
            }
        }

        private void turnCard(Button button, int x, int y) {
            // The face is shown at once for both the first and the second card; the pair is only
            // judged later.
            button.setBackgroundDrawable(images.get(cards[x][y]));

            if (firstCard == null) {
                firstCard = new Card(button, x, y);
            } else
            {
                // Tapping the already revealed first card again is ignored, so it neither counts
                // as a try nor starts a check.
                if (firstCard.x == x && firstCard.y == y) {
                    return ;
                }
                seconedCard = new Card(button, x, y);

                //an extra turn done
                turns++;
                text_tries.setText("Tries: "+turns);

                // The timer thread does not touch views itself. It only posts to
                // update_card_handler, so checkCards runs on the UI thread after time_option
                // milliseconds and both cards stay visible until then.
                // A new non-daemon Timer is created for every pair. Its single task cancels it, so
                // its thread ends once the check is posted.
                Timer t = new Timer(false);
                TimerTask tt = new TimerTask() {

                    @Override
                    public void run() {
                        try {
                            synchronized (lock) {
                                update_card_handler.sendEmptyMessage(0);
                            }
                        } catch (Exception e) {
                            Log.e("E1", e.getMessage());
                        }
                        t.cancel();
                    }
                };

                // Waits time_option milliseconds, 800 by default, so the player sees both faces
                // before they are scored.
                t.schedule(tt, time_option);

            }
        }
    }

    // Need handler for callbacks to the UI thread
    class UpdateCardsHandler extends Handler {
        /**
         * The handler is created in onCreate on the main thread, so this runs there and may change
         * views; it takes lock like the tap handler does.
         */
        @Override
        public void handleMessage(Message msg) {
            synchronized (lock) {
                checkCards();
            }
        }

        /**
         * Relies on both cards being set, which turnCard does before it schedules the message.
         */
        public void checkCards() {

            if (cards[seconedCard.x][seconedCard.y] == cards[firstCard.x][firstCard.y]) {
                if (sound_option == 0) {
                    stopPlaying();
                    // Any earlier player is released first so that only one MediaPlayer is held at
                    // a time.
                    mp = MediaPlayer.create(ManagerEasy.this, R.raw.correct);
                    mp.start();
                }
                // Matched cards are hidden and never turned back over.
                firstCard.button.setVisibility(View.INVISIBLE);
                seconedCard.button.setVisibility(View.INVISIBLE);
                correctcounter++;
                gameScore += 100;
                // There are six pairs, so the sixth match ends the game. For example, a finish at
                // 12 seconds gives a bonus of (30 - 12) * 10 = 180. At 30 or more seconds the bonus
                // is 0.
                if (correctcounter > 5) {
                    int time_bonus = 0;
                    // The bonus is based on the total elapsed seconds, not the seconds within the
                    // minute, so a game lasting 1:05 earns none.
                    int totalSecs = (int) (updatedTime / 1000);
                    if (totalSecs < 30) { time_bonus = (30 - totalSecs)*10; }
                    // The result screen receives tries, score, the clock text, the bonus and level
                    // 1 as extras.
                    Intent intent = new Intent(getApplicationContext(),GameResult.class);
                    intent.putExtra("tries", turns);
                    intent.putExtra("score", gameScore);
                    intent.putExtra("game_time", game_time);
                    intent.putExtra("time_bonus", time_bonus);
                    intent.putExtra("difficulty_level", 1);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    finish();
                    startActivity(intent);
                }

            } else {
                // A failed pair costs 10 points; the score may go below zero.
                if (sound_option == 0) {
                    stopPlaying();
                    mp = MediaPlayer.create(ManagerEasy.this, R.raw.wrong);
                    mp.start();
                }
                // Both cards are set to the second back image, not backImage, so tried cards look
                // different from untouched ones.
                seconedCard.button.setBackgroundDrawable(back_back_Image);
                firstCard.button.setBackgroundDrawable(back_back_Image);
                gameScore += -10;
            }

            text_score.setText("Score: "+gameScore);
            // Clearing both cards reopens the board to taps in ButtonListener.
            firstCard = null;
            seconedCard = null;
        }
    }

    /**
     * Stops and releases the current player and drops the reference, so a released player is never
     * reused; it does nothing when none exists.
     */
    private void stopPlaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }


    /**
     * Each loadImages method replaces images with a new six-item list, and the order fixes which
     * picture each card value 0 to 5 shows.
     */
    private void loadImages_1() {
        images = new ArrayList<>();
        images.add(AppCompatResources.getDrawable(this,R.drawable.animal_01));
        images.add(AppCompatResources.getDrawable(this,R.drawable.animal_02));
        images.add(AppCompatResources.getDrawable(this,R.drawable.animal_03));
        images.add(AppCompatResources.getDrawable(this,R.drawable.animal_04));
        images.add(AppCompatResources.getDrawable(this,R.drawable.animal_05));
        images.add(AppCompatResources.getDrawable(this,R.drawable.animal_06));
    }

    private void loadImages_2() {

        images = new ArrayList<>();
        images.add(AppCompatResources.getDrawable(this,R.drawable.animal_07));
        images.add(AppCompatResources.getDrawable(this,R.drawable.animal_08));
        images.add(AppCompatResources.getDrawable(this,R.drawable.animal_09));
        images.add(AppCompatResources.getDrawable(this,R.drawable.animal_10));
        images.add(AppCompatResources.getDrawable(this,R.drawable.animal_11));
        images.add(AppCompatResources.getDrawable(this,R.drawable.animal_12));
    }

    private void loadImages_3() {

        images = new ArrayList<>();
        images.add(AppCompatResources.getDrawable(this,R.drawable.animal_13));
        images.add(AppCompatResources.getDrawable(this,R.drawable.animal_14));
        images.add(AppCompatResources.getDrawable(this,R.drawable.animal_15));
        images.add(AppCompatResources.getDrawable(this,R.drawable.animal_16));
        images.add(AppCompatResources.getDrawable(this,R.drawable.animal_17));
        images.add(AppCompatResources.getDrawable(this,R.drawable.animal_18));
    }

    private void loadImages_4() {

        images = new ArrayList<>();
        images.add(AppCompatResources.getDrawable(this,R.drawable.animal_19));
        images.add(AppCompatResources.getDrawable(this,R.drawable.animal_20));
        images.add(AppCompatResources.getDrawable(this,R.drawable.animal_21));
        images.add(AppCompatResources.getDrawable(this,R.drawable.animal_22));
        images.add(AppCompatResources.getDrawable(this,R.drawable.animal_23));
        images.add(AppCompatResources.getDrawable(this,R.drawable.animal_24));
    }

    /**
     * The sport sets belong to theme 2, and like the others they must keep exactly six entries
     * because card values only reach 5.
     */
    private void loadImages_5() {
        images = new ArrayList<>();
        images.add(AppCompatResources.getDrawable(this,R.drawable.sport_01));
        images.add(AppCompatResources.getDrawable(this,R.drawable.sport_02));
        images.add(AppCompatResources.getDrawable(this,R.drawable.sport_03));
        images.add(AppCompatResources.getDrawable(this,R.drawable.sport_04));
        images.add(AppCompatResources.getDrawable(this,R.drawable.sport_05));
        images.add(AppCompatResources.getDrawable(this,R.drawable.sport_06));
    }

    private void loadImages_6() {
        images = new ArrayList<>();
        images.add(AppCompatResources.getDrawable(this,R.drawable.sport_07));
        images.add(AppCompatResources.getDrawable(this,R.drawable.sport_08));
        images.add(AppCompatResources.getDrawable(this,R.drawable.sport_09));
        images.add(AppCompatResources.getDrawable(this,R.drawable.sport_10));
        images.add(AppCompatResources.getDrawable(this,R.drawable.sport_11));
        images.add(AppCompatResources.getDrawable(this,R.drawable.sport_12));
    }

    private void loadImages_7() {
        images = new ArrayList<>();
        images.add(AppCompatResources.getDrawable(this,R.drawable.sport_13));
        images.add(AppCompatResources.getDrawable(this,R.drawable.sport_14));
        images.add(AppCompatResources.getDrawable(this,R.drawable.sport_15));
        images.add(AppCompatResources.getDrawable(this,R.drawable.sport_16));
        images.add(AppCompatResources.getDrawable(this,R.drawable.sport_17));
        images.add(AppCompatResources.getDrawable(this,R.drawable.sport_18));
    }

    private void loadImages_8() {
        images = new ArrayList<>();
        images.add(AppCompatResources.getDrawable(this,R.drawable.sport_19));
        images.add(AppCompatResources.getDrawable(this,R.drawable.sport_20));
        images.add(AppCompatResources.getDrawable(this,R.drawable.sport_21));
        images.add(AppCompatResources.getDrawable(this,R.drawable.sport_22));
        images.add(AppCompatResources.getDrawable(this,R.drawable.sport_23));
        images.add(AppCompatResources.getDrawable(this,R.drawable.sport_24));
    }

    /**
     * The fruit and vegetable sets are used for any theme value other than 1 or 2.
     */
    private void loadImages_9() {

        images = new ArrayList<>();
        images.add(AppCompatResources.getDrawable(this,R.drawable.fruits_vegetables_01));
        images.add(AppCompatResources.getDrawable(this,R.drawable.fruits_vegetables_02));
        images.add(AppCompatResources.getDrawable(this,R.drawable.fruits_vegetables_03));
        images.add(AppCompatResources.getDrawable(this,R.drawable.fruits_vegetables_04));
        images.add(AppCompatResources.getDrawable(this,R.drawable.fruits_vegetables_05));
        images.add(AppCompatResources.getDrawable(this,R.drawable.fruits_vegetables_06));
    }

    private void loadImages_10() {

        images = new ArrayList<>();
        images.add(AppCompatResources.getDrawable(this,R.drawable.fruits_vegetables_07));
        images.add(AppCompatResources.getDrawable(this,R.drawable.fruits_vegetables_08));
        images.add(AppCompatResources.getDrawable(this,R.drawable.fruits_vegetables_09));
        images.add(AppCompatResources.getDrawable(this,R.drawable.fruits_vegetables_10));
        images.add(AppCompatResources.getDrawable(this,R.drawable.fruits_vegetables_11));
        images.add(AppCompatResources.getDrawable(this,R.drawable.fruits_vegetables_12));
    }

    private void loadImages_11() {

        images = new ArrayList<>();
        images.add(AppCompatResources.getDrawable(this,R.drawable.fruits_vegetables_13));
        images.add(AppCompatResources.getDrawable(this,R.drawable.fruits_vegetables_14));
        images.add(AppCompatResources.getDrawable(this,R.drawable.fruits_vegetables_15));
        images.add(AppCompatResources.getDrawable(this,R.drawable.fruits_vegetables_16));
        images.add(AppCompatResources.getDrawable(this,R.drawable.fruits_vegetables_17));
        images.add(AppCompatResources.getDrawable(this,R.drawable.fruits_vegetables_18));
    }

    /**
     * Set 12 is picked when the shuffled number is 4, or any value not 1 to 3, under the fallback
     * theme.
     */
    private void loadImages_12() {

        images = new ArrayList<>();
        images.add(AppCompatResources.getDrawable(this,R.drawable.fruits_vegetables_19));
        images.add(AppCompatResources.getDrawable(this,R.drawable.fruits_vegetables_20));
        images.add(AppCompatResources.getDrawable(this,R.drawable.fruits_vegetables_21));
        images.add(AppCompatResources.getDrawable(this,R.drawable.fruits_vegetables_22));
        images.add(AppCompatResources.getDrawable(this,R.drawable.fruits_vegetables_23));
        images.add(AppCompatResources.getDrawable(this,R.drawable.fruits_vegetables_24));
    }

}
