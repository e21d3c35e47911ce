/*
 * Feedback screen with a reply list backed by `FeedBackAdapter`, a text box with a send button,
 * and a back icon. Opening it clears `FeedbackStore.unread`. `sendFeedback` and `loadReplies` each
 * start a new thread from `FeedBackSendThread` or `FeedBackLoadThread`, given this activity.
 * Pausing marks the store as read.
 */
package com.privevan.os9launcher;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.privevan.os9launcher.data.FeedbackStore;
import com.privevan.os9launcher.utils.EventTracker;
import com.launcheriphone.theme.R;

import java.util.ArrayList;

public class FeedBackActivity extends Activity {

	ListView feedbackList;
	Context context;
	FeedBackAdapter adapter;
	Button sendButton;
	EditText contentEdit;
	private ImageView backIcon;

	/**
	 * Starts empty; helpers built with this activity can reach it through the activity.
	 */
	ArrayList<FeedbackStore.Reply> replies = new ArrayList<FeedbackStore.Reply>();
	private int pageNumber = 1;
	private final int typeTwo = 2, typeZero = 0,
			typeOne = 1;

	boolean sent = false;

	final String className = FeedBackActivity.class.getName();

	Handler handler = new FeedBackHandler(this);

	private void initViews() {
		backIcon = findViewById(R.id.icon_back);
		backIcon.setOnClickListener(new FeedBackBackClickListener(this));

		feedbackList = findViewById(R.id.fb_reply_list);
		sendButton = findViewById(R.id.fb_send_btn);
		contentEdit = findViewById(R.id.fb_send_content);
		// Cleared as soon as the screen's views are set up, before any replies are loaded.
		FeedbackStore.unread = false;
		sendButton.setOnClickListener(new FeedBackSendClickListener(this));
	}

	// Runs on a background thread.
	final void sendFeedback(String content) {
		// Each call starts a new thread, so sending twice runs two senders at once.
		new Thread(new FeedBackSendThread(this, content)).start();
	}

	// Runs on a background thread.
	private void loadReplies() {
		new Thread(new FeedBackLoadThread(this)).start();
		// Posted right after the thread starts, without waiting for it, so the handler can run
		// before loading has finished.
		handler.sendEmptyMessage(0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Log.d("Activity", getClass().getName());
		setContentView(R.layout.activity_feedback);
		context = this;
		initViews();
		// Created after `initViews`, because `feedbackList` has to be found before the adapter can
		// be set on it.
		adapter = new FeedBackAdapter(this);
		feedbackList.setAdapter(adapter);
		loadReplies();
	}

	@Override
	public void onPause() {
		super.onPause();
		ActivityTracker.onPause(this);
		// Runs on every pause, not just when the screen closes.
		FeedbackStore.getInstance().setRead(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		ActivityTracker.onResume(this);
		EventTracker.onEvent("FEEDBACK_ENTER");
	}
}
