/*
 * Shows the feedback conversation as chat rows backed by the activity's replies list, so the
 * activity changes that list and calls notifyDataSetChanged to redraw.
 */
package com.privevan.os9launcher;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.privevan.os9launcher.data.FeedbackStore;
import com.launcheriphone.theme.R;

class FeedBackAdapter extends ArrayAdapter<FeedbackStore.Reply> {

	FeedBackAdapter(FeedBackActivity activity) {
		super(activity, R.layout.text_item, activity.replies);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The base adapter inflates or reuses a text_item row, and the text is then set from the
		// reply's text field.
		TextView row = (TextView) super.getView(position, convertView, parent);
		FeedbackStore.Reply reply = getItem(position);
		row.setText(reply.text);
		// Developer replies sit at the start on the developer color, and the user's own messages
		// sit at the end.
		row.setGravity(reply.fromDeveloper ? Gravity.START : Gravity.END);
		row.setBackgroundResource(reply.fromDeveloper ? R.color.developer_reply : R.color.user_message);
		return row;
	}
}
