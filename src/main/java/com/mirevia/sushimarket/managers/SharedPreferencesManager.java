/*
 * Wraps a SharedPreferences instance with overloaded put and get methods, one per value type,
 * chosen by the type of the value or default passed. Each put and delete opens its own editor and
 * calls apply, which updates memory at once and writes to disk in the background, so several puts
 * are separate commits.
 */
package com.mirevia.sushimarket.managers;

import android.content.SharedPreferences;

import java.util.Set;

public class SharedPreferencesManager
{
    private SharedPreferences mSharedPreferences;

    public SharedPreferencesManager(SharedPreferences sharedPreferences)
    {
        mSharedPreferences = sharedPreferences;
    }

    public void put(String key, String value)
    {
        mSharedPreferences.edit().putString(key, value).apply();
    }

    public void put(String key, int value)
    {
        mSharedPreferences.edit().putInt(key, value).apply();

    }

    public void put(String key, float value)
    {
        mSharedPreferences.edit().putFloat(key, value).apply();
    }

    public void put(String key, boolean value)
    {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    public String get(String key, String defaultValue)
    {
        return mSharedPreferences.getString(key, defaultValue);
    }

    /**
     * Reading a key through a getter of a different type than it was written with throws
     * ClassCastException.
     */
    public int get(String key, int defaultValue)
    {
        return mSharedPreferences.getInt(key, defaultValue);
    }


    public float get(String key, float defaultValue)
    {
        return mSharedPreferences.getFloat(key, defaultValue);
    }

    public boolean get(String key, boolean defaultValue)
    {
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    public void put(String key, Set<String> defaultValues)
    {
        mSharedPreferences.edit().putStringSet(key, defaultValues).apply();
    }

    public Set<String> get(String key, Set<String> defaultValues)
    {
        return mSharedPreferences.getStringSet(key, defaultValues);
    }

    /**
     * After removal every getter returns its default for this key.
     */
    public void delete(String key)
    {
        mSharedPreferences.edit().remove(key).apply();
    }
}
