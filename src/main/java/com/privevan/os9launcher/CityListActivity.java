/*
 * Shows a searchable list of cities, with a back button and a button that clears the search box.
 * `startSearch` starts a `CitySearchThread` for a query. `refreshList` rebuilds the displayed list
 * from the full source list while holding a shared lock, then tells the adapter to redraw. The
 * handler, text watcher and click listener are each built with this activity, so they work on its
 * fields. Pause and resume are reported to `ActivityTracker`.
 */
package com.privevan.os9launcher;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;

import com.launcheriphone.theme.R;

import java.util.ArrayList;

/**
 * @description Shows a searchable list of cities.
 */
public class CityListActivity extends Activity implements View.OnClickListener {

	/**
	 * `sourceCities` stays null until something assigns it, which `refreshList` allows for;
	 * `filteredCities` starts empty and is refilled by `refreshList`.
	 */
	ArrayList<String> sourceCities,
			filteredCities = new ArrayList<String>();

	// Set from the SET_CURRENT_CITY intent extra.
	boolean setCurrentCity = false;

	/**
	 * Held while `filteredCities` is cleared and refilled, so code that reads the list under the
	 * same lock never sees it half rebuilt.
	 */
	Object lock = new Object();
	private final int ITEM_LIMIT_A = 6, ITEM_LIMIT_B = 7;
	LayoutInflater inflater;
	private EditText searchText;
	View clearButton;
	private ListView listView;
	private CityAdapter adapter;

	/**
	 * These helpers are built during construction, before `onCreate` has set the layout or found
	 * any views.
	 */
	Handler handler = new CityListHandler(this);
	TextWatcher textWatcher = new CityQueryWatcher(this);
	View.OnClickListener clickListener = new CityClickListener(this);

	private void initViews() {
		findViewById(R.id.back_btn).setOnClickListener(this);
		listView = findViewById(R.id.list);
		adapter = new CityAdapter(this);
		listView.setAdapter(adapter);
		inflater = LayoutInflater.from(this);

		searchText = findViewById(R.id.search_text);
		// Registered after the adapter exists, so text changes that lead to a list update find the
		// adapter ready.
		searchText.addTextChangedListener(textWatcher);
		clearButton = findViewById(R.id.clear_btn);
		clearButton.setOnClickListener(this);
	}

	// Searches on a background thread.
	final void startSearch(String query) {
		new CitySearchThread(this, query).start();
	}

	/**
	 * Copies every entry of `sourceCities` in order, without filtering, so the list shows
	 * everything again; a null source leaves the list empty.
	 */
	final void refreshList() {
		synchronized (lock) {
			filteredCities.clear();
			if (sourceCities != null)
				filteredCities.addAll(sourceCities);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClick(View v) {
		int id_view = v.getId();
		if (id_view == R.id.back_btn)
			finish();
		else if (id_view == R.id.clear_btn)
			searchText.setText("");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Log.d("Activity", getClass().getName());
		setContentView(R.layout.city_list_layout);
		// Falls back to false when the intent carries no such extra.
		setCurrentCity = getIntent().getBooleanExtra("SET_CURRENT_CITY", false);
		// Must run after `setContentView`, because `findViewById` only finds views once the layout
		// is set.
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
	}

	@Override
	public void onResume() {
		super.onResume();
		ActivityTracker.onResume(this);
	}
}
