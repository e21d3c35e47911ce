package com.privevan.os9launcher;

/**
 * Stores the picked icon size under iconSizeKey, taken from the shared size values.
 */
class IconSizeSelectListener extends PrefSelectListener {

	IconSizeSelectListener(DisplaySettingsActivity activity) {
		super(activity, DisplaySettingsActivity.iconSizeKey, activity.sizeValues, null);
	}
}
