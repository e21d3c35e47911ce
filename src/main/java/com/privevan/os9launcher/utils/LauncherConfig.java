package com.privevan.os9launcher.utils;

/**
 * Holds size level codes, the default five-row, four-column page grid and a four-column dock.
 */
public class LauncherConfig {

	public static final int sizeSmall = 0,
			sizeMiddle = 1,
			sizeBig = 2,
			defaultPageAppRow = 5,
			defaultPageAppColumn = 4,
			defaultDockAppColumn = 4;
}
