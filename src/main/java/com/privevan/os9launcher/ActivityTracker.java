/*
 * Writes a debug log line with an activity's simple class name when it resumes or when it pauses,
 * under the ActivityTracker tag.
 */
package com.privevan.os9launcher;

import android.app.Activity;
import android.util.Log;

public class ActivityTracker {

	public static void onResume(Activity activity) {
		Log.d("ActivityTracker", "resume " + activity.getClass().getSimpleName());
	}

	public static void onPause(Activity activity) {
		Log.d("ActivityTracker", "pause " + activity.getClass().getSimpleName());
	}
}
