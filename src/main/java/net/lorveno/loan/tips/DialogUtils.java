/*
 * Shows one-button alert dialogs with a title and text: the loan fee breakdown, and the
 * customer-service QQ from string resources.
 */
package net.lorveno.loan.tips;

import android.app.AlertDialog;
import android.content.Context;

import net.lorveno.loan.R;

public class DialogUtils {

    private final Context context;

    private DialogUtils(Context context){
        this.context = context;
    }

    public static DialogUtils getInstance(Context context){
        return new DialogUtils(context);
    }

    /** The fees of a loan, in yuan. */
    public void showNewKnowTipsDialog(String interestFee, String serviceFee, String accountManageFee, String totalFee){
        // With the test offer this reads 利息：20元, 服务费：100元, 账户管理费：80元 and 总费用：200元, one per line.
        show(context, "费用说明", "利息：" + interestFee + "元\n服务费：" + serviceFee + "元\n账户管理费："
                + accountManageFee + "元\n总费用：" + totalFee + "元");
    }

    public static void showQQServiceDialog(Context context){
        show(context, "客服QQ", context.getString(R.string.service_qq));
    }

    private static void show(Context context, String title, String message){
        // The button has no listener, so tapping it only closes the dialog.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("知道了", null).show();
    }
}
