/*
 * Holds one shared instance that uses the application context to ask the package manager for every
 * activity a launcher can start. It also keeps an effect type in a static field.
 */
package com.privevan.os9launcher.data;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.privevan.os9launcher.LauncherApplication;

import java.util.List;

public class AppDataManager {

	private static final AppDataManager instance = new AppDataManager();
	static int effectType;

	public static AppDataManager getInstance() {
		return instance;
	}

	public static void setEffectType(int type) {
		effectType = type;
	}

	public List<ResolveInfo> getAllApps() {
		// MAIN plus LAUNCHER matches the entries that a home screen shows.
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		return LauncherApplication.getContext().getPackageManager().queryIntentActivities(intent, 0);
	}
}
