/*
 * Lists launchable apps from the activity's apps list, each with its icon, its label and a check
 * box that shows whether the app is hidden. Toggling a box goes to the activity's shared checked
 * listener.
 */
package com.privevan.os9launcher;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevan.os9launcher.data.HiddenAppManager;
import com.launcheriphone.theme.R;

class HideAppAdapter extends ArrayAdapter<ResolveInfo> {

	private final HideAppActivity activity;

	HideAppAdapter(HideAppActivity activity) {
		super(activity, R.layout.hide_app_item, activity.apps);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: activity.inflater.inflate(R.layout.hide_app_item, parent, false);
		ResolveInfo app = getItem(position);
		// The icon and label are loaded through the package manager each time a row is bound.
		PackageManager pm = activity.getPackageManager();
		((ImageView) row.findViewById(R.id.app_icon)).setImageDrawable(app.loadIcon(pm));
		((TextView) row.findViewById(R.id.app_label)).setText(app.loadLabel(pm));
		CheckBox check = row.findViewById(R.id.app_check);
		// The listener is removed before setChecked, so restoring a recycled row's state doesn't
		// fire it and write the hidden flag for the wrong app.
		check.setOnCheckedChangeListener(null);
		// The tag carries the app, so the shared listener knows which one was toggled.
		check.setTag(app);
		check.setChecked(HiddenAppManager.getInstance().isHidden(app));
		check.setOnCheckedChangeListener(activity.checkedListener);
		return row;
	}
}
