package com.facebook.feed.ui.attachments;

import com.facebook.inject.AbstractProvider;

/** Builds FeedCommentAttachmentViewFactory (it takes nothing from the injector). */
public class FeedCommentAttachmentViewFactoryAutoProvider extends AbstractProvider<FeedCommentAttachmentViewFactory> {
  @Override
  public FeedCommentAttachmentViewFactory get() {
    return new FeedCommentAttachmentViewFactory();
  }
}
