package com.privevan.os9launcher;

/**
 * Stores the picked text color index and turns off the text color badge.
 */
class TextColorSelectListener extends PrefSelectListener {

	TextColorSelectListener(DisplaySettingsActivity activity) {
		super(activity, DisplaySettingsActivity.textColorKey, activity.textColorIndices, DisplaySettingsActivity.textColorNewFeatureKey);
	}
}
