package com.facebook.feed.ui.attachments;

import com.facebook.ufiservices.ui.CommentAttachmentViewFactory;

/** The feed's comment attachment view factory. */
public class FeedCommentAttachmentViewFactory implements CommentAttachmentViewFactory {
}
