/*
 * Reads and writes typed values in one private preferences file, launcher_prefs, shared by the
 * whole app. Each call looks the file up by name through the given context, so any context of the
 * app reaches the same data.
 */
package com.privevan.os9launcher.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtils {

	public static final String fileName = "launcher_prefs";

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
	}

	public static int getInt(Context context, String key, int defValue) {
		return prefs(context).getInt(key, defValue);
	}

	public static boolean getBoolean(Context context, String key, boolean defValue) {
		return prefs(context).getBoolean(key, defValue);
	}

	public static void putInt(Context context, String key, int value) {
		// apply changes the in-memory copy at once and writes to disk in the background, so a read
		// right afterwards sees the new value.
		prefs(context).edit().putInt(key, value).apply();
	}

	public static void putBoolean(Context context, String key, boolean value) {
		prefs(context).edit().putBoolean(key, value).apply();
	}

	public static void putString(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).apply();
	}
}
