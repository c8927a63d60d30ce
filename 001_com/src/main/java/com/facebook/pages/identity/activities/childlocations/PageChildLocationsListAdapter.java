package com.facebook.pages.identity.activities.childlocations;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/** The list adapter of a page's child locations: nothing hands it locations yet, so it lists none. */
public class PageChildLocationsListAdapter extends BaseAdapter {
  @Override
  public int getCount() {
    return 0;
  }

  @Override
  public Object getItem(int position) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    throw new IndexOutOfBoundsException();
  }
}
