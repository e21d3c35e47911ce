package com.privevan.os9launcher;

/**
 * Stores the picked label size, using the same size values as the icons.
 */
class LabelSizeSelectListener extends PrefSelectListener {

	LabelSizeSelectListener(DisplaySettingsActivity activity) {
		super(activity, DisplaySettingsActivity.labelSizeKey, activity.sizeValues, null);
	}
}
