/*
 * Feed list view whose two constructors, the ones used for XML inflation, both finish by setting
 * up the inherited scroll-away bar, so the bar is ready once construction ends.
 */
package com.facebook.feed.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.widget.animatablebar.ScrollAwayBarOverlapListView;
import com.facebook.widget.animatablebar.ScrollAwayBarOverlapListViewLike;

public class NewsFeedListView extends ScrollAwayBarOverlapListView implements ScrollAwayBarOverlapListViewLike {

  public NewsFeedListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public NewsFeedListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    initScrollAwayBar();
  }
}
