package com.facebook.feed.ui.footer;

import android.content.Context;

/**
 * A permalink's feedback bar: as a story's, with the divider under it shown while the permalink
 * shows content (comments) below.
 */
public class PermalinkFeedbackView extends DefaultFeedbackView {
  private final android.view.View bottomDivider;

  public PermalinkFeedbackView(Context context) {
    super(context);
    bottomDivider = new android.view.View(context);
    bottomDivider.setBackgroundColor(0xFFE1E2E3);
    bottomDivider.setVisibility(GONE);
    addView(bottomDivider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
  }

  public void setPermalinkFooterHasContent(boolean hasContent) {
    bottomDivider.setVisibility(hasContent ? VISIBLE : GONE);
  }
}
