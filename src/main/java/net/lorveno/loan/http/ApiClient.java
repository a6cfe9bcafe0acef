/*
 * Wraps the three server calls the app makes: the token login, the loan offer and the loan
 * confirmation. Each posts one form field, token, to its path, and the callback's type argument
 * decides how OkHttpClientManager parses the answer.
 */
package net.lorveno.loan.http;

import net.lorveno.loan.BuildConfig;
import net.lorveno.loan.bean.BorrowInfoBean;
import net.lorveno.loan.http.OkHttpClientManager.ResultCallback;
import net.lorveno.loan.http.result.DataJsonResult;

/**
 * The calls to the app's API server, each a form post of the session token to an address under
 * BuildConfig.Apiurl.
 */
public class ApiClient {

    /**
     * Built eagerly; every caller shares it.
     */
    private static final ApiClient instance = new ApiClient();

    public static ApiClient getInstance() {
        return instance;
    }

    public void loginWithToken(String token, ResultCallback<DataJsonResult<String>> callback) {
        OkHttpClientManager.getInstance().post(BuildConfig.Apiurl + "user/tokenLogin", callback, "token", token);
    }

    public void getBorrowInfo(String token, ResultCallback<DataJsonResult<BorrowInfoBean>> callback) {
        // The answer's data is parsed into a BorrowInfoBean.
        OkHttpClientManager.getInstance().post(BuildConfig.Apiurl + "logged/borrowInfo", callback, "token", token);
    }

    public void confirmBorrow(String token, ResultCallback<DataJsonResult<String>> callback) {
        OkHttpClientManager.getInstance().post(BuildConfig.Apiurl + "logged/confirmBorrow", callback, "token", token);
    }
}
