package com.facebook.feed.ui.footer;

import android.content.Context;

/** A substory's feedback bar, as a story's. */
public class SubStoryFeedbackView extends DefaultFeedbackView {
  public SubStoryFeedbackView(Context context) {
    super(context);
  }
}
