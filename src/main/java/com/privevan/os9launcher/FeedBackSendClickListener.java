/*
 * Sends the typed feedback when the send button is tapped and ignores text that is empty or only
 * whitespace, though the text itself goes out untrimmed.
 */
package com.privevan.os9launcher;

import android.view.View;

class FeedBackSendClickListener implements View.OnClickListener {

	private final FeedBackActivity activity;

	FeedBackSendClickListener(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String content = activity.contentEdit.getText().toString();
		if (content.trim().length() > 0)
			activity.sendFeedback(content);
	}
}
