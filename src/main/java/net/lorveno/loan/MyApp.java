package net.lorveno.loan;

import android.app.Application;

/**
 * The application. isNeedUpdate stays false until something marks an update as pending; the loan
 * confirmation then loads nothing.
 */
public class MyApp extends Application {

    public static boolean isNeedUpdate = false;
}
