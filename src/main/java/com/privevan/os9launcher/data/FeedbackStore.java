/*
 * Talks to the feedback server at the URL in the feedback_url resource and keeps the last loaded
 * conversation. send posts one UTF-8 message and fails on any status but 200. load reads the whole
 * conversation, counts the developer replies and sets the static unread flag when more exist than
 * were marked read. setRead records the read count, and getReplies returns the current list under
 * the same lock.
 */
package com.privevan.os9launcher.data;

import com.privevan.os9launcher.LauncherApplication;
import com.launcheriphone.theme.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;

// Each line that the feedback server returns is "user" or "developer", a tab, the URL-encoded text.
public class FeedbackStore {

	/**
	 * Static, so screens can check for unread replies without going through the instance.
	 */
	public static boolean unread;
	private static final FeedbackStore instance = new FeedbackStore();
	private ArrayList<Reply> replies = new ArrayList<Reply>();
	/**
	 * developerReplies is the count from the last load, and readDeveloperReplies is how many of
	 * them are counted as read.
	 */
	private int developerReplies, readDeveloperReplies;

	public static class Reply {
		public final boolean fromDeveloper;
		public final String text;

		Reply(boolean fromDeveloper, String text) {
			this.fromDeveloper = fromDeveloper;
			this.text = text;
		}
	}

	public static FeedbackStore getInstance() {
		return instance;
	}

	private static URL serverUrl() throws IOException {
		return new URL(LauncherApplication.getContext().getString(R.string.feedback_url));
	}

	public void send(String content) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) serverUrl().openConnection();
		connection.setDoOutput(true);
		// Writing to the output stream with doOutput set makes the request a POST.
		connection.getOutputStream().write(content.getBytes("UTF-8"));
		if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
			throw new IOException("feedback server answered " + connection.getResponseCode());
	}

	public void load() throws IOException {
		ArrayList<Reply> loaded = new ArrayList<Reply>();
		int developer = 0;
		BufferedReader in = new BufferedReader(new InputStreamReader(serverUrl().openStream(), "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			// The limit of 2 keeps any later tabs inside the text, so
			// "developer\tTry+the+small+size" splits into the sender and the encoded text.
			String[] parts = line.split("\t", 2);
			// Any sender other than "developer" counts as the user.
			boolean fromDeveloper = "developer".equals(parts[0]);
			loaded.add(new Reply(fromDeveloper, URLDecoder.decode(parts[1], "UTF-8")));
			if (fromDeveloper)
				developer++;
		}
		in.close();
		// Swapped in only after the whole read, so a failed load leaves the previous replies and
		// counts untouched.
		synchronized (this) {
			replies = loaded;
			developerReplies = developer;
			if (developer > readDeveloperReplies)
				unread = true;
		}
	}

	// load replaces the list whole and never changes it, so callers may read it as it is.
	public synchronized ArrayList<Reply> getReplies() {
		return replies;
	}

	public synchronized void setRead(boolean read) {
		// Marking read sets the read count to the current total, so 2 of 2 gives unread false.
		// Marking unread resets it to 0, so any developer reply shows as unread.
		readDeveloperReplies = read ? developerReplies : 0;
		unread = developerReplies > readDeveloperReplies;
	}
}
