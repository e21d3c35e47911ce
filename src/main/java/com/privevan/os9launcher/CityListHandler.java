/*
 * Moves list refreshes onto the main thread: each message, whatever its code, makes handleMessage
 * rebuild the list there.
 */
package com.privevan.os9launcher;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class CityListHandler extends Handler {

	private final CityListActivity activity;

	CityListHandler(CityListActivity activity) {
		// Bound to the main looper so that refreshList touches views on the UI thread even when a
		// worker sends the message.
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.refreshList();
	}
}
