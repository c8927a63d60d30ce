/*
 * Shows or hides one badge text view in a list row, using two subclass tests on the bound item;
 * bindView returns the row view itself.
 */
package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.widget.TextView;

import com.google.android.youtube.R;

abstract class BadgeViewHolder implements EventItemRenderer {

  private final TextView badgeView;
  protected final View view;

  BadgeViewHolder(View view) {
    this.view = view;
    this.badgeView = (TextView) view.findViewById(R.id.badge);
  }

  @Override
  public final View bindView(int position, Object item) {
    // Live is checked first, so an item that is both live and 3D shows only the live badge. Hiding
    // the badge in the last branch keeps a recycled row from showing an old badge.
    if (isLive(item)) {
      badgeView.setText(R.string.live_badge);
      badgeView.setVisibility(View.VISIBLE);
    } else if (is3d(item)) {
      badgeView.setText(R.string.three_d_badge);
      badgeView.setVisibility(View.VISIBLE);
    } else {
      badgeView.setVisibility(View.GONE);
    }
    return view;
  }

  protected abstract boolean is3d(Object item);

  protected abstract boolean isLive(Object item);
}
