package com.facebook.messaging.model.threads;

/**
 * One message of a thread. The server gives it its id; a message this client sends carries an
 * offline threading id from before the server knows it, and stays non-authoritative until the
 * server's copy arrives.
 */
public class Message {
  public final String id;
  public final String threadId;
  public final String offlineThreadingId;
  public final long timestampMs;
  public final boolean isNonAuthoritative;
  public final String text;
  public final ParticipantInfo senderInfo;
  public final MessageType type;
  /** When this client sent it (0 for messages of others). */
  public final long sentTimestampMs;
  public final long actionId;
  /** Set on sticker messages. */
  public final String stickerId;
  /** The MIME type of the message's attachment, null when it has none. */
  public final String attachmentMimeType;

  public Message(String id, String threadId, String offlineThreadingId, long timestampMs,
      boolean isNonAuthoritative, String text) {
    this(id, threadId, offlineThreadingId, timestampMs, isNonAuthoritative, text, null,
        MessageType.REGULAR, 0, 0, null, null);
  }

  public Message(String id, String threadId, String offlineThreadingId, long timestampMs,
      boolean isNonAuthoritative, String text, ParticipantInfo senderInfo, MessageType type,
      long sentTimestampMs, long actionId, String stickerId, String attachmentMimeType) {
    this.id = id;
    this.threadId = threadId;
    this.offlineThreadingId = offlineThreadingId;
    this.timestampMs = timestampMs;
    this.isNonAuthoritative = isNonAuthoritative;
    this.text = text;
    this.senderInfo = senderInfo;
    this.type = type;
    this.sentTimestampMs = sentTimestampMs;
    this.actionId = actionId;
    this.stickerId = stickerId;
    this.attachmentMimeType = attachmentMimeType;
  }
}
