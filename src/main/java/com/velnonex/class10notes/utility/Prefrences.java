/*
 * Wraps the private "class10notes" preferences file; every getter falls back to a default when its
 * key was never written, false for night mode and empty text otherwise.
 */
package com.velnonex.class10notes.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings: night mode for the PDF reader, the main id of the last home tile and
 * the stored ad unit ids.
 */
public class Prefrences {
    SharedPreferences preferences;

    public Prefrences(Context context) {
        preferences = context.getSharedPreferences("class10notes", Context.MODE_PRIVATE);
    }

    public boolean getNightMode() {
        return preferences.getBoolean("nightmode", false);
    }

    public void setNightMode(boolean nightMode) {
        // apply writes to disk in the background, but the next read sees the new value at once,
        // which the night mode test relies on.
        preferences.edit().putBoolean("nightmode", nightMode).apply();
    }

    public String getMainId() {
        return preferences.getString("mainid", "");
    }

    public void addMainId(String mainId) {
        preferences.edit().putString("mainid", mainId).apply();
    }

    public String getAds1() {
        return preferences.getString("ads1", "");
    }

    public String getAds2() {
        return preferences.getString("ads2", "");
    }
}
