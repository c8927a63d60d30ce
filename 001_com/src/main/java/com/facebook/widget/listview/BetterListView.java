package com.facebook.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The app's list view: the platform's, as the app's lists and preloaders take it. */
public class BetterListView extends ListView {
  public BetterListView(Context context) {
    super(context);
  }

  public BetterListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BetterListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
