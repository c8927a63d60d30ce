package com.facebook.composer.ui.tagging;

import javax.inject.Inject;

/** Suggests tags for the composer's photo attachments (one a context; no composer screen is among the files). */
public class ComposerAttachmentsAutoTaggingController {
  @Inject
  public ComposerAttachmentsAutoTaggingController() {
  }
}
