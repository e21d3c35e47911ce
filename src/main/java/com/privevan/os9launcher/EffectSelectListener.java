/*
 * Stores the picked effect value under effectTypeKey and turns off the effect's new-feature badge.
 */
package com.privevan.os9launcher;

class EffectSelectListener extends PrefSelectListener {

	EffectSelectListener(DisplaySettingsActivity activity) {
		super(activity, DisplaySettingsActivity.effectTypeKey, activity.effectValues, DisplaySettingsActivity.effectNewFeatureKey);
	}
}
