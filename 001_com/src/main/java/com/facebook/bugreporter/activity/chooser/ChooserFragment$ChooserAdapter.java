/*
 * Shows the chooser fragment's option list as one-line text rows, reading the list through the
 * fragment's accessor on each call, so the rows follow the fragment's current options.
 */
package com.facebook.bugreporter.activity.chooser;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** The chooser's rows: one a category, under its title. */
class ChooserFragment$ChooserAdapter extends BaseAdapter {
  private final ChooserFragment fragment;
  private final LayoutInflater inflater;

  ChooserFragment$ChooserAdapter(ChooserFragment fragment, LayoutInflater inflater, byte unused) {
    this.fragment = fragment;
    this.inflater = inflater;
  }

  @Override
  public int getCount() {
    return ChooserFragment.access$1000(fragment).size();
  }

  @Override
  public ChooserOption getItem(int position) {
    return (ChooserOption) ChooserFragment.access$1000(fragment).get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the ID, since options carry none.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A recycled row is reused as is; a new one comes from the platform's one-line layout, whose
    // root is a TextView, so the cast holds.
    TextView row = (TextView) (convertView != null ? convertView
        : inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
    row.setText(getItem(position).title);
    return row;
  }
}
