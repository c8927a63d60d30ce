/*
 * Supplies the comment-editing flag as a constant true, with no preference or injector lookup, so
 * the value cannot be switched at runtime here.
 */
package com.facebook.feed.module;

import com.facebook.inject.AbstractProvider;

class NewsFeedModule$IsCommentEditingEnabledProvider extends AbstractProvider {
  private NewsFeedModule$IsCommentEditingEnabledProvider() {
  }

  NewsFeedModule$IsCommentEditingEnabledProvider(byte marker) {
    this();
  }

  @Override
  public Object createInstance() {
    return provideValue();
  }

  private static Boolean provideValue() {
    return Boolean.valueOf(true);
  }
}
