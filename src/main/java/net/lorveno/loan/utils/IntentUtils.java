package net.lorveno.loan.utils;

import android.content.Context;
import android.content.Intent;

import net.lorveno.loan.activity.WebViewActivity;

public class IntentUtils {

    /** Opens the web view screen on url, with title in its title bar. */
    public static void toWebViewActivity(Context context, String title, String url){
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
