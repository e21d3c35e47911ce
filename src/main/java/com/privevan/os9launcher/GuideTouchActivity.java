/*
 * Shows a guide screen with no title bar, and with a translucent status bar on KitKat and later.
 * The guide head image is looked up, and a tap anywhere on the guide frame is handled by
 * `GuideTouchClickListener`. Pause and resume are reported to `ActivityTracker`.
 */
package com.privevan.os9launcher;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.launcheriphone.theme.R;

public class GuideTouchActivity extends Activity {

	ImageView guideHead;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_guide_touch);
		Log.d("Activity", getClass().getName());

		// `FLAG_TRANSLUCENT_STATUS` was added in API 19, so older versions skip it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// Translucent status bar
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		guideHead = findViewById(R.id.guide_head);
		findViewById(R.id.guide_touch_frame).setOnClickListener(
				new GuideTouchClickListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		ActivityTracker.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ActivityTracker.onResume(this);
	}
}
