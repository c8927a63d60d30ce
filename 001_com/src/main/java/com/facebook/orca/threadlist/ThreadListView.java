package com.facebook.orca.threadlist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The list view of the thread list. */
public class ThreadListView extends ListView {
  public ThreadListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
