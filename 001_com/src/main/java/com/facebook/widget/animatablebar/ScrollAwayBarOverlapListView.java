package com.facebook.widget.animatablebar;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.widget.listview.BetterListView;

/** A list under a bar that scrolls away with it: its rows scroll under the bar's padding. */
public class ScrollAwayBarOverlapListView extends BetterListView {

  public ScrollAwayBarOverlapListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ScrollAwayBarOverlapListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  protected final void initScrollAwayBar() {
    setClipToPadding(false);
  }
}
