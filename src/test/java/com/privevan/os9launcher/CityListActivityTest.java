/*
 * Drives the city list screen under Robolectric: typing searches, clearing them, and tapping a
 * result, both with and without the extra that makes the choice the current city. start builds the
 * activity and keeps its list adapter. search types a query and waits until the adapter holds the
 * expected number of rows, because matching runs on a worker thread.
 */
package com.privevan.os9launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.launcheriphone.theme.R;
import com.privevan.os9launcher.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CityListActivityTest {

	CityListActivity activity;
	ListAdapter adapter;

	private void start(Intent intent) {
		activity = Robolectric.buildActivity(CityListActivity.class, intent).setup().get();
		adapter = ((ListView) activity.findViewById(R.id.list)).getAdapter();
	}

	private void search(String text, int expectedCount) throws InterruptedException {
		((TextView) activity.findViewById(R.id.search_text)).setText(text);
		// Waiting on the count rather than a fixed delay covers both the search thread and the
		// handler post.
		Wait.until(() -> adapter.getCount() == expectedCount);
	}

	private String currentCity() {
		// Reads the stored current city straight from the preferences file, giving null when none
		// was saved.
		return activity.getSharedPreferences(PrefUtils.fileName, 0).getString(CityClickListener.currentCityKey, null);
	}

	@Test
	public void typingListsMatchesAndClearEmptiesList() throws InterruptedException {
		start(null);
		// Surrounding spaces are trimmed and case is ignored, so exactly Tokyo and Toronto match.
		search(" TO ", 2);
		assertEquals("Tokyo", adapter.getItem(0));
		assertEquals("Toronto", adapter.getItem(1));
		View clear = activity.findViewById(R.id.clear_btn);
		assertEquals(View.VISIBLE, clear.getVisibility());
		// Waiting for 0 confirms that a query with no match empties the list.
		search("zzz", 0);
		search("par", 1);
		clear.performClick();
		assertEquals("", ((TextView) activity.findViewById(R.id.search_text)).getText().toString());
		// An emptied box shows no cities rather than the full list.
		assertEquals(0, adapter.getCount());
		assertEquals(View.GONE, clear.getVisibility());
		search("rome", 1);
		adapter.getView(0, null, null).performClick();
		assertEquals("Rome", shadowOf(activity).getResultIntent().getStringExtra(CityClickListener.cityExtra));
		// Without the extra, the chosen city is returned but not stored.
		assertEquals(null, currentCity());
	}

	@Test
	public void clickedCityIsStoredAndReturned() throws InterruptedException {
		// This extra turns on storing the tapped city.
		start(new Intent(RuntimeEnvironment.getApplication(), CityListActivity.class).putExtra("SET_CURRENT_CITY", true));
		search("paris", 1);
		adapter.getView(0, null, null).performClick();
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals("Paris", shadowOf(activity).getResultIntent().getStringExtra(CityClickListener.cityExtra));
		assertEquals("Paris", currentCity());
	}
}
