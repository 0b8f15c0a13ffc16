/*
 * Runs one hard-level round of a card matching game: 48 face-down buttons in 6 columns and 8 rows
 * hold 24 picture pairs dealt by a shuffle. A click listener turns cards face up, and once two are
 * up a one-shot Timer waits the configured delay, then posts to a main-thread Handler that
 * compares them, updates score and sound, and hides or re-covers the pair. Both sides take one
 * shared lock, and clicks are ignored while a pair waits to be checked. A self-reposting Runnable
 * keeps the mm:ss clock current between onResume and onPause. After 24 matches the tries, score,
 * time and time bonus go to the result screen.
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
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import metu.mobi.funny.matching.game.common.InternetConnectionDetector;

/**
 * The activity owns all game state; clicks, the timer task and the handler all read and write the
 * same fields.
 */
public class ManagerHard extends AppCompatActivity {

	/**
	 * Static, so it is shared by every instance of the activity; it serialises click handling with
	 * the delayed pair check.
	 */
	private final static Object lock = new Object();
	
	/**
	 * Built in onCreate on the main thread, so checkCards runs on the UI thread even though the
	 * Timer thread posts the message.
	 */
	private UpdateCardsHandler handler;
	private int[][] cards;	//the card layout is a 8x6 card grid
	private Card firstCard;	//the first card touch by the player in each try
	private Card seconedCard;	//the seconed card touch by the player in each try
	/**
	 * A single listener serves every card; it works out the grid cell from the button id.
	 */
	private ButtonListener buttonListener;
	private TableLayout mainTable;
	private ViewGroup.LayoutParams params;
	private Context context;
	/**
	 * Face-down image set on every new card; the second drawable below is put on a mismatched pair
	 * when it is turned back.
	 */
	private Drawable backImage;
	private Drawable back_back_Image;
	private Menu mMenu;
	private TextView text_time;
	private TextView text_score;
	private TextView text_tries;
	/**
	 * Tries count; it grows by one each time a second, different card is turned.
	 */
	private int turns;
	/**
	 * Matched pairs so far; the round ends when it passes 23, which is all 24 pairs.
	 */
	private int correctcounter=0;
	/**
	 * Last clock text in mm:ss form, sent to the result screen as the game time.
	 */
	private String game_time;
	/**
	 * Uptime at the latest start_time call; elapsed time is measured from it.
	 */
	private long startTime = 0;
	private final Handler customHandler = new Handler();
	/**
	 * Milliseconds in the current running stretch, total from earlier stretches, and their sum
	 * used for display and bonus.
	 */
	long timeInMilliseconds = 0L;
	long timeSwapBuff = 0L;
	long updatedTime = 0L;
	private int gameScore = 0;
	private int secs;
	
	/**
	 * Side length in pixels of each square card, worked out once in onCreate.
	 */
	private int width_height;	
	private int actionBarHeight = 0;
    
	private MediaPlayer mp;
	private SharedPreferences mSharedPrefs;
	/**
	 * 0 means sound on: effects play and the menu shows the volume-up icon; 1 means muted.
	 */
	private int sound_option;
	/**
	 * Delay in milliseconds that a turned pair stays shown before it is checked; 800 unless a
	 * setting is stored.
	 */
	private int time_option;
	
	/**
	 * 24 drawables; a card value from 0 to 23 indexes this list directly.
	 */
	private List <Drawable> images;
    
    private LinearLayout adContainerView;
    private AdView adView;

	/**
	 * Reads settings, sizes cards to the screen, loads the chosen image theme, builds the board,
	 * and starts an ad banner only when a connection is found.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setElevation(0);
        }
		//getting values from xml file
		mSharedPrefs = getSharedPreferences("xmlFile", MODE_PRIVATE);
		sound_option = mSharedPrefs.getInt("sound_settings",0);
		int theme_selection = mSharedPrefs.getInt("theme_selection",1);
		// The stored turn-card delay becomes the pair display time used by the Timer in turnCard.
		time_option = mSharedPrefs.getInt("turncard_settings",800);

		// Calculate ActionBar height
		TypedValue tv = new TypedValue();
		// If the theme has no action bar size, actionBarHeight stays 0 and the card size formula
		// subtracts nothing for it.
		if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
		{
			actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,getResources().getDisplayMetrics());
		}

		DisplayMetrics metrics = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		int columns = 6;
		int rows = 9;
		// Example: 1080x1920 screen with a 168 px bar gives min((1080-170)/6, (1920-220-336)/9) =
		// min(151, 151) = 151 px per card.
		width_height = Math.min((metrics.widthPixels - 170)/columns, (metrics.heightPixels - 220 - actionBarHeight*2)/rows);

		handler = new UpdateCardsHandler();
		// Theme 1 picks animals, 2 sports, and any other value fruits and vegetables.
		if(theme_selection == 1)
			loadImages_1();
		else if(theme_selection == 2)
			loadImages_2();
		else
			loadImages_3();


		setContentView(R.layout.game_start);


		backImage = AppCompatResources.getDrawable(this,R.drawable.card_background_05);
		back_back_Image = AppCompatResources.getDrawable(this,R.drawable.card_background_06);

		// Looked up only to get a Context; newGame then replaces this field with a fresh table.
		mainTable = findViewById(R.id.TableLayout03);

		context = mainTable.getContext();
		buttonListener = new ButtonListener();
		
		text_time = findViewById(R.id.text_time);
		text_score = findViewById(R.id.text_score);
		text_tries = findViewById(R.id.text_tries);
		
		// The text views must already be found here, since newGame writes the tries and score
		// labels.
		newGame();
		InternetConnectionDetector cd = new InternetConnectionDetector(getApplicationContext());
		if(cd.isConnectingToInternet()){
			MobileAds.initialize(this, new OnInitializationCompleteListener() {
					@Override
					public void onInitializationComplete(InitializationStatus initializationStatus) {}
			});
			adContainerView = findViewById(R.id.ad_view_container_game);
			// Since we're loading the banner based on the adContainerView size, we need to wait until this
			// view is laid out before we can get the width.
			adContainerView.post(new Runnable(){
					@Override
					public void run() {
						loadBanner();
					}
			});
		}
	}

	/**
	 * Shows the icon that matches the sound setting read in onCreate.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_toogle, menu);
		mMenu=menu;
		if(mMenu!=null) {
			MenuItem item = mMenu.findItem(R.id.menu_toogle_volume);
			if (sound_option == 0) {
				item.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_volume_up_white_24dp));
			} else {
				item.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_volume_off_white_24dp));
			}
		}
		return true;
	}

	/**
	 * The volume item flips sound_option and saves it, stopping any clip that is playing; the home
	 * button acts like back.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	
		int id = item.getItemId();
		if(id == R.id.menu_toogle_volume) {
			// Muting stops the current clip first so no sound keeps playing after the switch.
			if(sound_option==0) {
				stopPlaying();
				item.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_volume_off_white_24dp));
				sound_option=1;
				SharedPreferences.Editor editor = mSharedPrefs.edit();
				editor.putInt("sound_settings", 1);
				editor.apply();
			}
			else
			{
				item.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_volume_up_white_24dp));
				sound_option=0;
				SharedPreferences.Editor editor = mSharedPrefs.edit();
				editor.putInt("sound_settings", 0);
				editor.apply();
			}
			return true;
		}
		if(id == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
        if (adView != null) {
            adView.pause();
        }
		super.onPause();
		// pause_time stores the elapsed time so far in timeSwapBuff. onResume then restarts from a
		// new startTime, so time spent paused is not counted.
		pause_time();
	}

	@Override
	public void onResume() {
		super.onResume();
		start_time();  //start the game timer
		// Read again here so a change saved elsewhere while this screen was hidden is picked up,
		// and the icon is synced to it.
		sound_option = mSharedPrefs.getInt("sound_settings",0);
		if(mMenu!=null) {
			MenuItem item = mMenu.findItem(R.id.menu_toogle_volume);
			if(sound_option==0)
				item.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_volume_up_white_24dp));
			else
				item.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_volume_off_white_24dp));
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
	
	/**
	 * Runs once after layout; it swaps whatever the container holds for a new adaptive banner and
	 * requests an ad.
	 */
	private void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Converts the container width from pixels to density-independent units for the adaptive
     * banner size.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Zero means the container has not been measured yet, so the full screen width is used in
        // its place.
        float adWidthPixels = adContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = widthPixels;
        }

        // Example: 1080 px at density 2.625 gives 411 units.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

	//in this method we make a new layout of cards
	private void newGame(){
		// Indexed [x][y]: 6 columns by 8 rows.
		cards=new int[6][8];
		TableRow tableRow = findViewById(R.id.TableRow03);
		//first remove old cards and views
		tableRow.removeAllViews();
		
		//make a new table with cards
		mainTable=new TableLayout(context);
		// The fresh table goes into the row from the layout, so only one board is shown at a time.
		tableRow.addView(mainTable);
		
		//make cards with using createImageButton function
		params = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		// All buttons share this one params object, so every card is a square of width_height.
		params.width = width_height;
		params.height = width_height;
		for(int i=0;i<8;i++){
			TableRow row=createRow(i);
			mainTable.addView(row);
		}
		
		firstCard=null;
		// Values are dealt after the buttons exist; buttons only read cards when clicked.
		loadCards();
		
		// gameScore is not reset here; the label shows its current value, 0 on a new activity.
		turns=0;
		text_tries.setText("Tries: "+turns);
		text_score.setText("Score: "+gameScore);
	}

	//creates a Random array
	private void loadCards(){
		// Shuffles the numbers 0 to 47 and reduces each mod 24, so every value 0 to 23 lands in
		// exactly two cells.
		try{
			ArrayList <Integer> list=new ArrayList<>();
			for(int i=0;i<48;i++){
				list.add(i);
			}
			Collections.shuffle(list);
			for(int i=47;i>=0;i--){
				int n=list.remove(i);
				// i%6 gives the column and i/6 the row; e.g. i=47 fills cell (5,7) and i=0 fills
				// (0,0).
				cards[i%6][i/6]=(n % 24);
			}
			
		}
		catch(Exception e){Log.e("loadCards()", e + "");}
		
	}
	
	//creates a 6x1 layout of cards
	private TableRow createRow(int y){
		// Row y of the board; its buttons get x from 0 to 5.
		TableRow row=new TableRow(context);
		row.setHorizontalGravity(Gravity.CENTER);
		for(int x=0;x<6;x++){
			row.addView(createImageButton(x,y));
		}
		return row;
	}
	
	//create a card in location (x,y) on the layout
	private View createImageButton(int x,int y){
		Button button=new Button(context);
		button.setLayoutParams(params);
		button.setBackgroundDrawable(backImage);
		button.setPadding(5, 5, 5, 5);
		
		//each card has a unique id
		button.setId(x*100+y);
		button.setOnClickListener(buttonListener);
		return button;
	}
	
	/**
	 * Turns the clicked card face up and, on the second card of a try, schedules the pair check.
	 */
	class ButtonListener implements View.OnClickListener{
		@Override
		public void onClick(View view){

			synchronized (lock) {	//only one button click in one time
				if(firstCard!=null&&seconedCard!=null){//still in the handler is old cards are showing
					return;
				}
				else{
					// Decodes the cell from the id made in createImageButton; works because y is
					// always below 100.
					int id=view.getId();
					int x=id/100;
					int y=id%100;
					Button button=(Button)view;
					turnCard(button, x, y);
				}
			}
		}
		/**
		 * The first click only records the card; a second click on another cell completes the try
		 * and starts the delay.
		 */
		private void turnCard(Button button,int x,int y){
			// The face image is chosen by the card value, so both cards of a pair show the same
			// drawable.
			button.setBackgroundDrawable(images.get(cards[x][y]));
			if(firstCard==null){
				firstCard=new Card(button, x, y);
			}
			else{
				// A second click on the same cell leaves seconedCard null, so the try stays open.
				if(firstCard.x==x && firstCard.y==y){
					return;	//the user has pressed the same button twice
				}
				// From here firstCard and seconedCard are both set, which makes onClick ignore
				// clicks until checkCards clears them.
				seconedCard=new Card(button, x, y);
				turns++;
				text_tries.setText("Tries: "+turns);
				
				// The task cancels its Timer, so the Timer's thread ends after this one task.
				Timer timer = new Timer(false);
				// Runs on the Timer thread, so it only sends a message; the UI work happens in the
				// handler.
				TimerTask task = new TimerTask() {
				    @Override
				    public void run() {	//the cards stay shown for time_option ms before they are checked
				    	try {
				    		synchronized (lock) {
								handler.sendEmptyMessage(0);
							}
				    	}
				    	catch(Exception e) {
				    		Log.e("E1", e.getMessage());
				    	}
				    	timer.cancel();
				    }
				};
				timer.schedule(task, time_option);	//checkCards will fire time_option ms later
			}
		}
	}
	
	/**
	 * Gets the message from the Timer task and compares the shown pair under the shared lock.
	 */
	class UpdateCardsHandler extends Handler{
		@Override public void handleMessage(Message msg){
			synchronized (lock) {
				checkCards();
			}
		}
		/**
		 * Match: hide both, add 300, maybe finish. Mismatch: cover both, take 30. Either way both
		 * card fields are cleared to reopen clicks.
		 */
		public void checkCards(){
			// The pair matches when both cells hold the same value from loadCards.
			if(cards[seconedCard.x][seconedCard.y]==cards[firstCard.x][firstCard.y]){
				if(sound_option==0) {
					// Any earlier player is released before a new one is made, so only one clip is
					// held at a time.
					stopPlaying();
					mp = MediaPlayer.create(ManagerHard.this, R.raw.correct);
					mp.start();
				}
				// Hidden buttons can't be clicked again, so a matched pair stays out of play.
				firstCard.button.setVisibility(View.INVISIBLE);
				seconedCard.button.setVisibility(View.INVISIBLE);
				correctcounter++;
				gameScore=gameScore+300;
				// Passing 23 means all 24 pairs of the 48 cards are found.
				if(correctcounter>23) {
					
					// bonus is based on the total elapsed seconds, not the seconds within the minute
					int totalSecs = (int) (updatedTime / 1000);
					int timebonus = 0;
					// Example: done after 150 seconds gives (200-150)*30 = 1500 bonus points; 200
					// seconds or more gives 0.
					if(totalSecs<200)
						timebonus = (200-totalSecs)*30;
					
					// The level number 3 and all totals go as extras to the result screen.
					Intent myIntent = new Intent(getApplicationContext(),GameResult.class);
					myIntent.putExtra("tries", turns);
					myIntent.putExtra("score", gameScore);
					myIntent.putExtra("game_time", game_time);
					myIntent.putExtra("time_bonus", timebonus);
					myIntent.putExtra("difficulty_level", 3);//Hard
					myIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					// finish comes before startActivity, so back from the result screen does not
					// return to this board.
					finish();
					startActivity(myIntent);
				}
			}
			else{
				if(sound_option==0) {
					stopPlaying();
					mp = MediaPlayer.create(ManagerHard.this, R.raw.wrong);
					mp.start();
				}
				// Mismatched cards get the second back image instead of the first, so
				// turned-and-missed cards stay marked.
				seconedCard.button.setBackgroundDrawable(back_back_Image);
				firstCard.button.setBackgroundDrawable(back_back_Image);
				// The score can drop below zero after enough misses.
				gameScore=gameScore-30;
			}
			text_score.setText("Score: "+gameScore);
			// Clearing both fields is what lets the next click through in onClick.
			firstCard=null;
			seconedCard=null;
		}
	}

	/**
	 * A new startTime begins a fresh stretch; time from earlier stretches is already in
	 * timeSwapBuff.
	 */
	private void start_time() {
		startTime = SystemClock.uptimeMillis();
		customHandler.postDelayed(updateTimerThread, 0);

	}
	private void pause_time() {
		// Each pause adds the current stretch to timeSwapBuff. Every pause follows a resume, which
		// starts a new stretch, so no stretch is added twice.
		timeSwapBuff += timeInMilliseconds;
		customHandler.removeCallbacks(updateTimerThread);
	}
	
	/**
	 * Works out total time from the stored buffer plus the current stretch and writes it as mm:ss.
	 */
	private final Runnable updateTimerThread = new Runnable() {
		
		@Override
		public void run() {
			timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
			updatedTime = timeSwapBuff + timeInMilliseconds;
			// Example: 125400 ms gives 125 seconds, then 2 minutes and 5 seconds, shown as 02:05.
			secs = (int) (updatedTime / 1000);					
			int mins = secs / 60;
			secs = secs % 60;
			game_time = ""+String.format("%02d", mins) + ":" + String.format("%02d", secs);

			text_time.setText("Time: "+game_time);
			// Reposts itself, so the label keeps refreshing until pause_time removes the callback.
			customHandler.postDelayed(this, 0);			
		}
	};
	
	/**
	 * Safe to call with no player; it stops, releases and clears mp so a later call does nothing.
	 */
	private void stopPlaying() {
		  if (mp != null) {
			  mp.stop();
		      mp.release();
		      mp = null;
		  }
	}
	
	/**
	 * List order defines card values: value 0 shows the first drawable, value 23 the last.
	 */
	private void loadImages_1() {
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
		images.add(AppCompatResources.getDrawable(this, R.drawable.animal_21));
		images.add(AppCompatResources.getDrawable(this, R.drawable.animal_22));
		images.add(AppCompatResources.getDrawable(this, R.drawable.animal_23));
		images.add(AppCompatResources.getDrawable(this, R.drawable.animal_24));
	}
	
	/**
	 * Same order rule as the animal theme, with 24 sport images.
	 */
	private void loadImages_2() {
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
		images.add(AppCompatResources.getDrawable(this, R.drawable.sport_21));
		images.add(AppCompatResources.getDrawable(this, R.drawable.sport_22));
		images.add(AppCompatResources.getDrawable(this, R.drawable.sport_23));
		images.add(AppCompatResources.getDrawable(this, R.drawable.sport_24));
	}

	/**
	 * Same order rule, with 24 fruit and vegetable images, used for any theme value other than 1
	 * or 2.
	 */
	private void loadImages_3() {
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
		images.add(AppCompatResources.getDrawable(this, R.drawable.fruits_vegetables_21));
		images.add(AppCompatResources.getDrawable(this, R.drawable.fruits_vegetables_22));
		images.add(AppCompatResources.getDrawable(this, R.drawable.fruits_vegetables_23));
		images.add(AppCompatResources.getDrawable(this, R.drawable.fruits_vegetables_24));
	}
}
