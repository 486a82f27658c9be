package com.bratavik.company.service.libraries.http.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储：the app's SharedPreferences file "config". The login screens save the session under
 * "accesstoken", "userid", "username" and "tokencanuse"; the application saves the JPush
 * registration id under "jPushRegistrationID".
 */
public class SharedPreferenceUtil {

    private static final String FILE_NAME = "config";
    private static SharedPreferenceUtil instance;

    private final Context mContext;
    private final SharedPreferences mPreferences;

    private SharedPreferenceUtil(Context appContext) {
        mContext = appContext;
        mPreferences = appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The instance for the application of context (rebuilt when the application changes).
     */
    public static synchronized SharedPreferenceUtil getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.mContext != appContext) {
            instance = new SharedPreferenceUtil(appContext);
        }
        return instance;
    }

    /**
     * 保存：String, Integer, Long, Float and Boolean keep their type, anything else is saved as
     * its text; null removes the key.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * 读取：the value is read with the type of defaultValue, e.g. get("isFirstOpen", true) gives a
     * Boolean; defaultValue when the key is absent.
     */
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Integer) {
            return mPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return mPreferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return mPreferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return mPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue == null) {
            return mPreferences.getString(key, null);
        }
        return mPreferences.getString(key, defaultValue.toString());
    }

    /**
     * 登录 token，未登录时为空串
     */
    public String getAccessToken() {
        return mPreferences.getString("accesstoken", "");
    }

    /**
     * 用户 id，未登录时为空串
     */
    public String getUserId() {
        return mPreferences.getString("userid", "");
    }

    /**
     * JPush 注册 id，未保存时为空串
     */
    public String getJpushRegisterId() {
        return mPreferences.getString("jPushRegistrationID", "");
    }
}
