package com.facebook.graphql.model;

import android.text.SpannableStringBuilder;

/**
 * A story's linkified text that its inline images are put into once fetched.
 */
public class FeedStorySpannableString extends SpannableStringBuilder {
  public FeedStorySpannableString(CharSequence text) {
    super(text == null ? "" : text);
  }
}
