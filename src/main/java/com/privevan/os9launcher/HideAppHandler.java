/*
 * Redraws the app list on the main thread after the apps list changes. In hidden mode it shows the
 * empty text only when the list is empty.
 */
package com.privevan.os9launcher;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

class HideAppHandler extends Handler {

	private final HideAppActivity activity;

	HideAppHandler(HideAppActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.adapter.notifyDataSetChanged();
		if (activity.hiddenMode)
			activity.emptyText.setVisibility(activity.apps.isEmpty() ? View.VISIBLE : View.GONE);
	}
}
