package net.lorveno.loan.bean;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user, kept in the SharedPreferences file "user".
 */
public class UserDao {

    private final SharedPreferences preferences;

    private UserDao(Context context) {
        preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public static UserDao getInstance(Context context) {
        return new UserDao(context);
    }

    /** The session token, or "" while nobody is signed in. */
    public String getToken() {
        return preferences.getString("token", "");
    }
}
