package com.privevan.os9launcher;

/**
 * Stores the picked page row count from pageAppRowOptions, with no badge.
 */
class PageAppRowSelectListener extends PrefSelectListener {

	PageAppRowSelectListener(DisplaySettingsActivity activity) {
		super(activity, DisplaySettingsActivity.pageAppRowKey, activity.pageAppRowOptions, null);
	}
}
