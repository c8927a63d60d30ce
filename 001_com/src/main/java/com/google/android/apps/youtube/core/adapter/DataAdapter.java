package com.google.android.apps.youtube.core.adapter;

/** An adapter over a list of data items, each shown by its own view. */
public interface DataAdapter extends android.widget.ListAdapter {
}
