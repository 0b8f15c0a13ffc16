package metu.mobi.funny.matching.game;

import android.widget.Button;

/**
 * A card on the board: its button and its column (x) and row (y) in the cards grid.
 */
public class Card {
    /**
     * Final, so a card never moves to another cell of the grid.
     */
    public final int x;
    public final int y;
    public final Button button;

    public Card(Button button, int x, int y) {
        this.button = button;
        this.x = x;
        this.y = y;
    }
}
