/*
 * Closes the feedback screen when its back control is tapped, without setting a result.
 */
package com.privevan.os9launcher;

import android.view.View;

class FeedBackBackClickListener implements View.OnClickListener {

	private final FeedBackActivity activity;

	FeedBackBackClickListener(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
