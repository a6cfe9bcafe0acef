package net.lorveno.loan.httpUtil;

import android.content.Context;
import android.os.Handler;

import com.squareup.okhttp.Request;

import net.lorveno.loan.bean.UserDao;
import net.lorveno.loan.http.ApiClient;
import net.lorveno.loan.http.OkHttpClientManager;
import net.lorveno.loan.http.result.DataJsonResult;
import net.lorveno.loan.tips.ToastUtils;

public class TokenLoginUtil {

    /**
     * Signs in with the stored token. The handler then gets message 101 when the server accepts it,
     * 102 with a toast of its message when it refuses, and 103 with a toast when the request fails.
     */
    public static void loginWithToken(final Context context, final Handler handler){
        ApiClient.getInstance().loginWithToken(UserDao.getInstance(context).getToken(), new OkHttpClientManager.ResultCallback<DataJsonResult<String>>() {
            @Override
            public void onError(Request request, Exception e, String error) {
                ToastUtils.showToast(context,"网络请求失败");
                handler.sendEmptyMessage(103);
            }

            @Override
            public void onResponse(DataJsonResult<String> response) {
                if("true".equals(response.getSuccess())){
                    handler.sendEmptyMessage(101);
                }else {
                    ToastUtils.showToast(context,response.getMsg());
                    handler.sendEmptyMessage(102);
                }
            }
        });
    }
}
