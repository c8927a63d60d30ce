package com.facebook.nux.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.R;

/**
 * A NUX bubble: its text in a box, with a nub pointing at the view it explains, over the box by
 * default or under it (nub position 0, for a bubble shown above the view). It is added to the
 * view's parent (a RelativeLayout) and taken off it when dismissed.
 */
public class NuxBubbleView extends LinearLayout {
  public NuxBubbleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setBubbleBody(CharSequence text) {
    ((TextView) findViewById(R.id.nux_bubble_body)).setText(text);
  }

  /** 0 puts the nub under the box; any other position over it. */
  public void setNubPosition(int position) {
    findViewById(R.id.nux_bubble_nub_top).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    findViewById(R.id.nux_bubble_nub_bottom)
        .setVisibility(position == 0 ? View.VISIBLE : View.GONE);
  }

  public void addToParent(ViewGroup parent) {
    parent.addView(this, new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public void dismiss() {
    if (getParent() != null) {
      ((ViewGroup) getParent()).removeView(this);
    }
  }
}
