/*
 * Feeds the city list view from the activity's filteredCities list and binds every row to the
 * activity's one shared click listener. Size and item reads are taken under the activity's lock,
 * so both see the same guarded list.
 */
package com.privevan.os9launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.launcheriphone.theme.R;

class CityAdapter extends BaseAdapter {

	private final CityListActivity activity;

	CityAdapter(CityListActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		synchronized (activity.lock) {
			return activity.filteredCities.size();
		}
	}

	@Override
	public Object getItem(int position) {
		synchronized (activity.lock) {
			return activity.filteredCities.get(position);
		}
	}

	@Override
	public long getItemId(int position) {
		// Positions serve as ids because cities are plain strings with no key of their own.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the recycled row when one is given, and otherwise inflates text_item, whose root
		// must be a TextView for this cast.
		TextView row = (TextView) (convertView != null ? convertView
				: activity.inflater.inflate(R.layout.text_item, parent, false));
		row.setText((String) getItem(position));
		// One listener serves every row and reads the city back from the row's text.
		row.setOnClickListener(activity.clickListener);
		return row;
	}
}
