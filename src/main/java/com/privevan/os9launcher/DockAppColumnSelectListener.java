/*
 * Stores the picked dock column count, reusing the page column options, with no badge.
 */
package com.privevan.os9launcher;

class DockAppColumnSelectListener extends PrefSelectListener {

	DockAppColumnSelectListener(DisplaySettingsActivity activity) {
		super(activity, DisplaySettingsActivity.dockAppColumnKey, activity.pageAppColumnOptions, null);
	}
}
