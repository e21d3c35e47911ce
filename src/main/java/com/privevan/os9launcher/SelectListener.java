package com.privevan.os9launcher;

/**
 * Receives the zero-based list position that the user picks in SingleSelectActivity.
 */
public interface SelectListener {

	void onSelect(int position);
}
