/*
 * Closes the touch guide on a tap of the view this listener is attached to.
 */
package com.privevan.os9launcher;

import android.view.View;

class GuideTouchClickListener implements View.OnClickListener {

	private final GuideTouchActivity activity;

	GuideTouchClickListener(GuideTouchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
