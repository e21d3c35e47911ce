package com.privevan.os9launcher;

/**
 * Names the broadcast action used to signal a change in the app list.
 */
public class Launcher {

	public static final String ACTION_APPS_CHANGED = "com.privevan.os9launcher.ACTION_APPS_CHANGED";
}
