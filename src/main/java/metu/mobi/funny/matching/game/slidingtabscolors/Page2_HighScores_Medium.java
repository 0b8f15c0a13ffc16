/*
 * Shows the high scores for difficulty 2, the Medium tab at pager position 1, as a list of
 * numbered rows. The adapter and heading labels come from onCreateView. Each onResume resets the
 * adapter, attaches it and refills the lists through get_Scores. HighScores_Main calls onResume
 * directly after deleting the difficulty 2 scores, and that call triggers the reload.
 */
package metu.mobi.funny.matching.game.slidingtabscolors;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.ListFragment;

import java.util.ArrayList;

import metu.mobi.funny.matching.game.CustomArrayAdapter;
import metu.mobi.funny.matching.game.DatabaseConnector;
import metu.mobi.funny.matching.game.R;

public class Page2_HighScores_Medium extends ListFragment
{
    private CustomArrayAdapter adapter;
    private String Time;
    private String Score;
    private String Tries;
    ArrayList<String> LineNumber = new ArrayList<>();
    ArrayList<String> PlayerScore = new ArrayList<>();
    ArrayList<String> PlayerTime = new ArrayList<>();
    ArrayList<String> PlayerTries = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
    {
        // A new adapter over the same four lists is built each time the view is created.
        adapter = new CustomArrayAdapter(getActivity(), LineNumber, PlayerScore, PlayerTime, PlayerTries);

        Time = getResources().getString(R.string.mTime);
        Score = getResources().getString(R.string.mScore);
        Tries = getResources().getString(R.string.mTries);
        
        return inflater.inflate(R.layout.game_highscores, container, false);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (adapter != null)
        {
            adapter.clear(); //clear the adapter in order to avoid data duplication.
            adapter.notifyDataSetChanged();
        }
        
        setListAdapter(adapter);
        get_Scores();
    }

    private void get_Scores()
    {
        // The heading row goes first, so the records start at index 1 and match their line
        // numbers.
        LineNumber.add("  ");
        PlayerScore.add(Score);
        PlayerTime.add(Time);
        PlayerTries.add(Tries);
        DatabaseConnector dbConnector = new DatabaseConnector(getActivity());
        dbConnector.open();
        // Key 2 is the same value that HighScores_Main passes to deleteScores for the medium
        // entry.
        Cursor allRows = dbConnector.getAllScores(2);
        if (allRows.moveToFirst())
        {
            int i= 0;
            do
            {
                // Columns 1, 2 and 4 supply the score, time and tries; columns 0 and 3 are not
                // read here.
                int scoreNumber = allRows.getInt(1);
                String scoreTime = allRows.getString(2);
                int scoreTries = allRows.getInt(4);
                i = i + 1;
                LineNumber.add(i + ") ");
                PlayerScore.add(String.valueOf(scoreNumber));
                PlayerTime.add(scoreTime + " ");
                PlayerTries.add("  " + scoreTries + "  ");
            }
            while (allRows.moveToNext());
        }
        // The cursor is closed before the connector that produced it.
        allRows.close();
        dbConnector.close();
    }
}
