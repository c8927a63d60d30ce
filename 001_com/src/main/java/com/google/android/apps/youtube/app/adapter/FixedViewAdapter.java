package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.app.adapter.ItemAdapter;

/**
 * A 1-item adapter that utilizes a pre-inflated view provided at construction time.
 */
public final class FixedViewAdapter extends ItemAdapter {

  private final View view;

  /**
   * New adapter with the provided view. 
   * 
   * @param v the view to be used as the body view 
   */
  public FixedViewAdapter(View v) {
    super(SINGLE_ITEM);
    // A null view fails here, at construction, rather than later in getItemView.
    this.view = Preconditions.checkNotNull(v);
  }

  /**
   * Position and convertView are ignored; every call returns the same pre-inflated view.
   */
  @Override
  public final View getItemView(int position, View convertView, ViewGroup parent) {
    return view;
  }
  
  /** Return the view originally passed in */
  public final View getView() {
    return view;
  }

}
