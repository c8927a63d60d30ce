package com.google.android.apps.youtube.app.adapter;

/**
 * Listener for click events on the individual items in a {@link RowAdapter}.
 */
public interface ItemClickListener {
}
