package net.lorveno.loan.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public class StatusBarUtils {

    /**
     * A white status bar with dark icons. Dark icons came with API 23; before it the bar stays as
     * the theme draws it.
     */
    public static void setStatusBarWhite(Activity activity){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            Window window = activity.getWindow();
            window.setStatusBarColor(Color.WHITE);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
