/*
 * Static wrapper around a private preferences file named "VPN_DATA". init must be called with an
 * activity before reads or writes take effect. Until then, getters return defaults (0 or "8080")
 * and setters do nothing. When a key is absent, the getters write the default back, so a first
 * read also creates the entry.
 */
package com.mirarex.unblock.abadroid;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class Shared_Preferences_Util_abadroid {
    private static SharedPreferences mPref;

    public static void init(Activity context) {
        mPref = context.getSharedPreferences("VPN_DATA", Context.MODE_PRIVATE);
    }

    public static int getInt(String key) {
        if (mPref == null) return 0;
        if (!mPref.contains(key)) {
            SharedPreferences.Editor ed = mPref.edit();
            ed.putInt(key, 0);
            // commit writes synchronously, so the default is stored before getInt returns.
            ed.commit();
        }
        return mPref.getInt(key, 0);
    }
    public static String getPort(String key) {
        if (mPref == null) return "8080";
        if (!mPref.contains(key)) {
            SharedPreferences.Editor ed = mPref.edit();
            ed.putString(key, "8080");
            ed.commit();
        }
        return mPref.getString(key, "8080");
    }

    public static void setInt(String key, int val) {
        Log.e("shared", "" + val);
        if (key != null && mPref != null) {
            SharedPreferences.Editor ed = mPref.edit();
            ed.putInt(key, val);
            ed.commit();
        }
    }
    public static void setPort(String key, String val) {
        Log.e("shared", "" + val);
        if (key != null && mPref != null) {
            SharedPreferences.Editor ed = mPref.edit();
            ed.putString(key, val);
            ed.commit();
        }
    }

}
