package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The saved Instagram session (login flag, user id, session id and the other values LoginInsta
 * keeps). Unset strings read as "" and an unset flag as false.
 */
public class SessionPrefs {
    public static final String KEY_LOGGED_IN = "logged_in";
    public static final String KEY_USER_ID = "ds_user_id";
    public static final String KEY_SESSION_ID = "sessionid";
    public static final String KEY_PROFILE = "profile";
    public static final String KEY_EMAIL = "email";
    public static final String COOKIES = "cookies";
    public static final String CSRF_TOKEN = "csrftoken";

    private final SharedPreferences prefs;

    private SessionPrefs(Context context) {
        prefs = context.getSharedPreferences("insta_session", Context.MODE_PRIVATE);
    }

    public static SessionPrefs getInstance(Context context) {
        return new SessionPrefs(context.getApplicationContext());
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, Boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
