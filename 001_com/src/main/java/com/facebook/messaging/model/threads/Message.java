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

  public Message(String id, String threadId, String offlineThreadingId, long timestampMs,
      boolean isNonAuthoritative, String text) {
    this.id = id;
    this.threadId = threadId;
    this.offlineThreadingId = offlineThreadingId;
    this.timestampMs = timestampMs;
    this.isNonAuthoritative = isNonAuthoritative;
    this.text = text;
  }
}
