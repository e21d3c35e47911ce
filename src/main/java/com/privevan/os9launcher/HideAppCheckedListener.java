package com.privevan.os9launcher;

import android.content.pm.ResolveInfo;
import android.widget.CompoundButton;

import com.privevan.os9launcher.data.HiddenAppManager;

/**
 * Saves a ticked or cleared box as that app's hidden flag and sets needsRefresh on the activity.
 * In hidden mode it also reloads the hidden list, so an unticked app drops out of it.
 */
class HideAppCheckedListener implements CompoundButton.OnCheckedChangeListener {

	private final HideAppActivity activity;

	HideAppCheckedListener(HideAppActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		HiddenAppManager.getInstance().setHidden((ResolveInfo) button.getTag(), isChecked);
		activity.needsRefresh = true;
		if (activity.hiddenMode)
			activity.loadHiddenApps();
	}
}
