package com.privevan.os9launcher;

/**
 * Stores the picked page column count from pageAppColumnOptions, with no badge.
 */
class PageAppColumnSelectListener extends PrefSelectListener {

	PageAppColumnSelectListener(DisplaySettingsActivity activity) {
		super(activity, DisplaySettingsActivity.pageAppColumnKey, activity.pageAppColumnOptions, null);
	}
}
