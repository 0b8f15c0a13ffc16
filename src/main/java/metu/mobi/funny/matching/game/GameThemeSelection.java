/*
 * Lets the player set three stored preferences: a theme number, a sound switch and a card
 * turn-back time. Current values are read from a private preferences file to preset the radio
 * buttons and seek bar. Each change is written back through one shared editor, radio clicks at
 * once and the seek bar when the drag ends.
 */
package metu.mobi.funny.matching.game;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class GameThemeSelection extends AppCompatActivity implements View.OnClickListener {

    private TextView value;
    /**
     * One editor is kept for the screen's lifetime so every listener writes through it.
     */
    private SharedPreferences.Editor mPrefsEditor;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.game_theme_selection);
        // The support action bar is null under a theme without one, so the up button is enabled
        // only when it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        value = findViewById(R.id.textview_seekbar);

        // Get the things.
        SeekBar seekBar = findViewById(R.id.seekbar);
        RadioButton rb1 = findViewById(R.id.theme_radioButton1);
        RadioButton rb2 = findViewById(R.id.theme_radioButton2);
        RadioButton rb3 = findViewById(R.id.theme_radioButton3);
        RadioButton rb4 = findViewById(R.id.theme_radioButton4);
        RadioButton rb5 = findViewById(R.id.theme_radioButton5);

        //Set Listeners
        rb1.setOnClickListener(this);
        rb2.setOnClickListener(this);
        rb3.setOnClickListener(this);
        rb4.setOnClickListener(this);
        rb5.setOnClickListener(this);

        //Get current information about the settings
        SharedPreferences mPrefs = getSharedPreferences("xmlFile", MODE_PRIVATE);
        mPrefsEditor = mPrefs.edit();
        int theme_selection = mPrefs.getInt("theme_selection", 1);
        // Any stored theme other than 1 or 2 checks the third button.
        if (theme_selection == 1) {
            rb1.setChecked(true);
        } else if (theme_selection == 2) {
            rb2.setChecked(true);
        } else {
            rb3.setChecked(true);
        }

        int sound_settings = mPrefs.getInt("sound_settings", 0);
        // A sound value of 0 checks the fourth button, any other value the fifth.
        if (sound_settings == 0) {
            rb4.setChecked(true);
        } else {
            rb5.setChecked(true);
        }

        // The seek bar counts from 0 while the stored time counts from 200, so 200 is subtracted
        // here and added back on change; the default of 800 sets progress 600.
        int time_settings = mPrefs.getInt("turncard_settings", 800);
        seekBar.setProgress(time_settings - 200);
        value.setText(time_settings + " " + getResources().getString(R.string.Returntimeoption));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Starts at the stored time, so ending a touch without moving the bar writes back the
            // same value.
            int progress_values = time_settings;


            @Override
            public void onProgressChanged(SeekBar seek_bar, int progress,
                                          boolean from_user) {
                // For example, progress 300 gives a time of 500.
                progress_values = progress + 200;
                value.setText(progress_values + " " + getResources().getString(R.string.Returntimeoption));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seek_bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seek_bar) {
                // Saved only when the drag ends, not on every change; apply writes in the
                // background, unlike the commit calls used by the radio buttons.
                mPrefsEditor.putInt("turncard_settings", progress_values);
                mPrefsEditor.apply();

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The home arrow behaves like back and closes this screen.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // The theme buttons store 1 to 3 under theme_selection, and the last two buttons store
            // 0 or 1 under sound_settings. Each click commits synchronously.
            case R.id.theme_radioButton1:
                mPrefsEditor.putInt("theme_selection", 1);
                mPrefsEditor.commit();
                break;
            case R.id.theme_radioButton2:
                mPrefsEditor.putInt("theme_selection", 2);
                mPrefsEditor.commit();
                break;
            case R.id.theme_radioButton3:
                mPrefsEditor.putInt("theme_selection", 3);
                mPrefsEditor.commit();
                break;
            case R.id.theme_radioButton4:
                mPrefsEditor.putInt("sound_settings", 0);
                mPrefsEditor.commit();
                break;
            case R.id.theme_radioButton5:
                mPrefsEditor.putInt("sound_settings", 1);
                mPrefsEditor.commit();
                break;
        }
    }
}
