/*
 * Gives the injector a ComposerAttachmentsAutoTaggingController through its no-argument
 * constructor, without looking up any dependency or caching an instance.
 */
package com.facebook.composer.ui.tagging;

import com.facebook.inject.AbstractProvider;

/** Each get() builds a new ComposerAttachmentsAutoTaggingController. */
public final class ComposerAttachmentsAutoTaggingControllerAutoProvider extends AbstractProvider<ComposerAttachmentsAutoTaggingController> {
  @Override
  public final ComposerAttachmentsAutoTaggingController get() {
    return new ComposerAttachmentsAutoTaggingController();
  }
}
