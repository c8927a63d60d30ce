package com.facebook.widget.listview;

import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

/**
 * Wraps a list's adapter so the list's recycled views are managed outside it; its rows are the
 * wrapped adapter's, reached through getWrappedAdapter().
 */
public class ManagedRecycleViewAdapter extends HeaderViewListAdapter {
  public ManagedRecycleViewAdapter(ListAdapter wrappedAdapter) {
    super(null, null, wrappedAdapter);
  }
}
