/*
 * Small replacement for the RateThisApp library, which no registry here serves. It keeps the
 * install date, the launch count and the user's "no thanks" in SharedPreferences, and asks for a
 * rating once enough launches or days have passed.
 */
package com.kobakei.ratethisapp;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class RateThisApp {
    static final int LAUNCHES = 5;
    static final long DAYS = 7;
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static final String PREFS = "rate_this_app";
    private static final String INSTALL_DATE = "install_date";
    private static final String LAUNCH_TIMES = "launch_times";
    private static final String OPT_OUT = "opt_out";

    // Read by onCreate; until then nothing is known and no dialog is due.
    private static long installDate;
    private static int launchTimes;
    private static boolean optOut;

    private RateThisApp() {
    }

    /** Counts one launch, stamping the install date on the first. */
    public static void onCreate(Context context) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        if (!prefs.contains(INSTALL_DATE)) {
            editor.putLong(INSTALL_DATE, System.currentTimeMillis());
        }
        editor.putInt(LAUNCH_TIMES, prefs.getInt(LAUNCH_TIMES, 0) + 1).commit();
        installDate = prefs.getLong(INSTALL_DATE, 0);
        launchTimes = prefs.getInt(LAUNCH_TIMES, 0);
        optOut = prefs.getBoolean(OPT_OUT, false);
    }

    public static boolean shouldShowRateDialog() {
        if (optOut || installDate == 0) {
            return false;
        }
        return launchTimes >= LAUNCHES || System.currentTimeMillis() - installDate >= DAYS * DAY_MILLIS;
    }

    public static boolean showRateDialogIfNeeded(Context context) {
        if (shouldShowRateDialog()) {
            showRateDialog(context);
            return true;
        }
        return false;
    }

    /** Rate opens the store page and stops asking; later starts the count again; no thanks stops asking. */
    public static void showRateDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, would you rate it? Thanks for your support!")
                .setPositiveButton("Rate now", (dialog, which) -> {
                    String page = "details?id=" + context.getPackageName();
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + page)));
                    } catch (ActivityNotFoundException e) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/" + page)));
                    }
                    stopAsking(context);
                })
                .setNeutralButton("Later", (dialog, which) -> {
                    installDate = System.currentTimeMillis();
                    launchTimes = 0;
                    prefs(context).edit().putLong(INSTALL_DATE, installDate).putInt(LAUNCH_TIMES, 0).commit();
                })
                .setNegativeButton("No, thanks", (dialog, which) -> stopAsking(context))
                .show();
    }

    private static void stopAsking(Context context) {
        optOut = true;
        prefs(context).edit().putBoolean(OPT_OUT, true).commit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
