/*
 * Runs a city search off the main thread: each name in the cities resource that contains the
 * query, ignoring case, is kept. The thread then publishes the matches as sourceCities and signals
 * the handler to refresh the list on the main thread.
 */
package com.privevan.os9launcher;

import com.launcheriphone.theme.R;

import java.util.ArrayList;
import java.util.Locale;

class CitySearchThread extends Thread {

	private final CityListActivity activity;
	private final String query;

	CitySearchThread(CityListActivity activity, String query) {
		this.activity = activity;
		// Lowercased once with Locale.ROOT, the same locale used for each city, so "to" matches
		// "Tokyo" and "Toronto" on any device locale.
		this.query = query.toLowerCase(Locale.ROOT);
	}

	@Override
	public void run() {
		ArrayList<String> found = new ArrayList<String>();
		for (String city : activity.getResources().getStringArray(R.array.cities)) {
			if (city.toLowerCase(Locale.ROOT).contains(query))
				found.add(city);
		}
		// Assigned only after the loop has finished, and the message that follows triggers the
		// refresh that reads it.
		activity.sourceCities = found;
		activity.handler.sendEmptyMessage(0);
	}
}
