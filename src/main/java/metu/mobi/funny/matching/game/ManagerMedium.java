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

/**
 * Activity for the medium level: a grid of 20 face-down cards, 4 columns by 5 rows, holding 10
 * pairs. It keeps the tries count, the score and a running timer, and opens GameResult once every
 * pair has been found.
 */
public class ManagerMedium extends AppCompatActivity {

    /**
     * Indexed as cards[x][y], with x from 0 to 3 (column) and y from 0 to 4 (row). Each value from
     * 0 to 9 is both the pair id and the index into images.
     */
    private int[][] cards;
    private Context context;
    private TableLayout mainTable;
    private ViewGroup.LayoutParams params;

    private ButtonListener buttonListener;
    private Card firstCard;
    private Card seconedCard;

    private int width_height;

    private UpdateCardsHandler handler;
    /**
     * Shared by the click listener, the timer task and the handler, so that a selection and its
     * check never run at the same time.
     */
    private static final Object lock = new Object();

    private Drawable backImage;

    private List<Drawable> images;

    private int correctcounter = 0;
    private TextView text_tries;
    private int turns;

    private SharedPreferences mSharedPrefs;
    private MediaPlayer mp;

    private TextView text_time;
    private long startTime = 0L;
    private final Handler customHandler = new Handler();

    long timeInMilliseconds = 0L;
    long timeSwapBuff = 0L;
    long updatedTime = 0L;
    private String game_time;


    private TextView text_score;
    private int gameScore = 0;
    private int actionBarHeight = 0;
    private int secs;
    private Drawable back_back_Image;

    private Menu mMenu;
    private int sound_option;
    private int time_option;

    private LinearLayout adContainerView;
    private AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null){
            //Set the back button on action bar
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            //Make the back button clickable
            getSupportActionBar().setHomeButtonEnabled(true);
            //Set the elevation of the action bar
            getSupportActionBar().setElevation(0);
        }

        //Get the sound selection of the user through the SharedPreferences class
        mSharedPrefs = getSharedPreferences("xmlFile", MODE_PRIVATE);
        sound_option = mSharedPrefs.getInt("sound_settings", 0);
        int theme_option = mSharedPrefs.getInt("theme_selection", 1);
        time_option = mSharedPrefs.getInt("turncard_settings", 800);

        //Get the actual size of the action bar in pixels
        TypedValue tv = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
        {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }

        //Calculate the dimensions for the cards
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Card side in pixels is the smaller of the width share and the height share. For example,
        // a 1080x1920 screen with a 168 px action bar gives min((1080-130)/4, (1920-160-168)/6) =
        // min(237, 265) = 237.
        width_height = Math.min((dm.widthPixels-130)/4, (dm.heightPixels-160-actionBarHeight)/6);

        // Created on the UI thread, so the messages sent from the Timer thread are handled on the
        // UI thread, where changing the views is allowed.
        handler = new UpdateCardsHandler();

        //Image selection for the theme choice - Medium
        List<Integer> l1 = new ArrayList<>();

        // Each theme has two image sets. Shuffling [1, 2] and taking the first entry picks one set
        // at random. Any theme value other than 1 or 2 falls through to the last pair of sets.
        if(theme_option == 1) {
            for (int i = 1; i<3;i++){l1.add(i);}
            Collections.shuffle(l1);
            int image_group = l1.remove(0);
            if (image_group == 1){
                loadImages_1();
            }else if (image_group == 2){
                loadImages_2();
            }
        }else if (theme_option == 2){
            for (int i = 1; i<3;i++){l1.add(i);}
            Collections.shuffle(l1);
            int image_group = l1.remove(0);
            if (image_group ==1){
                loadImages_3();
            }else{
                loadImages_4();
            }

        }else{
            for (int i = 1; i<3;i++){l1.add(i);}
            Collections.shuffle(l1);
            int image_group = l1.remove(0);
            if (image_group ==1){
                loadImages_5();
            }else{
                loadImages_6();
            }

        }

        //Load game
        this.setContentView(R.layout.game_start);

        //Image definition (Backside)
        backImage = AppCompatResources.getDrawable(this, R.drawable.card_background_03);
        back_back_Image = AppCompatResources.getDrawable(this, R.drawable.card_background_04);

        //Main table and the context used to create the card views
        mainTable = findViewById(R.id.TableLayout03);
        // The context of the layout is kept because newGame, createRow and the menu icons all
        // build their views or drawables from it.
        context = mainTable.getContext();

        //Create button listener
        buttonListener = new ButtonListener();

        //Create timer view
        text_time = findViewById(R.id.text_time);

        //Create score view
        text_score = findViewById(R.id.text_score);

        //Create tries view
        text_tries = findViewById(R.id.text_tries);

        //Create new game function
        newGame();
        // Ads are set up only when a connection is detected. Without one, adView stays null, and
        // the lifecycle methods check for null before using it.
        InternetConnectionDetector cd = new InternetConnectionDetector(getApplicationContext());
        if (cd.isConnectingToInternet()){

            MobileAds.initialize(this, initializationStatus -> {});

            adContainerView = findViewById(R.id.ad_view_container_game);

            // Posted so that loadBanner runs after the container has been laid out, which lets
            // getAdSize read its real width.
            adContainerView.post(this::loadBanner);
        }

    }
    //Adds menu buttons on the action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu){

        //Load the menu xml file
        getMenuInflater().inflate(R.menu.menu_toogle, menu);

        //Save the menu object for access on other functions
        mMenu = menu;

        if (mMenu != null) {
            //Open the volume toogle icon
            final MenuItem item = mMenu.findItem(R.id.menu_toogle_volume);

            //Change the volume icon, according to user preferences
            if(sound_option == 0){
                item.setIcon(ContextCompat.getDrawable(context,R.drawable.ic_volume_up_white_24dp));
            }else{
                item.setIcon(ContextCompat.getDrawable(context,R.drawable.ic_volume_off_white_24dp));
            }
        }
        return true;

    }

    //Handle clicks that the user does on the action bar
    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        int id = item.getItemId();

        if (id == R.id.menu_toogle_volume) {

            SharedPreferences.Editor editor;
            if (sound_option == 0){

                // Any sound that is still playing is cut off as soon as the sound is turned off.
                stopPlaying();

                //The following updates the menu item icon
                item.setIcon(ContextCompat.getDrawable(context,R.drawable.ic_volume_off_white_24dp));
                sound_option = 1;
                editor = mSharedPrefs.edit();
                editor.putInt("sound_settings", 1);
            }else{

                item.setIcon(ContextCompat.getDrawable(context,R.drawable.ic_volume_up_white_24dp));
                sound_option = 0;
                editor = mSharedPrefs.edit();
                editor.putInt("sound_settings", 0);
            }

            //Sound options are stored using SharedPreferences functionality
            editor.apply();

            return true;

        } else if (id == android.R.id.home) {

            onBackPressed();
            return true;

        }

        return super.onOptionsItemSelected(item);
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        // Adds the elapsed time to timeSwapBuff, so that the next start_time continues from the
        // total instead of from zero.
        pause_time();

    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {

        super.onResume();
        // start_time runs on every resume, so the clock restarts from startTime. Time that passed
        // before a pause is kept in timeSwapBuff.
        start_time();

        // The setting is read again on return, in case it was changed while this activity was in
        // the background. The icon is updated to match.
        sound_option = mSharedPrefs.getInt("sound_settings", 0);
        if (mMenu != null) {
            //Open the volume toogle icon
            final MenuItem item = mMenu.findItem(R.id.menu_toogle_volume);

            //Change the volume icon, according to user preferences
            if(sound_option == 0){
                item.setIcon(ContextCompat.getDrawable(context,R.drawable.ic_volume_up_white_24dp));
            }else{
                item.setIcon(ContextCompat.getDrawable(context,R.drawable.ic_volume_off_white_24dp));
            }
        }
        if (adView != null) {
            adView.resume();
        }

    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();

    }

    private void loadBanner() {
        // Create the banner ad view.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Works out an anchored adaptive banner size from the container width, converted from pixels
     * to dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {

            adWidthPixels = outMetrics.widthPixels;

        }

        // For example, a width of 1080 px at density 2.75 gives an ad width of 392 dp, since the
        // cast truncates.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    /**
     * Rebuilds the card table inside TableRow03, sets up the shared layout params, deals the cards
     * and resets the tries display. gameScore is not reset here.
     */
    private void newGame(){

        cards = new int[4][5];

        //Create manually the new table parameters of main GUI taayble and attach it to the main_table=layout2
        TableRow row = findViewById(R.id.TableRow03);
        row.removeAllViews();
        // A new TableLayout replaces the one found in onCreate, so each game starts from an empty
        // grid.
        mainTable = new TableLayout(context);
        row.addView(mainTable);

        //Create main params - Set through the parameters previously calculated the height and width
        params = new TableRow.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
        // The params object is shared by every card button, so all the cards get the same square
        // size.
        params.width = width_height;
        params.height = width_height;

        //Fill the main table with rows
        for (int y = 0; y < 5; y++){
            TableRow tableRow = createRow(y);
            mainTable.addView(tableRow);

        }
        firstCard = null;

        //Load card symbols
        loadCards();

        //Reset the number of tries
        turns = 0;
        text_tries.setText("Tries: " + turns);

        //Show game score
        text_score.setText("Score: " + gameScore);
    }

    //Load the card symbols - Used to detect matching card symbols
    private void loadCards(){

        try{

            List<Integer> list = new ArrayList<>();

            // The values 0 to 19 reduced with % 10 give each pair id from 0 to 9 exactly twice,
            // which makes sure every card has a partner.
            for (int i = 0; i<20;i++){list.add(i);}

            Collections.shuffle(list);

            // Items are removed from the end, so index i is always valid, and removing it does not
            // shift the entries still waiting to be read.
            for (int i = 19; i >=  0; i--) {

                int num = list.remove(i);
                // Index i is mapped to column i%4 and row i/4. For example, i=19 goes to
                // cards[3][4] and i=5 goes to cards[1][1].
                cards[i%4][i/4] = num % 10;

                Log.i("loadCards()", "card["+i%4+"]["+i/4+"]=" + cards[i%4][i/4]);
            }

        } catch (Exception e ) {

            Log.e("loadCards()", e+"");
        }
    }

    //Creates a row (4 cards)
    private TableRow createRow(int y){

        TableRow row = new TableRow(context);
        row.setHorizontalGravity(Gravity.CENTER);
        for (int x = 0; x < 4; x++){

            View button = createImageButton(x,y);
            row.addView(button);
        }
        return row;
    }

    //Creates a ImageButton (Card)
    private View createImageButton(int x, int y) {

        Button button = new Button(context);
        button.setLayoutParams(params);
        button.setBackgroundDrawable(backImage);
        button.setPadding(5,5,5,5);
        // The position is encoded in the view id as 100*x+y. For example, x=3 and y=4 give 304.
        // onClick reads it back with /100 and %100, which only works while y stays below 100.
        button.setId(100*x+y);
        button.setOnClickListener(buttonListener);
        return button;
    }

    private class UpdateCardsHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {

            synchronized (lock){

                checkCards();

            }
        }

        //Check if the selected cards are the same
        public void checkCards(){

            // The two cards match when they hold the same pair id. A match hides both buttons. A
            // miss shows the second back image on both cards.
            if (cards[seconedCard.x][seconedCard.y] == cards[firstCard.x][firstCard.y]){

                //Sound option check for correct answer
                if(sound_option == 0){

                    stopPlaying();

                    mp = MediaPlayer.create(ManagerMedium.this, R.raw.correct);
                    mp.start();
                }

                firstCard.button.setVisibility(View.INVISIBLE);
                seconedCard.button.setVisibility(View.INVISIBLE);
                correctcounter++;
                // Each match adds 200 points, and each miss takes away 20.
                gameScore += 200;
                // There are 10 pairs, so the game ends on the tenth match.
                if (correctcounter > 9) {

                    int time_bonus;
                    // The bonus is based on the total elapsed seconds, not the seconds within the
                    // minute.
                    int totalSecs = (int) (updatedTime / 1000);
                    if (totalSecs < 75) {
                        // For example, 30 seconds give a bonus of (75 - 30) * 20 = 900.
                        time_bonus = (75 - totalSecs) * 20;
                    } else {
                        time_bonus = 0;
                    }

                    Intent intent = new Intent(getApplicationContext(), GameResult.class);
                    intent.putExtra("tries", turns);
                    intent.putExtra("score", gameScore);
                    intent.putExtra("game_time", game_time);
                    intent.putExtra("time_bonus", time_bonus);
                    intent.putExtra("difficulty_level", 2);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // The activity is finished before GameResult starts, so going back does not
                    // return to a finished board.
                    finish();
                    startActivity(intent);

                }
            } else {

                //Sound options check for wrong answer
                if(sound_option == 0){

                    stopPlaying();

                    mp = MediaPlayer.create(ManagerMedium.this, R.raw.wrong);
                    mp.start();
                }

                seconedCard.button.setBackgroundDrawable(back_back_Image);
                firstCard.button.setBackgroundDrawable(back_back_Image);

                //Decrease game score by 20 points
                gameScore -= 20;
            }

            //Update game score text
            text_score.setText("Score: " + gameScore);
            // Clearing both cards lets onClick accept new selections again.
            firstCard = null;
            seconedCard = null;
        }

    };

    //Listener used to handle clicks on the cards (Images)
    private class ButtonListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            synchronized (lock) {

                // While a pair is waiting for its delayed check, every further click is ignored.
                if(firstCard != null && seconedCard != null){

                    return;
                }

                int id = v.getId();
                int x = id/100;
                int y = id%100;

                turnCard( (Button) v ,x ,y );
            }

        }

        //Shows and updates the selected card
        private void turnCard(Button button, int x, int y){

            // The card is face up as soon as it is tapped. The check for a match happens later.
            button.setBackgroundDrawable((Drawable) images.get(cards[x][y]));

            //Remember the first card, or compare it with the second one
            if(firstCard == null){

                firstCard = new Card(button,x,y);

            }else{

                // Tapping the same card twice does not count as a second pick, and it does not use
                // up a try.
                if (firstCard.x == x && firstCard.y == y){return;}

                seconedCard = new Card(button,x,y);

                turns++;
                text_tries.setText("Tries: " + turns);

                // The check is delayed by time_option ms (800 by default), so the player can see
                // both cards. The task only posts a message, and the check itself runs on the UI
                // thread. The task cancels its Timer, so the Timer's thread ends after it.
                Timer t = new Timer(false);
                TimerTask task = new TimerTask() {

                    @Override
                    public void run() {

                        try {

                            synchronized (lock) {

                                handler.sendEmptyMessage(0);
                            }

                        } catch (Exception e) {

                            Log.e("E1", e.getMessage());
                        }
                        t.cancel();
                    }
                };

                //The following schedules the check of the two cards after the turn delay
                t.schedule(task, time_option);
            }
        }
    }

    private void start_time (){

        startTime = SystemClock.uptimeMillis();
        customHandler.postDelayed(updateTimerThread, 0);

    }

    private final Runnable updateTimerThread = new Runnable() {

        @Override
        public void run() {

            // uptimeMillis does not advance during deep sleep. The elapsed time is measured from
            // the last start_time.
            timeInMilliseconds = SystemClock.uptimeMillis() - startTime;

            updatedTime = timeSwapBuff + timeInMilliseconds;

            // After the line that follows, secs holds only the seconds within the current minute,
            // from 0 to 59, for the clock text.
            secs = (int) (updatedTime / 1000);
            int mins = secs / 60;
            secs = secs % 60;

            game_time = "" + String.format("%02d", mins) + ":" + String.format("%02d", secs);
            text_time.setText("Time: " + game_time);
            // With a delay of 0, the update is posted again right away, so the text is refreshed
            // on every pass of the main loop until pause_time removes it.
            customHandler.postDelayed(this, 0);
        }

    };

    //The following is used to pause the timer
    private void pause_time(){

        timeSwapBuff += timeInMilliseconds;
        customHandler.removeCallbacks(updateTimerThread);
    }

    //The following stops the sound that every time plays
    private void stopPlaying() {
        // The player is released and set to null, so a sound can be stopped more than once and a
        // new one can be created safely.
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }

    //Defines the images of the first theme
    private void loadImages_1(){

        // Each loader builds a fresh list of exactly 10 drawables. Their order must line up with
        // the pair ids 0 to 9 that are stored in cards.
        images = new ArrayList<>();

        images.add(AppCompatResources.getDrawable(this, R.drawable.animal_01));
        images.add(AppCompatResources.getDrawable(this, R.drawable.animal_02));
        images.add(AppCompatResources.getDrawable(this, R.drawable.animal_03));
        images.add(AppCompatResources.getDrawable(this, R.drawable.animal_04));
        images.add(AppCompatResources.getDrawable(this, R.drawable.animal_05));
        images.add(AppCompatResources.getDrawable(this, R.drawable.animal_06));
        images.add(AppCompatResources.getDrawable(this, R.drawable.animal_07));
        images.add(AppCompatResources.getDrawable(this, R.drawable.animal_08));
        images.add(AppCompatResources.getDrawable(this, R.drawable.animal_09));
        images.add(AppCompatResources.getDrawable(this, R.drawable.animal_10));

    }

    //Defines the images of the second theme
    private void loadImages_2(){

        images = new ArrayList<>();

        images.add(AppCompatResources.getDrawable(this, R.drawable.animal_11));
        images.add(AppCompatResources.getDrawable(this, R.drawable.animal_12));
        images.add(AppCompatResources.getDrawable(this, R.drawable.animal_13));
        images.add(AppCompatResources.getDrawable(this, R.drawable.animal_14));
        images.add(AppCompatResources.getDrawable(this, R.drawable.animal_15));
        images.add(AppCompatResources.getDrawable(this, R.drawable.animal_16));
        images.add(AppCompatResources.getDrawable(this, R.drawable.animal_17));
        images.add(AppCompatResources.getDrawable(this, R.drawable.animal_18));
        images.add(AppCompatResources.getDrawable(this, R.drawable.animal_19));
        images.add(AppCompatResources.getDrawable(this, R.drawable.animal_20));


    }

    //Defines the images for the third theme
    private void loadImages_3(){

        images = new ArrayList<>();

        images.add(AppCompatResources.getDrawable(this, R.drawable.sport_01));
        images.add(AppCompatResources.getDrawable(this, R.drawable.sport_02));
        images.add(AppCompatResources.getDrawable(this, R.drawable.sport_03));
        images.add(AppCompatResources.getDrawable(this, R.drawable.sport_04));
        images.add(AppCompatResources.getDrawable(this, R.drawable.sport_05));
        images.add(AppCompatResources.getDrawable(this, R.drawable.sport_06));
        images.add(AppCompatResources.getDrawable(this, R.drawable.sport_07));
        images.add(AppCompatResources.getDrawable(this, R.drawable.sport_08));
        images.add(AppCompatResources.getDrawable(this, R.drawable.sport_09));
        images.add(AppCompatResources.getDrawable(this, R.drawable.sport_10));


    }

    //Defines the images for the fourth theme
    private void loadImages_4(){

        images = new ArrayList<>();

        images.add(AppCompatResources.getDrawable(this, R.drawable.sport_11));
        images.add(AppCompatResources.getDrawable(this, R.drawable.sport_12));
        images.add(AppCompatResources.getDrawable(this, R.drawable.sport_13));
        images.add(AppCompatResources.getDrawable(this, R.drawable.sport_14));
        images.add(AppCompatResources.getDrawable(this, R.drawable.sport_15));
        images.add(AppCompatResources.getDrawable(this, R.drawable.sport_16));
        images.add(AppCompatResources.getDrawable(this, R.drawable.sport_17));
        images.add(AppCompatResources.getDrawable(this, R.drawable.sport_18));
        images.add(AppCompatResources.getDrawable(this, R.drawable.sport_19));
        images.add(AppCompatResources.getDrawable(this, R.drawable.sport_20));


    }

    //Defines the images for the fifth theme
    private void loadImages_5(){

        images = new ArrayList<>();

        images.add(AppCompatResources.getDrawable(this, R.drawable.fruits_vegetables_01));
        images.add(AppCompatResources.getDrawable(this, R.drawable.fruits_vegetables_02));
        images.add(AppCompatResources.getDrawable(this, R.drawable.fruits_vegetables_03));
        images.add(AppCompatResources.getDrawable(this, R.drawable.fruits_vegetables_04));
        images.add(AppCompatResources.getDrawable(this, R.drawable.fruits_vegetables_05));
        images.add(AppCompatResources.getDrawable(this, R.drawable.fruits_vegetables_06));
        images.add(AppCompatResources.getDrawable(this, R.drawable.fruits_vegetables_07));
        images.add(AppCompatResources.getDrawable(this, R.drawable.fruits_vegetables_08));
        images.add(AppCompatResources.getDrawable(this, R.drawable.fruits_vegetables_09));
        images.add(AppCompatResources.getDrawable(this, R.drawable.fruits_vegetables_10));

    }

    //Defines the images for the sixth theme
    private void loadImages_6(){

        images = new ArrayList<>();

        images.add(AppCompatResources.getDrawable(this, R.drawable.fruits_vegetables_11));
        images.add(AppCompatResources.getDrawable(this, R.drawable.fruits_vegetables_12));
        images.add(AppCompatResources.getDrawable(this, R.drawable.fruits_vegetables_13));
        images.add(AppCompatResources.getDrawable(this, R.drawable.fruits_vegetables_14));
        images.add(AppCompatResources.getDrawable(this, R.drawable.fruits_vegetables_15));
        images.add(AppCompatResources.getDrawable(this, R.drawable.fruits_vegetables_16));
        images.add(AppCompatResources.getDrawable(this, R.drawable.fruits_vegetables_17));
        images.add(AppCompatResources.getDrawable(this, R.drawable.fruits_vegetables_18));
        images.add(AppCompatResources.getDrawable(this, R.drawable.fruits_vegetables_19));
        images.add(AppCompatResources.getDrawable(this, R.drawable.fruits_vegetables_20));

    }
}
