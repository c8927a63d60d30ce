package com.facebook.composer.attachments.feed;

/** Shows a kind of feed attachment in the composer (the set ComposerLibModule declares). */
public interface ComposerFeedAttachmentController {
}
