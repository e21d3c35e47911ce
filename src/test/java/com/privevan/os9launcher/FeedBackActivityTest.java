/*
 * Exercises the feedback screen against a local FeedbackServer that each test starts and stops
 * afterwards. The first test sends a blank message and a real one and waits for the round trip. It
 * then adds a developer reply and opens a second screen to check that reply, the unread flag and
 * the flag cleared on pause. The second test stops the server first to show the failure toast.
 */
package com.privevan.os9launcher;

import static org.junit.Assert.*;

import android.view.Gravity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.launcheriphone.theme.R;
import com.privevan.os9launcher.data.FeedbackStore;

import feedback.FeedbackServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

	// The port that the feedback_url setting names.
	FeedbackServer server = new FeedbackServer(8089);

	/**
	 * Declared because creating the server field can throw IOException, and field initializers
	 * pass their checked exceptions to the constructor.
	 */
	public FeedBackActivityTest() throws IOException {
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private static void send(FeedBackActivity activity, String text) {
		((EditText) activity.findViewById(R.id.fb_send_content)).setText(text);
		activity.findViewById(R.id.fb_send_btn).performClick();
	}

	@Test
	public void sentMessageAndDeveloperReplyShow() throws InterruptedException {
		FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
		// A whitespace-only message is ignored, so only the next message reaches the server.
		send(activity, "   ");
		send(activity, "Icons are too big");
		Wait.until(() -> activity.replies.size() == 1);
		assertEquals("", activity.contentEdit.getText().toString());
		// The server records the sender and the URL-encoded text, with spaces as plus signs.
		assertEquals(Arrays.asList("user\tIcons+are+too+big"), server.conversation());

		server.add(true, "Try the small size");
		ActivityController<FeedBackActivity> again = Robolectric.buildActivity(FeedBackActivity.class).setup();
		// A new screen loads again and now sees both the user message and the reply.
		Wait.until(() -> again.get().replies.size() == 2);
		assertTrue(FeedbackStore.unread);
		ListView list = (ListView) again.get().findViewById(R.id.fb_reply_list);
		TextView reply = (TextView) list.getAdapter().getView(1, null, list);
		assertEquals("Try the small size", reply.getText().toString());
		// Masked because START may be combined with vertical gravity bits.
		assertEquals(Gravity.START, reply.getGravity() & Gravity.START);
		again.pause();
		// Pausing the screen clears the unread flag.
		assertFalse(FeedbackStore.unread);
	}

	@Test
	public void sendWithoutServerShowsFailure() throws InterruptedException {
		server.stop();
		FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
		send(activity, "Hello");
		Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals(activity.getString(R.string.fb_send_failed), ShadowToast.getTextOfLatestToast());
		// A failed send leaves the typed text in place, so it can be sent again.
		assertEquals("Hello", activity.contentEdit.getText().toString());
	}
}
