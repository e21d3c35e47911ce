package com.privevan.os9launcher;

import android.content.Context;

import com.privevan.os9launcher.utils.PrefUtils;

// Stores the value at the chosen position; a badgeKey, when given, is set to false.
class PrefSelectListener implements SelectListener {

	private final Context context;
	private final String key, badgeKey;
	private final int[] values;

	PrefSelectListener(Context context, String key, int[] values, String badgeKey) {
		this.context = context;
		this.key = key;
		this.values = values;
		this.badgeKey = badgeKey;
	}

	@Override
	public void onSelect(int position) {
		PrefUtils.putInt(context, key, values[position]);
		if (badgeKey != null)
			PrefUtils.putBoolean(context, badgeKey, false);
	}
}
