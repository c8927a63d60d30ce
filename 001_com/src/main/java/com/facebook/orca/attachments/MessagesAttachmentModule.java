package com.facebook.orca.attachments;

import com.facebook.inject.AbstractLibraryModule;

/** Message attachments; AttachmentDataFactory is built on request. */
public class MessagesAttachmentModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
