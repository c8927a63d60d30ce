/*
 * Merges one thread's freshly fetched messages with a cached collection into a single list without
 * duplicates. merge checks that the thread ids match and returns early on empty inputs, or when
 * the old list already starts with the same authoritative messages. Otherwise it indexes messages
 * in MessageMaps and walks both lists with two cursors, keeping one copy of each message.
 * isSameMessage decides identity by id or offline threading id, and shouldReplace decides which
 * matching copy wins. The instance is a lazily created singleton.
 */
package com.facebook.orca.threads;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.debug.log.BLog;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.threads.Message;
import com.facebook.messaging.model.threads.MessageUtil;
import com.facebook.user.model.User;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class MessagesCollectionMerger
{
  private static MessagesCollectionMerger instance;
  private static final Class<?> TAG = MessagesCollectionMerger.class;
  private final Provider<User> loggedInUserProvider;
  private final MessageUtil messageUtil;

  private static MessagesCollectionMerger createInstance(InjectorLike injector)
  {
    // Passes a provider of the logged-in User, so the user is read at each merge rather than once
    // here.
    return new MessagesCollectionMerger(injector.getAnnotatedProvider(User.class, LoggedInUser.class), (MessageUtil)MessageUtil.getInstance(injector));
  }

  public static MessagesCollectionMerger getInstance(InjectorLike injector)
  {
    synchronized (MessagesCollectionMerger.class)
    {
      if (instance == null)
      {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try
        {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try
          {
            instance = createInstance(injector.getInjector());
          }
          finally
          {
            contextScope.exit();
          }
        }
        finally
        {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    MessagesCollectionMerger merger = instance;
    return merger;
  }

  @Inject
  public MessagesCollectionMerger(Provider<User> loggedInUserProvider, MessageUtil messageUtil)
  {
    this.loggedInUserProvider = loggedInUserProvider;
    this.messageUtil = messageUtil;
  }

  public final MessagesCollection merge(MessagesCollection newMessages, MessagesCollection oldMessages)
  {
    return merge(newMessages, oldMessages, false);
  }

  public final MessagesCollection mergeReplacingIfDisjoint(MessagesCollection newMessages, MessagesCollection oldMessages)
  {
    return merge(newMessages, oldMessages, true);
  }

  // Interleaves the new messages with the old ones, dropping duplicates; when the old collection
  // does not contain the newest new message and replaceIfDisjoint is set, the new collection wins.
  private MessagesCollection merge(MessagesCollection newMessages, MessagesCollection oldMessages, boolean replaceIfDisjoint)
  {
    BLog.debug(TAG, "MERGE: %d new, %d old", new Object[] { Integer.valueOf(newMessages.getCount()), Integer.valueOf(oldMessages.getCount()) });
    if (!Objects.equal(newMessages.getThreadId(), oldMessages.getThreadId()))
      throw new IllegalArgumentException("Message Collections with different thread ids");
    // An empty side yields the other collection unchanged; two empty collections yield the new
    // one.
    if ((newMessages.isEmpty()) && (oldMessages.isEmpty()))
      return newMessages;
    if (newMessages.isEmpty())
      return oldMessages;
    if (oldMessages.isEmpty())
      return newMessages;
    // Example: new [a,b] with old [a,b,c], all authoritative, returns old unchanged; new [a,x]
    // against old [a,b], or new [a,b,c] against old [a,b], goes on to merge.
    boolean unmatched = hasUnmatchedMessages(newMessages, oldMessages);
    if (!unmatched)
      return oldMessages;
    MessagesCollectionMerger$MessageMap newMessageMap = new MessagesCollectionMerger$MessageMap(this.messageUtil);
    Message newestMessage = newMessages.getNewestMessage();
    MessagesCollectionMerger$MessageMap oldMessageMap = new MessagesCollectionMerger$MessageMap(this.messageUtil);
    Iterator newIterator = newMessages.getMessages().iterator();
    while (newIterator.hasNext())
      newMessageMap.put((Message)newIterator.next());
    int overlap = 0;
    // oldMessageMap gets old messages only up to and including the first one matching the newest
    // new message, or all of them when none matches; overlap records whether that match was found.
    Iterator oldIterator = oldMessages.getMessages().iterator();
    while (oldIterator.hasNext())
    {
      Message oldMessage = (Message)oldIterator.next();
      oldMessageMap.put(oldMessage);
      if (isSameMessage(oldMessage, newestMessage))
      {
        overlap = 1;
        break;
      }
    }
    if (overlap == 0)
    {
      // Plain merge falls through here and interleaves the two lists even when they share no
      // message.
      if (replaceIfDisjoint)
        return newMessages;
    }
    else
    {
      (new Object[1])[0] = newestMessage.id;
    }
    int oldIndex = 0;
    int newCount = newMessages.getCount();
    int oldCount = oldMessages.getCount();
    ImmutableList.Builder builder = ImmutableList.builder();
    // Records everything already put in the builder, so a message reached again by either cursor
    // is not emitted twice.
    MessagesCollectionMerger$MessageMap addedMessageMap = new MessagesCollectionMerger$MessageMap(this.messageUtil);
    int newIndex = 0;
    // Walks both collections together and stops when either is exhausted; the tail of the other is
    // appended afterwards.
    while ((newIndex < newCount) && (oldIndex < oldCount))
    {
      Message newMessage = newMessages.getMessageAt(newIndex);
      Message oldMessage = oldMessages.getMessageAt(oldIndex);
      if (addedMessageMap.contains(newMessage))
      {
        newIndex++;
        continue;
      }
      if (addedMessageMap.contains(oldMessage))
      {
        oldIndex++;
        continue;
      }
      if (isSameMessage(newMessage, oldMessage))
      {
        (new Object[1])[0] = newMessage.id;
        // The old copy wins only when it is authoritative and the new one is not; on equal
        // authority the new copy is kept.
        if (shouldReplace(oldMessage, newMessage))
          builder.add(oldMessage);
        else
          builder.add(newMessage);
        oldIndex++;
        newIndex++;
        continue;
      }
      if (oldMessageMap.contains(newMessage))
      {
        Message matchingOldMessage = oldMessageMap.get(newMessage);
        // Unless the new copy is later, or is authoritative against a non-authoritative old copy,
        // the old list is advanced to that copy instead. Example: a non-authoritative new copy at
        // 100 ms against an authoritative old copy at 120 ms takes this branch.
        if ((newMessage.timestampMs <= matchingOldMessage.timestampMs) && ((newMessage.isNonAuthoritative) || (!matchingOldMessage.isNonAuthoritative)))
        {
          (new Object[1])[0] = newMessage.id;
          // Processes old messages through the matching copy, leaving oldIndex just past it and
          // newIndex unchanged. The outer loop then skips the new message if the old copy was
          // emitted, or handles it again against the next old message if that copy was dropped.
          for (; (!isSameMessage(newMessage, oldMessage)) && (oldIndex < oldCount); oldIndex++)
          {
            oldMessage = oldMessages.getMessageAt(oldIndex);
            // An old message with a new copy is dropped unless shouldReplace favours it over the
            // new message being placed. One already emitted is dropped too. Any other old message
            // is emitted in old order.
            if ((newMessageMap.contains(oldMessage)) && (!shouldReplace(oldMessage, newMessage)))
            {
              oldMessageMap.remove(oldMessage);
              (new Object[1])[0] = oldMessage.id;
            }
            else if (addedMessageMap.contains(oldMessage))
            {
              oldMessageMap.remove(oldMessage);
              (new Object[1])[0] = oldMessage.id;
            }
            else
            {
              (new Object[1])[0] = oldMessage.id;
              builder.add(oldMessage);
              addedMessageMap.put(oldMessage);
            }
          }
          continue;
        }
        (new Object[1])[0] = newMessage.id;
        // The new copy is later or more authoritative, so it is emitted now. Its old copy leaves
        // oldMessageMap and is skipped once the old cursor reaches it, because addedMessageMap
        // already holds it.
        builder.add(newMessage);
        addedMessageMap.put(newMessage);
        oldMessageMap.remove(matchingOldMessage);
        newIndex++;
        continue;
      }
      (new Object[1])[0] = newMessage.id;
      builder.add(newMessage);
      addedMessageMap.put(newMessage);
      newIndex++;
    }
    while (oldIndex < oldCount)
    {
      Message oldMessage = oldMessages.getMessageAt(oldIndex);
      if (addedMessageMap.contains(oldMessage))
      {
        (new Object[1])[0] = oldMessage.id;
      }
      else
      {
        (new Object[1])[0] = oldMessage.id;
        builder.add(oldMessage);
        addedMessageMap.put(oldMessage);
      }
      oldIndex++;
    }
    // So are new messages left over, such as the new copy of a last old message dropped above.
    for (; newIndex < newCount; newIndex++)
      if (!addedMessageMap.contains(newMessages.getMessageAt(newIndex)))
        builder.add(newMessages.getMessageAt(newIndex));
    // The thread id comes from the new collection and includesFirstMessage from the old one; both
    // source collections, the replace flag and the current user are passed on as well.
    User user = this.loggedInUserProvider.get();
    MessagesCollection mergedMessages = new MessagesCollection(newMessages.getThreadId(), builder.build(), oldMessages.includesFirstMessage(), newMessages, oldMessages, replaceIfDisjoint, user);
    return mergedMessages;
  }

  /**
   * Compares messages pairwise by position. A non-authoritative message or an id mismatch counts
   * as unmatched, as do new messages beyond the old count, while extra old messages do not.
   */
  private static boolean hasUnmatchedMessages(MessagesCollection newMessages, MessagesCollection oldMessages)
  {
    Iterator newIterator = newMessages.getMessages().iterator();
    Iterator oldIterator = oldMessages.getMessages().iterator();
    while ((newIterator.hasNext()) && (oldIterator.hasNext()))
    {
      Message newMessage = (Message)newIterator.next();
      Message oldMessage = (Message)oldIterator.next();
      if ((newMessage.isNonAuthoritative) || (oldMessage.isNonAuthoritative) || (!Objects.equal(newMessage.id, oldMessage.id)))
        return true;
    }
    return newIterator.hasNext();
  }

  /**
   * Offline threading ids are compared only when both messages have one, so messages lacking it
   * match only by id.
   */
  private boolean isSameMessage(Message first, Message second)
  {
    if (Objects.equal(first.id, second.id))
      return true;
    return (this.messageUtil.hasOfflineThreadingId(first)) && (this.messageUtil.hasOfflineThreadingId(second)) && (Objects.equal(first.offlineThreadingId, second.offlineThreadingId));
  }

  private static boolean shouldReplace(Message candidate, Message existing)
  {
    return (!candidate.isNonAuthoritative) && (existing.isNonAuthoritative);
  }

  /**
   * An empty side counts as overlap; otherwise the result is true only when an old message has the
   * newest new message's id, without the offline threading id check that merge uses.
   */
  public static boolean hasMessageOverlap(MessagesCollection newMessages, MessagesCollection oldMessages)
  {
    if ((newMessages.isEmpty()) && (oldMessages.isEmpty()))
      return true;
    if (newMessages.isEmpty())
      return true;
    if (oldMessages.isEmpty())
      return true;
    Message newestMessage = newMessages.getNewestMessage();
    Iterator oldIterator = oldMessages.getMessages().iterator();
    do
      if (!oldIterator.hasNext())
        return false;
    while (!Objects.equal(((Message)oldIterator.next()).id, newestMessage.id));
    return true;
  }
}
