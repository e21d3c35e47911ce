/*
 * Reacts to each finished edit of the search box. It shows the clear button whenever any text is
 * present. It starts a search on the trimmed query, or drops the results when only spaces remain.
 */
package com.privevan.os9launcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class CityQueryWatcher implements TextWatcher {

	private final CityListActivity activity;

	CityQueryWatcher(CityListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
		// Trimming means that " TO " searches for "TO", while "   " counts as empty even though
		// the clear button still shows.
		String query = s.toString().trim();
		if (query.length() > 0) {
			activity.startSearch(query);
		} else {
			// Drops the previous matches before the refresh, so an empty query leaves no old
			// results behind.
			activity.sourceCities = null;
			activity.refreshList();
		}
	}
}
