/*
 * Handles a tap on a city row by taking the city from the row's text and storing it as the current
 * city only when the activity asks for that. It then returns the city to the caller as an OK
 * result and closes the list.
 */
package com.privevan.os9launcher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.privevan.os9launcher.utils.PrefUtils;

class CityClickListener implements View.OnClickListener {

	/**
	 * currentCityKey names the preference, and cityExtra is the result extra that the caller
	 * reads.
	 */
	static final String currentCityKey = "current_city", cityExtra = "CITY";
	private final CityListActivity activity;

	CityClickListener(CityListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String city = ((TextView) v).getText().toString();
		// When setCurrentCity is false the preference is left as it was, but the city is still
		// returned.
		if (activity.setCurrentCity)
			PrefUtils.putString(activity, currentCityKey, city);
		activity.setResult(Activity.RESULT_OK, new Intent().putExtra(cityExtra, city));
		activity.finish();
	}
}
