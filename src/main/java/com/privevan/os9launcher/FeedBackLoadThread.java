/*
 * Loads the conversation on a worker and always signals the handler afterwards, even after a
 * failed load.
 */
package com.privevan.os9launcher;

import android.util.Log;

import com.privevan.os9launcher.data.FeedbackStore;

import java.io.IOException;

class FeedBackLoadThread implements Runnable {

	private final FeedBackActivity activity;

	FeedBackLoadThread(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			FeedbackStore.getInstance().load();
		} catch (IOException e) {
			Log.w("FeedBack", "load failed", e);
		}
		// Sent outside the try, so a failed load still redraws from the store's previous replies.
		activity.handler.sendEmptyMessage(0);
	}
}
