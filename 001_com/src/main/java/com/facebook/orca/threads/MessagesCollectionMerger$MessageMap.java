/*
 * Indexes messages by id and, when one is present, also by offline threading id, so a message can
 * be found by either key. get tries the id first and falls back to the offline threading id. put
 * and remove touch both keys, keeping the two entries in step.
 */
package com.facebook.orca.threads;

import com.facebook.messaging.model.threads.Message;
import com.facebook.messaging.model.threads.MessageUtil;
import com.google.common.collect.Maps;

import java.util.Map;

class MessagesCollectionMerger$MessageMap
{
  private Map<String, Message> messagesByKey = Maps.newHashMap();
  private final MessageUtil messageUtil;

  MessagesCollectionMerger$MessageMap(MessageUtil messageUtil)
  {
    this.messageUtil = messageUtil;
  }

  final void put(Message message)
  {
    // A later message with the same key overwrites the earlier entry.
    this.messagesByKey.put(message.id, message);
    if (this.messageUtil.hasOfflineThreadingId(message))
      this.messagesByKey.put(message.offlineThreadingId, message);
  }

  final boolean contains(Message message)
  {
    return get(message) != null;
  }

  final Message get(Message message)
  {
    Message storedMessage = this.messagesByKey.get(message.id);
    if ((storedMessage == null) && (this.messageUtil.hasOfflineThreadingId(message)))
      storedMessage = this.messagesByKey.get(message.offlineThreadingId);
    return storedMessage;
  }

  final void remove(Message message)
  {
    this.messagesByKey.remove(message.id);
    if (this.messageUtil.hasOfflineThreadingId(message))
      this.messagesByKey.remove(message.offlineThreadingId);
  }
}
