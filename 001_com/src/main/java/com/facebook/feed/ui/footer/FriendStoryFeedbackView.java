package com.facebook.feed.ui.footer;

import android.content.Context;

/** A friend story's feedback bar, as a story's. */
public class FriendStoryFeedbackView extends DefaultFeedbackView {
  public FriendStoryFeedbackView(Context context) {
    super(context);
  }
}
