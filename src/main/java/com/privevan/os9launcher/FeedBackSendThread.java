/*
 * Sends one message on a worker and reloads the conversation. It then signals the handler with
 * code 0 on success, or with sendFailed on any IOException.
 */
package com.privevan.os9launcher;

import android.util.Log;

import com.privevan.os9launcher.data.FeedbackStore;

import java.io.IOException;

class FeedBackSendThread implements Runnable {

	static final int sendFailed = 1;
	private final FeedBackActivity activity;
	private final String content;

	FeedBackSendThread(FeedBackActivity activity, String content) {
		this.activity = activity;
		this.content = content;
	}

	@Override
	public void run() {
		try {
			FeedbackStore.getInstance().send(content);
			FeedbackStore.getInstance().load();
			// Set before the message is sent, so the handler knows to clear the input box.
			activity.sent = true;
			activity.handler.sendEmptyMessage(0);
		} catch (IOException e) {
			Log.w("FeedBack", "send failed", e);
			activity.handler.sendEmptyMessage(sendFailed);
		}
	}
}
