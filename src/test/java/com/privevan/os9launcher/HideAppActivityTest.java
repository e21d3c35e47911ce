/*
 * Registers fake launchable apps with Robolectric's package manager and drives the hide-apps
 * screen. The test ticks an app, switches to the hidden list and checks the broadcast on pause. It
 * then unticks the app and sees the empty text. checkBox finds an app's row by package name and
 * builds that row's check box from the adapter.
 */
package com.privevan.os9launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.launcheriphone.theme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class HideAppActivityTest {

	/**
	 * An activity is listed only if it has a MAIN and LAUNCHER filter, which matches the query
	 * AppDataManager makes.
	 */
	private static void install(String packageName) throws Exception {
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		ComponentName component = new ComponentName(packageName, packageName + ".Main");
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addActivityIfNotPresent(component);
		pm.addIntentFilterForActivity(component, filter);
	}

	private static CheckBox checkBox(HideAppActivity activity, String packageName) {
		ListView list = (ListView) activity.findViewById(R.id.list);
		for (int i = 0; i < activity.apps.size(); i++) {
			if (((ResolveInfo) activity.apps.get(i)).activityInfo.packageName.equals(packageName))
				return (CheckBox) list.getAdapter().getView(i, null, list).findViewById(R.id.app_check);
		}
		// Fails the test when the package is not among the listed apps.
		throw new AssertionError(packageName + " is not listed");
	}

	@Test
	public void hiddenAppIsTickedListedAndBroadcast() throws Exception {
		install("com.example.mail");
		install("com.example.maps");
		ActivityController<HideAppActivity> controller = Robolectric.buildActivity(HideAppActivity.class).setup();
		HideAppActivity activity = controller.get();
		// Clicking toggles the box, and the box's listener stores the app as hidden.
		checkBox(activity, "com.example.mail").performClick();
		assertFalse(checkBox(activity, "com.example.maps").isChecked());

		activity.findViewById(R.id.selector_hidden).performClick();
		// Runs the pending main-looper messages, so the handler's refresh has happened before the
		// checks.
		shadowOf(Looper.getMainLooper()).idle();
		// Only the ticked app is in the hidden list.
		assertEquals(1, activity.apps.size());
		assertTrue(checkBox(activity, "com.example.mail").isChecked());
		assertEquals(View.GONE, activity.emptyText.getVisibility());
		controller.pause();
		// Pausing after a change sends the apps-changed broadcast.
		assertEquals(Launcher.ACTION_APPS_CHANGED,
				shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());

		controller.resume();
		// Unticking in hidden mode reloads the list, which leaves it empty and shows the empty
		// text.
		checkBox(activity, "com.example.mail").performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, activity.apps.size());
		assertEquals(View.VISIBLE, activity.emptyText.getVisibility());
	}
}
