package com.facebook.ufiservices.ui;

/** Makes the views of comments' attachments. */
public interface CommentAttachmentViewFactory {
}
