/*
 * Applies the outcome of background feedback work on the main thread. A sendFailed message only
 * shows a toast. Any other code copies the store's replies into the shown list and redraws it.
 */
package com.privevan.os9launcher;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.privevan.os9launcher.data.FeedbackStore;
import com.launcheriphone.theme.R;

class FeedBackHandler extends Handler {

	private final FeedBackActivity activity;

	FeedBackHandler(FeedBackActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == FeedBackSendThread.sendFailed) {
			Toast.makeText(activity, R.string.fb_send_failed, Toast.LENGTH_SHORT).show();
			return;
		}
		// The list is refilled in place because the adapter was built on this same list object.
		activity.replies.clear();
		activity.replies.addAll(FeedbackStore.getInstance().getReplies());
		activity.adapter.notifyDataSetChanged();
		// Only a successful send clears the input box, so a plain load leaves any draft in place.
		if (activity.sent) {
			activity.sent = false;
			activity.contentEdit.setText("");
		}
	}
}
