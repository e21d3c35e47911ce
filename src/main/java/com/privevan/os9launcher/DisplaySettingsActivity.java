/*
 * Shows the launcher's display settings: grid rows and columns, dock columns, icon and label size,
 * text color and page effect. Each current value is read from preferences through `PrefUtils` on
 * every resume and shown next to its row. Tapping a row logs an event. It then opens
 * `SingleSelectActivity` with a list of labels, the position of the current value and a
 * `SelectListener` for that setting. Option arrays map list positions to stored values, and the
 * size and effect label arrays are filled from string resources in `onCreate`. Loading the effect
 * type also passes it to `AppDataManager`.
 */
package com.privevan.os9launcher;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevan.os9launcher.data.AppDataManager;
import com.privevan.os9launcher.utils.EventTracker;
import com.privevan.os9launcher.utils.LauncherConfig;
import com.privevan.os9launcher.utils.PrefUtils;
import com.launcheriphone.theme.R;

/**
 * @description Display settings: grid size, icon and label size, text color
 * and page effect.
 */
public class DisplaySettingsActivity extends Activity implements
		View.OnClickListener {

	/**
	 * Preference keys, public so the same names can be used wherever these settings are read.
	 */
	public static String pageAppRowKey = "page_app_row",
						pageAppColumnKey = "page_app_column",
						dockAppColumnKey = "dock_app_column",
						textColorKey = "text_color_value", 
						iconSizeKey = "icon_size",
				 		labelSizeKey = "label_size",
						effectTypeKey = "effect_type_value",
				 		effectNewFeatureKey = "effect_new_feature",
						textColorNewFeatureKey = "text_color_new_feature";

	/**
	 * Effect codes as stored under `effectTypeKey`; `effectFlipX` (9) has a label in
	 * `loadEffectType` but is not in `effectValues`, so the effect dialog does not offer it.
	 */
	public static int defaultTextColorIndex = 0,
					  oneValue = 1,
					  effectDefault = 0,
					  effectZRotate = 1,
					  effectScale = 2,
					  effectWild = 3,
					  effectBulldoze = 4,
					  effectCardStack = 5,
					  effectCube = 6,
					  effectFade = 7,
					  effectFlip = 8,
					  effectFlipX = 9;

	/**
	 * The stored text color is an index into this array of 19 hex strings, which
	 * `Color.parseColor` turns into a color.
	 */
	public static String textColors[] = { "#ffffff", "#000000", "#723e28",
			"#fcab98", "#426cb6", "#335815", "#8575cd", "#19d1c9", "#fc8a03",
			"#3130c9", "#fc525d", "#491560", "#93da00", "#ffb600", "#100fab",
			"#00a52c", "#dd331c", "#fff000", "#f044a6" };

	int pageAppRow, 
		pageAppColumn, 
		dockAppColumn, 
		textColorIndex,
		iconSize, 
		labelSize, 
		effectType;

	TextView pageAppRowValue, 
			pageAppColumnValue, 
			dockAppColumnValue,
			iconSizeValue,
			labelSizeValue,
			effectTypeValue;

	View textColorView;
	ImageView textColorNewFeature, effectNewFeature;

	/**
	 * Paired by position with `pageAppRowLabels`; the dialog shows the labels, and the position
	 * maps back to a row count.
	 */
	int[] pageAppRowOptions = { 4, 5, 6 };
	String[] pageAppRowLabels = { "4", "5", "6" };
	/**
	 * Also used for the dock column dialog, so page and dock columns offer the same choices.
	 */
	int[] pageAppColumnOptions = { 4, 5 };
	String[] pageAppColumnLabels = { "4", "5" };
	/**
	 * Ordered small, middle, big; `onCreate` fills `sizeLabels` in the same order, so positions
	 * line up.
	 */
	int[] sizeValues = { LauncherConfig.sizeSmall, LauncherConfig.sizeMiddle, LauncherConfig.sizeBig };
	String[] sizeLabels = new String[sizeValues.length];
	/**
	 * Searched by `onClick` to turn the stored color index into a dialog position.
	 */
	int[] textColorIndices = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
			14, 15, 16, 17, 18, 19 };

	/**
	 * Dialog positions for effects; `onCreate` fills `effectLabels` in this same order.
	 */
	int[] effectValues = { effectDefault, effectZRotate, effectScale,
			effectWild, effectBulldoze, effectCardStack, effectCube, effectFade,
			effectFlip };
	String[] effectLabels = new String[effectValues.length];

	/**
	 * Each listener gets this activity and receives the choice for one setting only.
	 */
	SelectListener textColorListener = new TextColorSelectListener(this),
			effectListener = new EffectSelectListener(this),
			pageAppRowListener = new PageAppRowSelectListener(this),
			pageAppColumnListener = new PageAppColumnSelectListener(this),
			dockAppColumnListener = new DockAppColumnSelectListener(this),
			iconSizeListener = new IconSizeSelectListener(this),
			labelSizeListener = new LabelSizeSelectListener(this);

	/**
	 * Both preferences default to true, so a badge shows until its flag is stored as false.
	 */
	private void updateNewFeatureBadges() {
		if (PrefUtils.getBoolean(this, textColorNewFeatureKey, true)) {
			textColorNewFeature.setVisibility(View.VISIBLE);
		} else {
			textColorNewFeature.setVisibility(View.GONE);
		}
		if (PrefUtils.getBoolean(this, effectNewFeatureKey, true)) {
			effectNewFeature.setVisibility(View.VISIBLE);
		} else {
			effectNewFeature.setVisibility(View.GONE);
		}
	}

	private void initViews() {
		findViewById(R.id.back_btn).setOnClickListener(this);
		findViewById(R.id.page_app_row).setOnClickListener(this);
		findViewById(R.id.page_app_column).setOnClickListener(this);
		findViewById(R.id.dock_app_column).setOnClickListener(this);
		findViewById(R.id.icon_size).setOnClickListener(this);
		findViewById(R.id.text_size).setOnClickListener(this);
		findViewById(R.id.text_color).setOnClickListener(this);
		findViewById(R.id.effect_type).setOnClickListener(this);

		pageAppRowValue = findViewById(R.id.page_app_row_value);
		pageAppColumnValue = findViewById(R.id.page_app_column_value);
		dockAppColumnValue = findViewById(R.id.dock_app_column_value);
		textColorView = findViewById(R.id.text_color_view);
		iconSizeValue = findViewById(R.id.icon_size_value);
		labelSizeValue = findViewById(R.id.text_size_value);
		effectTypeValue = findViewById(R.id.effect_type_value);
		textColorNewFeature = findViewById(R.id.text_color_new_feature);
		effectNewFeature = findViewById(R.id.effct_new_feature);
	}

	private void loadPageAppRow() {
		// Uses the `LauncherConfig` default when nothing has been stored yet.
		pageAppRow = PrefUtils.getInt(this,
				pageAppRowKey, LauncherConfig.defaultPageAppRow);
		pageAppRowValue.setText(String.valueOf(pageAppRow));

	}

	private void loadPageAppColumn() {
		pageAppColumn = PrefUtils.getInt(this,
				pageAppColumnKey, LauncherConfig.defaultPageAppColumn);
		pageAppColumnValue.setText(String.valueOf(pageAppColumn));

	}

	private void loadDockAppColumn() {
		dockAppColumn = PrefUtils.getInt(this, dockAppColumnKey, LauncherConfig.defaultDockAppColumn);
		dockAppColumnValue.setText(String.valueOf(dockAppColumn));

	}

	private void loadTextColor() {
		textColorIndex = PrefUtils.getInt(this,
				textColorKey, defaultTextColorIndex);
		// The stored index must be in 0..18, because it is used directly as an index into
		// `textColors`.
		textColorView.setBackgroundColor(Color.parseColor(textColors[textColorIndex]));
	}

	private void loadEffectType() {
		effectType = PrefUtils.getInt(this,
				effectTypeKey, effectDefault);
		// A stored value that matches no case leaves the text as it was, but it is still passed to
		// `AppDataManager` below.
		if (effectType == effectDefault)
			effectTypeValue.setText(R.string.effect_default);
		else if (effectType == effectZRotate)
			effectTypeValue.setText(R.string.effect_zrotate);
		else if (effectType == effectScale)
			effectTypeValue.setText(R.string.effect_scale);
		else if (effectType == effectWild)
			effectTypeValue.setText(R.string.effect_wild);
		else if (effectType == effectBulldoze)
			effectTypeValue.setText(R.string.effect_bulldoze);
		else if (effectType == effectCardStack)
			effectTypeValue.setText(R.string.effect_cardstack);
		else if (effectType == effectCube)
			effectTypeValue.setText(R.string.effect_cube);
		else if (effectType == effectFade)
			effectTypeValue.setText(R.string.effect_fade);
		else if (effectType == effectFlip)
			effectTypeValue.setText(R.string.effect_flip);
		else if (effectType == effectFlipX)
			effectTypeValue.setText(R.string.effect_flipx);

		AppDataManager.setEffectType(effectType);
	}

	private void loadIconSize() {
		iconSize = PrefUtils.getInt(this, iconSizeKey, LauncherConfig.sizeMiddle);
		// A value that is not one of the three sizes leaves the label unchanged.
		if (iconSize == LauncherConfig.sizeMiddle)
			iconSizeValue.setText(R.string.setting_size_middle);
		else if (iconSize == LauncherConfig.sizeSmall)
			iconSizeValue.setText(R.string.setting_size_small);
		else if (iconSize == LauncherConfig.sizeBig)
			iconSizeValue.setText(R.string.setting_size_big);
	}

	private void loadLabelSize() {
		labelSize = PrefUtils.getInt(this,
				labelSizeKey, LauncherConfig.sizeMiddle);
		if (labelSize == LauncherConfig.sizeMiddle)
			labelSizeValue.setText(R.string.setting_size_middle);
		else if (labelSize == LauncherConfig.sizeSmall)
			labelSizeValue.setText(R.string.setting_size_small);
		else if (labelSize == LauncherConfig.sizeBig)
			labelSizeValue.setText(R.string.setting_size_big);
	}

	private void showPageAppRowDialog() {
		int i = 0;

		// Finds the position of the current value; for example, a row count of 5 stops at i = 1.
		for (i = 0; i < pageAppRowOptions.length; i++) {
			if (pageAppRow == pageAppRowOptions[i])
				break;
		}
		// If the value is not found, the loop ends with i equal to the length (3 for 7 rows), so
		// the dialog falls back to the first option.
		if (i >= pageAppRowOptions.length)
			i = 0;
		SingleSelectActivity.start(this, getString(R.string.page_app_row), null, pageAppRowLabels, i, 0, pageAppRowListener);
	}

	private void showPageAppColumnDialog() {
		int i = 0;

		for (i = 0; i < pageAppColumnOptions.length; i++) {
			if (pageAppColumn == pageAppColumnOptions[i])
				break;
		}
		if (i >= pageAppColumnOptions.length)
			i = 0;
		SingleSelectActivity.start(this, getString(R.string.page_app_column), null, pageAppColumnLabels, i, 0, pageAppColumnListener);
	}

	private void showDockAppColumnDialog() {
		int i = 0;

		// Dock columns use the page column options and labels, so a dock value of 5 selects
		// position 1.
		for (i = 0; i < pageAppColumnOptions.length; i++) {
			if (dockAppColumn == pageAppColumnOptions[i])
				break;
		}
		if (i >= pageAppColumnOptions.length)
			i = 0;
		SingleSelectActivity.start(this, getString(R.string.dock_app_column), null, pageAppColumnLabels, i, 0, dockAppColumnListener);
	}

	private void showIconSizeDialog() {
		int i = 0;
		// Same scan as the grid dialogs: the middle size sits at position 1, and an unknown size
		// falls back to 0.
		for (i = 0; i < sizeValues.length; i++) {
			if (iconSize == sizeValues[i])
				break;
		}
		if (i >= sizeValues.length)
			i = 0;
		SingleSelectActivity.start(this, getString(R.string.setting_icon_size), null, sizeLabels, i, 0, iconSizeListener);
	}

	private void showLabelSizeDialog() {
		int i = 0;
		for (i = 0; i < sizeValues.length; i++) {
			if (labelSize == sizeValues[i])
				break;
		}
		if (i >= sizeValues.length)
			i = 0;
		SingleSelectActivity.start(this, getString(R.string.setting_label_size), null, sizeLabels, i, 0, labelSizeListener);
	}

	@Override
	public void onClick(View v) {
		int id_view = v.getId();
		if (id_view == R.id.back_btn)
			finish();
		else if (id_view == R.id.text_color) {
			// Stored color index 3 selects position 3; an index missing from `textColorIndices`
			// selects 0.
			int i = 0;
			for (i = 0; i < textColorIndices.length; i++) {
				if (textColorIndex == textColorIndices[i])
					break;
			}
			if (i >= textColorIndices.length)
				i = 0;
			EventTracker.onEvent("SETTING_TEXT_COLOR");
			// Passes the hex strings themselves as the item labels, with 1 as the sixth argument,
			// unlike 0 for the grid and size dialogs.
			SingleSelectActivity.start(this, getString(R.string.setting_text_color), getString(R.string.launcher_settings), textColors, i, 1, textColorListener);

		} else if (id_view == R.id.effect_type) {
			int i = 0;
			for (i = 0; i < effectValues.length; i++) {
				if (effectType == effectValues[i])
					break;
			}
			if (i >= effectValues.length)
				i = 0;
			EventTracker.onEvent("SETTING_EFFECT_TYPE");
			// `effectLabels` has 9 entries matching `effectValues`, and 2 is passed as the sixth
			// argument.
			SingleSelectActivity.start(this, getString(R.string.setting_effect_type), getString(R.string.launcher_settings), effectLabels, i, 2, effectListener);

		} else if (id_view == R.id.page_app_row) {
			EventTracker.onEvent("SETTING_PAGE_APP_ROW");
			showPageAppRowDialog();

		} else if (id_view == R.id.page_app_column) {
			EventTracker.onEvent("SETTING_PAGE_APP_COLUMN");
			showPageAppColumnDialog();

		} else if (id_view == R.id.dock_app_column) {
			EventTracker.onEvent("SETTING_DOCK_APP_COLUMN");
			showDockAppColumnDialog();

		} else if (id_view == R.id.icon_size) {// icon
			EventTracker.onEvent("SETTING_ICON_SIZE");
			showIconSizeDialog();

		} else if (id_view == R.id.text_size) {// label
			EventTracker.onEvent("SETTING_TEXT_SIZE");
			showLabelSizeDialog();

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.display_seting_layout);
		Log.d("Activity", getClass().getName());

		// Filled here because the label text comes from resources, which need the activity; this
		// happens before any click can open a dialog.
		sizeLabels[0] = getString(R.string.setting_size_small);
		sizeLabels[1] = getString(R.string.setting_size_middle);
		sizeLabels[2] = getString(R.string.setting_size_big);

		effectLabels[0] = getString(R.string.effect_default);
		effectLabels[1] = getString(R.string.effect_zrotate);
		effectLabels[2] = getString(R.string.effect_scale);
		effectLabels[3] = getString(R.string.effect_wild);
		effectLabels[4] = getString(R.string.effect_bulldoze);
		effectLabels[5] = getString(R.string.effect_cardstack);
		effectLabels[6] = getString(R.string.effect_cube);
		effectLabels[7] = getString(R.string.effect_fade);
		effectLabels[8] = getString(R.string.effect_flip);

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

		// Reloaded on each resume, so values changed while another activity, such as the select
		// screen, was in front are shown on return.
		loadPageAppRow();
		loadPageAppColumn();
		loadDockAppColumn();
		loadTextColor();
		loadIconSize();
		loadLabelSize();
		loadEffectType();
		// Run on each resume, so a flag set false elsewhere hides its badge the next time this
		// screen returns.
		updateNewFeatureBadges();
	}
}
