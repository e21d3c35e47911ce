/*
 * Stores each app's hidden flag as a boolean preference keyed by package and activity name. Hidden
 * apps are found by checking every launchable app against those flags.
 */
package com.privevan.os9launcher.data;

import android.content.pm.ResolveInfo;

import com.privevan.os9launcher.LauncherApplication;
import com.privevan.os9launcher.utils.PrefUtils;

import java.util.ArrayList;

public class HiddenAppManager {

	private static final HiddenAppManager instance = new HiddenAppManager();

	public static HiddenAppManager getInstance() {
		return instance;
	}

	private static String key(ResolveInfo app) {
		// For example, package com.example.mail with activity com.example.mail.Main gives
		// hidden_com.example.mail/com.example.mail.Main.
		return "hidden_" + app.activityInfo.packageName + "/" + app.activityInfo.name;
	}

	public boolean isHidden(ResolveInfo app) {
		// An app with no stored flag reads as shown.
		return PrefUtils.getBoolean(LauncherApplication.getContext(), key(app), false);
	}

	public void setHidden(ResolveInfo app, boolean hidden) {
		PrefUtils.putBoolean(LauncherApplication.getContext(), key(app), hidden);
	}

	public ArrayList<ResolveInfo> getHiddenApps() {
		ArrayList<ResolveInfo> hiddenApps = new ArrayList<ResolveInfo>();
		// Recomputed from the installed apps on each call, so flags left by apps that are no
		// longer listed are ignored.
		for (ResolveInfo app : AppDataManager.getInstance().getAllApps()) {
			if (isHidden(app))
				hiddenApps.add(app);
		}
		return hiddenApps;
	}
}
