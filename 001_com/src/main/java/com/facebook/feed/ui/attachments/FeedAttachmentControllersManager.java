package com.facebook.feed.ui.attachments;

import com.facebook.attachments.AttachmentStyleSupportDeclaration;

/** The attachment styles the news feed supports. */
public class FeedAttachmentControllersManager implements AttachmentStyleSupportDeclaration {
}
