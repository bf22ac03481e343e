/*
 * Wraps a private SharedPreferences file named performance in a process-wide singleton that holds
 * one editor, reused by every put and clear. Each write is committed before the method returns, so
 * reads through the same object see it at once; the page-speed, launch-speed and net-config key
 * names are defined here.
 */
package com.didi.tools.performance.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SpeedPreferences {

    private Context appContext;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private static volatile SpeedPreferences instance = null;

    public static final String preferencesName = "performance";

    public static final String pageSpeedEnableKey = "page_speed_enable";
    public static final String launchSpeedEnableKey = "launch_speed_enable";
    public static final String netConfigKey = "net_config";

    private SpeedPreferences(Context context) {
        appContext = context;
        preferences = appContext.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Double-checked locking on the volatile field. Only the context from the first call is kept;
     * the arguments of later calls are ignored.
     */
    public static SpeedPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (SpeedPreferences.class) {
                if (instance == null){
                    instance = new SpeedPreferences(context);
                }
            }
        }

        return instance;
    }

    public void put(String key, String value){
        // A null or empty value removes the key instead of storing "", so a later getString
        // returns the caller's default.
        if(!TextUtils.isEmpty(value)){
            editor.putString(key, value);
        }else{
            editor.remove(key);
        }
        commit();

    }

    public void put(String key, boolean value){
        editor.putBoolean(key, value);
        commit();
    }


    public void clear(){
        editor.clear();
        commit();


    }

    private void commit(){
        // commit blocks the calling thread until the change is written.
        editor.commit();


    }


    public boolean contains(String key){
        return preferences.contains(key);
    }

    public String getString(String key, String defValue){
        return preferences.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue){
        return preferences.getBoolean(key, defValue);
    }

    public void put(String key, int value)
    {
        editor.putInt(key,value);
        commit();
    }

    public int getInt(String key, int defValue){
        return preferences.getInt(key, defValue);
    }

    public void put(String key, long value)
    {
        editor.putLong(key,value);
        commit();
    }

    public long getLong(String key, long defValue){
        return preferences.getLong(key, defValue);
    }

}
