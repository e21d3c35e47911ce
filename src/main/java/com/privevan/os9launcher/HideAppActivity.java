/*
 * Lists installed apps in one of two modes. In all mode the list comes from `AppDataManager`, and
 * in hidden mode it comes from `HiddenAppManager`; two selector buttons switch between them. Each
 * load replaces the shared `apps` list and posts `refreshMessage` to the handler instead of
 * updating the adapter directly. The selector buttons are updated with `updatingSelection`
 * lowered, and it is raised again afterwards. On pause, a `Launcher.ACTION_APPS_CHANGED` broadcast
 * is sent only if `needsRefresh` was set since the last resume.
 */
package com.privevan.os9launcher;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.privevan.os9launcher.data.AppDataManager;
import com.privevan.os9launcher.data.HiddenAppManager;
import com.launcheriphone.theme.R;

import java.util.ArrayList;

/**
 * @description Lists either all apps or only the hidden ones.
 */
public class HideAppActivity extends Activity implements
		View.OnClickListener {

	private final String tag = HideAppActivity.class.getSimpleName();
	private ListView list;
	private Button allButton,
				   hiddenButton;

	TextView emptyText;
	LayoutInflater inflater;

	/**
	 * `hiddenMode` starts false, matching the all-apps list that `initViews` loads first;
	 * `updatingSelection` is true except inside `updateSelectors`.
	 */
	boolean needsRefresh,
			hiddenMode,
			updatingSelection = true;

	HideAppAdapter adapter;

	/**
	 * `apps` is the one list both modes fill; its contents are replaced on each switch, so adapter
	 * code reading it sees the current mode.
	 */
	ArrayList<ResolveInfo> apps = new ArrayList<ResolveInfo>(),
			cachedApps = new ArrayList<ResolveInfo>();

	private final int refreshMessage = 1;

	private Handler handler = new HideAppHandler(this);

	CompoundButton.OnCheckedChangeListener checkedListener = new HideAppCheckedListener(this);

	private void initViews() {
		inflater = LayoutInflater.from(this);
		list = findViewById(R.id.list);
		adapter = new HideAppAdapter(this);
		list.setAdapter(adapter);
		list.setDividerHeight(1);

		emptyText = findViewById(R.id.empty_text);

		allButton = findViewById(R.id.selector_all);
		allButton.setOnClickListener(this);
		hiddenButton = findViewById(R.id.selector_hidden);
		hiddenButton.setOnClickListener(this);

		findViewById(R.id.back_btn).setOnClickListener(this);
		// The first load happens before the selectors are marked; `onResume` marks them
		// afterwards.
		loadVisibleApps();
	}

	private void showAllApps() {
		hiddenMode = false;
		// Only all mode hides the empty text here; `showHiddenApps` leaves its visibility as it
		// is.
		emptyText.setVisibility(View.GONE);
		loadVisibleApps();
		updateSelectors();
	}

	private void showHiddenApps() {
		hiddenMode = true;
		loadHiddenApps();
		updateSelectors();
	}

	private void updateSelectors() {
		// Lowered only for the span of the `setSelected` calls, and set back to true at the end.
		updatingSelection = false;

		if (hiddenMode) {
			allButton.setSelected(false);
			hiddenButton.setSelected(true);
		} else {
			allButton.setSelected(true);
			hiddenButton.setSelected(false);

		}
		updatingSelection = true;
	}

	private void loadVisibleApps() {
		// Cleared first, so switching modes replaces the list instead of appending to it.
		apps.clear();
		apps.addAll(AppDataManager.getInstance().getAllApps());
		// The adapter is notified through the handler message, not here.
		handler.sendEmptyMessage(refreshMessage);

	}

	final void loadHiddenApps() {
		apps.clear();

		apps.addAll(HiddenAppManager.getInstance().getHiddenApps());
		// Calls `getHiddenApps` a second time only to log the count.
		Log.e("click", "HiddenApps()="+HiddenAppManager.getInstance().getHiddenApps().size());
		handler.sendEmptyMessage(refreshMessage);
		
	}

	@Override
	public void onClick(View v) {
		int id_view = v.getId();
		if (id_view == R.id.back_btn)
			finish();
		else if (id_view == R.id.selector_all)
			showAllApps();
		else if (id_view == R.id.selector_hidden)
			showHiddenApps();

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.hide_app_layout);
		Log.d("Activity", getClass().getName());
		initViews();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		ActivityTracker.onPause(this);
		// Broadcasts only if `needsRefresh` became true after the last `onResume` reset it.
		if (needsRefresh)
			sendBroadcast(new Intent(Launcher.ACTION_APPS_CHANGED));
	}

	@Override
	public void onResume() {
		super.onResume();
		ActivityTracker.onResume(this);
		// Reset on every resume, so a change made before an earlier pause does not trigger a
		// second broadcast.
		needsRefresh = false;
		updateSelectors();
		adapter.notifyDataSetChanged();
	}
}
