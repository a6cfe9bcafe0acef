package net.lorveno.loan.tips;

import android.content.Context;

/**
 * One progress dialog at a time: showing one closes the one before.
 */
public class ProgressDialog {

    private static android.app.ProgressDialog dialog;

    public static void showProgressBar(Context context, String message){
        cancelProgressBar();
        dialog = android.app.ProgressDialog.show(context, null, message);
    }

    public static void cancelProgressBar(){
        if(dialog != null){
            dialog.dismiss();
            dialog = null;
        }
    }
}
