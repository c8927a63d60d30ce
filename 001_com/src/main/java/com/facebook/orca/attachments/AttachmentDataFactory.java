package com.facebook.orca.attachments;

import com.facebook.messaging.model.threads.Message;

import javax.inject.Inject;

/** Reads what a message's attachment is. */
public class AttachmentDataFactory {
  @Inject
  public AttachmentDataFactory() {
  }

  /** A voice clip is an audio attachment. */
  public boolean isVoiceClip(Message message) {
    return message.attachmentMimeType != null && message.attachmentMimeType.startsWith("audio/");
  }
}
