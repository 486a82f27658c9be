/*
 * Stand-in for the JPush client's JPushInterface (cn.jpush.android.api), which is not served by
 * Maven Central. There is no push service here: init makes a registration id once and keeps it
 * in the app's SharedPreferences, and setAlias / deleteAlias keep the alias there, so the app and
 * its tests read back what they set.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registrationId";
    private static final String KEY_ALIAS = "alias";

    /**
     * Makes the registration id on the first call of the install; later calls keep it.
     */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getString(KEY_REGISTRATION_ID, null) == null) {
            prefs.edit().putString(KEY_REGISTRATION_ID, newRegistrationId()).apply();
        }
    }

    /**
     * The id init made, or "" before init, as a push client that is not registered yet answers.
     */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    /**
     * Keeps the alias; the sequence number only tags the request, there is no reply to match.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove(KEY_ALIAS).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * 19 random hex digits.
     */
    private static String newRegistrationId() {
        SecureRandom random = new SecureRandom();
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 19; i++) {
            id.append(Character.forDigit(random.nextInt(16), 16));
        }
        return id.toString();
    }
}
