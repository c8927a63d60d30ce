package com.facebook.messaging.model.messages;

import com.facebook.messaging.model.threads.Message;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

/**
 * A run of a thread's messages, newest first, and whether it reaches back to the thread's first
 * message.
 */
public class MessagesCollection {
  private final String threadId;
  private final ImmutableList<Message> messages;
  private final boolean includesFirstMessage;

  public MessagesCollection(String threadId, ImmutableList<Message> messages,
      boolean includesFirstMessage) {
    this.threadId = threadId;
    this.messages = messages;
    this.includesFirstMessage = includesFirstMessage;
  }

  /**
   * A collection merged from newMessages and oldMessages for the given user; the merge's inputs
   * only say where it came from.
   */
  public MessagesCollection(String threadId, ImmutableList<Message> messages,
      boolean includesFirstMessage, MessagesCollection newMessages,
      MessagesCollection oldMessages, boolean replaceIfDisjoint, User user) {
    this(threadId, messages, includesFirstMessage);
  }

  public String getThreadId() {
    return threadId;
  }

  public ImmutableList<Message> getMessages() {
    return messages;
  }

  public boolean includesFirstMessage() {
    return includesFirstMessage;
  }

  public int getCount() {
    return messages.size();
  }

  public boolean isEmpty() {
    return messages.isEmpty();
  }

  public Message getMessageAt(int index) {
    return messages.get(index);
  }

  /**
   * The first message, or null when there is none.
   */
  public Message getNewestMessage() {
    return messages.isEmpty() ? null : messages.get(0);
  }
}
