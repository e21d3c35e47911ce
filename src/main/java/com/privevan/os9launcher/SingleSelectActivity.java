/*
 * Shows a titled single-choice list of labels and reports the tapped position to a SelectListener
 * before closing. start keeps the listener in a static field and passes the title, back label,
 * labels, selected position and type as extras. onCreate picks up that listener and builds the
 * list. With type 1, each label is a color string and gets a swatch drawn beside it. The back
 * button closes the screen without calling the listener.
 */
package com.privevan.os9launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.launcheriphone.theme.R;

public class SingleSelectActivity extends Activity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	// A listener can't travel in an Intent, so start keeps it for the screen that it opens.
	private static SelectListener pendingListener;
	private SelectListener listener;
	private int type;

	public static void start(Context context, String title, String backLabel, String[] labels, int selected, int type, SelectListener listener) {
		// Must be set before startActivity, because the new screen's onCreate reads it.
		pendingListener = listener;
		context.startActivity(new Intent(context, SingleSelectActivity.class)
				.putExtra("title", title).putExtra("back", backLabel).putExtra("labels", labels)
				.putExtra("selected", selected).putExtra("type", type));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.single_select_layout);
		// Copied into an instance field, so this screen keeps the listener it was opened with.
		listener = pendingListener;
		Intent intent = getIntent();
		type = intent.getIntExtra("type", 0);
		((TextView) findViewById(R.id.title)).setText(intent.getStringExtra("title"));
		Button back = findViewById(R.id.back_btn);
		// Without a back extra, the button keeps the text from its layout.
		if (intent.getStringExtra("back") != null)
			back.setText(intent.getStringExtra("back"));
		back.setOnClickListener(this);

		ListView list = findViewById(R.id.list);
		list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, intent.getStringArrayExtra("labels")) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView row = (TextView) super.getView(position, convertView, parent);
				if (type == 1) {
					// Color.parseColor accepts strings such as "#723e28" and throws on anything it
					// can't parse, so type 1 labels must be color strings.
					ColorDrawable swatch = new ColorDrawable(Color.parseColor(getItem(position)));
					// setCompoundDrawables draws the drawable at the bounds it already has, so a
					// 48 by 48 pixel box is set first.
					swatch.setBounds(0, 0, 48, 48);
					row.setCompoundDrawables(swatch, null, null, null);
				}
				return row;
			}
		});
		// Checks the first row when no selected extra is given.
		list.setItemChecked(intent.getIntExtra("selected", 0), true);
		list.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		listener.onSelect(position);
		finish();
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
