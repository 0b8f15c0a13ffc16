package metu.mobi.funny.matching.game.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network, so that ads and the review prompt are only
 * attempted online.
 */
public class InternetConnectionDetector {
    private final Context context;

    public InternetConnectionDetector(Context context) {
        this.context = context;
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service counts as offline rather than failing.
        if (connectivity == null) {
            return false;
        }
        // No active network gives null, which also reads as offline. A network that is still
        // connecting is not enough.
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
