package com.facebook.composer.ui;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a ComposerAttachmentsView: it takes nothing from the injector. */
public final class ComposerAttachmentsViewAutoProvider extends AbstractComponentProvider<ComposerAttachmentsView> {
}
