package com.facebook.feed.ui.attachments;

/** Declares attachments the feed renders. */
public interface FeedAttachmentRenderingDeclaration {
}
