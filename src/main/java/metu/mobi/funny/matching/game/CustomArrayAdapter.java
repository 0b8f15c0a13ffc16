/*
 * Binds score rows to a list: four parallel string lists, one per column, are read at the same
 * position to fill one row view. A holder cached on each recycled row spares repeated view
 * lookups.
 */
package metu.mobi.funny.matching.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomArrayAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private final ArrayList<String> LineNumber;
    private final ArrayList<String> PlayerScore;
    private final ArrayList<String> PlayerTime;
    private final ArrayList<String> PlayerTries;


    public CustomArrayAdapter(Activity context, ArrayList<String> LineNumber,ArrayList<String> PlayerScore, ArrayList<String> PlayerTime, ArrayList<String> PlayerTries) {
        // Only LineNumber is handed to the base adapter, so its size sets the row count; the other
        // three lists must hold at least as many entries or getView fails on the missing index.
        super(context, R.layout.listview_inside_layout, LineNumber);

        this.context = context;
        this.LineNumber = LineNumber;
        this.PlayerScore = PlayerScore;
        this.PlayerTime = PlayerTime;
        this.PlayerTries = PlayerTries;
    }

    /**
     * Holds the four text views found in a freshly inflated row; it is stored as the row's tag so
     * a recycled row skips findViewById.
     */
    static class ViewHolder {
        private TextView txtLineNumber;
        private TextView txtScore;
        private TextView txtTime;
        private TextView txtTries;

    }


    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;

        if (view == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With attachToRoot false, parent only supplies layout parameters; the list view adds
            // the returned row itself.
            view = inflater.inflate(R.layout.listview_inside_layout, parent, false);

            holder.txtLineNumber = view.findViewById(R.id.txtLineNumber);
            holder.txtScore = view.findViewById(R.id.txtScore);
            holder.txtTime = view.findViewById(R.id.txtTime);
            holder.txtTries = view.findViewById(R.id.txtTries);
            view.setTag(holder);
        } else {
            // reuse views
            holder = (ViewHolder) view.getTag();
        }

        // Every row rewrites all four texts, because a recycled view still shows the values of the
        // row it last held.
        holder.txtLineNumber.setText(LineNumber.get(position));
        holder.txtScore.setText(PlayerScore.get(position));
        holder.txtTime.setText(PlayerTime.get(position));
        holder.txtTries.setText(PlayerTries.get(position));


        return view;
    }
}
