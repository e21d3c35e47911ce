/*
 * Checks the display settings screen together with SingleSelectActivity under Robolectric. open
 * taps a settings row and builds the picker from the intent that the tap started. pick taps a row
 * in that picker, checks that the picker closes, and then pauses and resumes the settings screen
 * before its labels are read.
 */
package com.privevan.os9launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.launcheriphone.theme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DisplaySettingsActivityTest {

	/**
	 * Built fresh for each test, since JUnit creates a new instance for each test method.
	 */
	ActivityController<DisplaySettingsActivity> settings = Robolectric.buildActivity(DisplaySettingsActivity.class).setup();
	DisplaySettingsActivity activity = settings.get();

	private ListView open(int rowId) {
		activity.findViewById(rowId).performClick();
		SingleSelectActivity picker = Robolectric.buildActivity(SingleSelectActivity.class,
				shadowOf(activity).getNextStartedActivity()).setup().get();
		return (ListView) picker.findViewById(R.id.list);
	}

	private void pick(ListView list, int position) {
		// performItemClick needs a row view, so one is built from the adapter for that position.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		assertTrue(((Activity) list.getContext()).isFinishing());
		settings.pause().resume();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void rowOpensPickerAtCurrentValueAndShowsTheChoice() {
		assertEquals("5", text(R.id.page_app_row_value));
		ListView list = open(R.id.page_app_row);
		// With the default of 5 rows shown, the picker opens with position 1 checked.
		assertEquals(1, list.getCheckedItemPosition());
		pick(list, 2);
		// Picking position 2 makes the row show 6.
		assertEquals("6", text(R.id.page_app_row_value));
	}

	@Test
	public void colorPickerShowsColorsAndBadgeGoesOnceChosen() {
		View badge = activity.findViewById(R.id.text_color_new_feature);
		assertEquals(View.VISIBLE, badge.getVisibility());
		ListView list = open(R.id.text_color);
		TextView row = (TextView) list.getAdapter().getView(2, null, list);
		// Row 2 of the color picker draws a swatch of its own color, here #723e28.
		assertEquals(Color.parseColor("#723e28"), ((ColorDrawable) row.getCompoundDrawables()[0]).getColor());
		pick(list, 2);
		assertEquals(Color.parseColor("#723e28"), ((ColorDrawable) activity.findViewById(R.id.text_color_view).getBackground()).getColor());
		// Choosing a color clears only its own badge, and the effect badge stays visible.
		assertEquals(View.GONE, badge.getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.effct_new_feature).getVisibility());
	}

	@Test
	public void effectRowRecordsItsOwnEvent() {
		open(R.id.effect_type);
		// Opening the effect row logs SETTING_EFFECT_TYPE as the first EventTracker event.
		assertEquals("SETTING_EFFECT_TYPE", ShadowLog.getLogsForTag("EventTracker").get(0).msg);
	}
}
