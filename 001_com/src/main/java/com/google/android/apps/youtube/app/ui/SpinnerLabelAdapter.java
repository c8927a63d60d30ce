/*
 * Adapts a list of Pair entries to a spinner, showing each pair's second value as text in both the
 * closed view and the dropdown rows. Row ids are simply the positions.
 */
package com.google.android.apps.youtube.app.ui;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

final class SpinnerLabelAdapter extends BaseAdapter {
  private final LayoutInflater inflater;
  private final List items;

  public SpinnerLabelAdapter(LayoutInflater inflater, List items) {
    this.inflater = inflater;
    this.items = items;
  }

  public final int getCount() {
    return this.items.size();
  }

  /**
   * Returns the label half of the pair, not the first value; TimeFilterSpinner reads the enum half
   * from its own list instead.
   */
  public final Object getItem(int position) {
    return ((Pair) this.items.get(position)).second;
  }

  public final long getItemId(int position) {
    return (long) position;
  }

  public final View getView(int position, View contentView, ViewGroup parent) {
    TextView view;
    if (contentView == null) {
      // Inflates a new row from the given layout resource id only when no view is offered for
      // reuse; a recycled view is cast to TextView as is.
      view = (TextView) this.inflater.inflate(17367048, parent, false);
    } else {
      view = (TextView) contentView;
    }
    // The second value must be a CharSequence, or this cast throws.
    view.setText((CharSequence) ((Pair) this.items.get(position)).second);
    return view;
  }

  public final View getDropDownView(int position, View contentView, ViewGroup parent) {
    TextView view;
    // Dropdown rows use a separate layout resource but show the same label.
    if (contentView == null) {
      view = (TextView) this.inflater.inflate(17367049, parent, false);
    } else {
      view = (TextView) contentView;
    }
    view.setText((CharSequence) ((Pair) this.items.get(position)).second);
    return view;
  }
}
