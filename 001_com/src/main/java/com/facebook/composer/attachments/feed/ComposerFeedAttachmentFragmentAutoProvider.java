package com.facebook.composer.attachments.feed;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a ComposerFeedAttachmentFragment: it takes nothing from the injector. */
public final class ComposerFeedAttachmentFragmentAutoProvider extends AbstractComponentProvider<ComposerFeedAttachmentFragment> {
}
