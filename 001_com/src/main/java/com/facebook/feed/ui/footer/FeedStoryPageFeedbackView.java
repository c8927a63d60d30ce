package com.facebook.feed.ui.footer;

import android.content.Context;

/** A page story's feedback bar, as a story's. */
public class FeedStoryPageFeedbackView extends DefaultFeedbackView {
  public FeedStoryPageFeedbackView(Context context) {
    super(context);
  }
}
