package com.google.android.apps.youtube.app.adapter;

import android.widget.ListAdapter;

import java.util.List;

/**
 * A list adapter that also reports the item classes it can show, so they can be used as view
 * types.
 */
public interface TypedListAdapter extends ListAdapter {
   List getViewTypeClasses();
}
