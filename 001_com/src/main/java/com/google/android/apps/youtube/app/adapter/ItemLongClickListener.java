package com.google.android.apps.youtube.app.adapter;

/**
 * Listener for long click events on the individual items in a {@link RowAdapter}.
 */
public interface ItemLongClickListener {
}
