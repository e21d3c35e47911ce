/*
 * Checks that the touch guide shows its head image and closes when its frame is tapped.
 */
package com.privevan.os9launcher;

import static org.junit.Assert.*;

import com.launcheriphone.theme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideTouchActivityTest {

	@Test
	public void tapOnFrameClosesGuide() {
		GuideTouchActivity activity = Robolectric.buildActivity(GuideTouchActivity.class).setup().get();
		assertNotNull(activity.guideHead.getDrawable());
		assertFalse(activity.isFinishing());
		// A tap on the frame finishes the activity.
		activity.findViewById(R.id.guide_touch_frame).performClick();
		assertTrue(activity.isFinishing());
	}
}
