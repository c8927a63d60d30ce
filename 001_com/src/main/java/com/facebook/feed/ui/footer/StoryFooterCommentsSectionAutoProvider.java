package com.facebook.feed.ui.footer;

import com.facebook.inject.AbstractProvider;

/** Builds StoryFooterCommentsSection (it takes nothing from the injector). */
public class StoryFooterCommentsSectionAutoProvider extends AbstractProvider<StoryFooterCommentsSection> {
  @Override
  public StoryFooterCommentsSection get() {
    return new StoryFooterCommentsSection();
  }
}
