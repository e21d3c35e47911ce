package com.privevan.os9launcher.utils;

import android.util.Log;

/**
 * Records a named event as a debug log line under the EventTracker tag.
 */
public class EventTracker {

	public static void onEvent(String event) {
		Log.d("EventTracker", event);
	}
}
