package com.facebook.feed.ui.footer;

import android.content.Context;

/** The condensed feedback bar, as a story's; it pads itself. */
public class StoryCondensedFeedback extends DefaultFeedbackView {
  public StoryCondensedFeedback(Context context) {
    super(context);
  }
}
