/*
 * Dispatches each operation by type to a fetch, send or update routine, and refuses every
 * operation while no user is logged in. The threads cache holds thread summaries and message
 * lists, and the database store mirrors them. The rate limiter decides when a cached folder or
 * thread is due for a server check, and the broadcaster announces changes. Each server call takes
 * a SingleMethodRunner from its provider and pairs it with one of the four API method objects.
 * Fetching a thread, sending and delivered receipts expect the thread to be in the cache already.
 */
package com.facebook.orca.server;

import android.os.Bundle;

import com.facebook.orca.database.DbClock;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.DataFreshnessParam;
import com.facebook.fbservice.service.ErrorCode;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.messaging.model.folders.FolderName;
import com.facebook.messaging.model.folders.FolderType;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.threads.Message;
import com.facebook.messaging.model.threads.MessageType;
import com.facebook.messaging.model.threads.ParticipantInfo;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.model.threads.ThreadsCollection;
import com.facebook.orca.app.MessagesBroadcaster;
import com.facebook.orca.cache.ThreadsCache;
import com.facebook.orca.cache.ThreadsCacheUpdateRateLimiter;
import com.facebook.orca.database.DbThreadsStore;
import com.facebook.orca.protocol.methods.FetchThreadListMethod;
import com.facebook.orca.protocol.methods.FetchThreadMethod;
import com.facebook.orca.protocol.methods.SendMessageMethod;
import com.facebook.orca.protocol.methods.UpdateThreadMethod;
import com.facebook.orca.service.model.DeliveredReceiptParams;
import com.facebook.orca.service.model.ReadReceiptParams;
import com.facebook.orca.threads.MessagesCollectionMerger;
import com.facebook.orca.threads.ThreadSummaryStitching;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import javax.inject.Provider;

/**
 * Runs messaging's operations: fetches go to the threads cache, then to the threads database,
 * then to the server as the freshness asked for and the rate limiter allow, and what the server
 * gives is merged into the thread the cache holds, else the database after a restart (its pending
 * and failed messages stay), and kept in the cache and the database; changes go to the cache and
 * the database and to the server. A message being sent shows in its thread at once; if the server
 * refuses it, it stays there marked failed. Nothing runs while nobody is logged in.
 */
public class MessagesServiceHandler implements BlueServiceHandler {
  /**
   * A provider, so each server call gets its runner at the moment it runs.
   */
  private final Provider<SingleMethodRunner> methodRunner;
  private final ThreadsCache threadsCache;
  private final ThreadsCacheUpdateRateLimiter rateLimiter;
  private final DbThreadsStore dbStore;
  private final ThreadSummaryStitching stitching;
  private final MessagesCollectionMerger merger;
  private final MessagesBroadcaster broadcaster;
  private final Provider<User> loggedInUser;
  /**
   * Its time stamps cache entries written after server fetches, and new messages.
   */
  private final DbClock clock;
  private final FetchThreadListMethod fetchThreadListMethod;
  private final FetchThreadMethod fetchThreadMethod;
  private final SendMessageMethod sendMessageMethod;
  private final UpdateThreadMethod updateThreadMethod;

  public MessagesServiceHandler(Provider<SingleMethodRunner> methodRunner,
      ThreadsCache threadsCache, ThreadsCacheUpdateRateLimiter rateLimiter,
      DbThreadsStore dbStore, ThreadSummaryStitching stitching, MessagesCollectionMerger merger,
      MessagesBroadcaster broadcaster, Provider<User> loggedInUser, DbClock clock,
      FetchThreadListMethod fetchThreadListMethod, FetchThreadMethod fetchThreadMethod,
      SendMessageMethod sendMessageMethod, UpdateThreadMethod updateThreadMethod) {
    this.methodRunner = methodRunner;
    this.threadsCache = threadsCache;
    this.rateLimiter = rateLimiter;
    this.dbStore = dbStore;
    this.stitching = stitching;
    this.merger = merger;
    this.broadcaster = broadcaster;
    this.loggedInUser = loggedInUser;
    this.clock = clock;
    this.fetchThreadListMethod = fetchThreadListMethod;
    this.fetchThreadMethod = fetchThreadMethod;
    this.sendMessageMethod = sendMessageMethod;
    this.updateThreadMethod = updateThreadMethod;
  }

  @Override
  public OperationResult handleOperation(OperationParams params) throws Exception {
    OperationType type = params.getType();
    Bundle bundle = params.getBundle();
    // Checked before dispatch, so with nobody logged in even an unknown type returns this error
    // rather than throwing.
    if (loggedInUser.get() == null) {
      return OperationResult.forError(ErrorCode.OTHER, "Nobody is logged in");
    }
    if (OperationTypes.FETCH_THREAD_LIST.equals(type)) {
      return fetchThreadList(bundle);
    } else if (OperationTypes.FETCH_THREAD.equals(type)) {
      return fetchThread(bundle);
    } else if (OperationTypes.SEND_MESSAGE.equals(type)) {
      return sendMessage(bundle);
    } else if (OperationTypes.MARK_THREAD_READ.equals(type)) {
      // read defaults to true, and the server receives unread as its negation; for example,
      // read=false sends unread=true.
      boolean read = bundle.getBoolean("read", true);
      // The cached summary, if there is one, is written to the database as it stands before the
      // server call. A thread missing from the cache still reaches the server.
      ThreadSummary thread = threadsCache.getThreadSummaryById(bundle.getString("threadId"));
      if (thread != null) {
        dbStore.saveThread(thread);
      }
      return update(new UpdateThreadMethod.Params(bundle.getString("threadId"), null,
          "unread", String.valueOf(!read)));
    } else if (OperationTypes.ARCHIVE_THREAD.equals(type)) {
      // Archive and spam both become a folder change on the server, followed by local removal.
      return moveOut(bundle.getString("threadId"), "archived");
    } else if (OperationTypes.MARK_THREAD_SPAM.equals(type)) {
      return moveOut(bundle.getString("threadId"), "spam");
    } else if (OperationTypes.SAVE_DRAFT.equals(type)) {
      return saveDraft(bundle.getString("threadId"), bundle.getString("draft"));
    } else if (OperationTypes.SEND_DELIVERED_RECEIPT.equals(type)) {
      // Delivered receipts look up the thread by key in the cache, while read receipts carry the
      // summary themselves.
      DeliveredReceiptParams receipt = bundle.getParcelable("deliveredReceiptParams");
      ThreadSummary thread = threadsCache.getThreadSummary(receipt.threadKey);
      // receipt.timestamp goes into the fields directly, so it is already text; the read receipt's
      // millisecond value is converted with String.valueOf.
      return update(new UpdateThreadMethod.Params(thread.threadId, "delivery_receipts",
          "other_user_id", receipt.otherUserKey.getId(), "timestamp", receipt.timestamp));
    } else if (OperationTypes.SEND_READ_RECEIPT.equals(type)) {
      ReadReceiptParams receipt = bundle.getParcelable("readReceiptParams");
      return update(new UpdateThreadMethod.Params(receipt.threadSummary.threadId,
          "read_receipts", "other_user_id", receipt.otherUserKey.getId(),
          "timestamp", String.valueOf(receipt.timestampMs)));
    }
    // Reached only for a type that none of the branches names.
    throw new IllegalArgumentException("Unknown operation type: " + type);
  }

  private OperationResult fetchThreadList(Bundle bundle) {
    // The folder defaults to INBOX and belongs to the logged-in user's id. An unknown name makes
    // valueOf throw IllegalArgumentException.
    FolderName folder = new FolderName(
        FolderType.valueOf(bundle.getString("folder", FolderType.INBOX.name())),
        loggedInUser.get().getId());
    // The asked freshness defaults to PREFER_CACHE_IF_UP_TO_DATE and goes through the rate
    // limiter, whose answer is what the steps below act on.
    DataFreshnessParam freshness = rateLimiter.getFolderFreshnessParam(folder,
        DataFreshnessParam.valueOf(bundle.getString("freshness",
            DataFreshnessParam.PREFER_CACHE_IF_UP_TO_DATE.name())));
    // Any freshness other than CHECK_SERVER_FOR_NEW_DATA tries local data first.
    if (freshness != DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA) {
      ThreadsCollection cached = threadsCache.getThreadsForFolder(folder);
      // Only STALE_DATA_OKAY falls back to the database. Rows found there are put in the cache
      // with -1 in place of the clock's time.
      if (cached == null && freshness == DataFreshnessParam.STALE_DATA_OKAY) {
        cached = dbStore.readThreads(folder);
        if (cached != null) {
          threadsCache.setThreadsForFolder(folder, cached, -1);
        }
      }
      // A cache miss, or a database miss under STALE_DATA_OKAY, falls through to the server.
      if (cached != null) {
        return OperationResult.forSuccess(cached);
      }
    }
    // A server failure throws out of this method before any local write.
    ThreadsCollection threads = methodRunner.get().runMethod(fetchThreadListMethod, folder);
    // The fresh list is stamped with the clock's time and stored in both cache and database. It is
    // then marked updated in the rate limiter and announced.
    threadsCache.setThreadsForFolder(folder, threads, clock.now());
    dbStore.saveThreads(folder, threads);
    rateLimiter.onFolderUpdated(folder);
    broadcaster.broadcastThreadsUpdated();
    // Returns what the cache now holds for the folder rather than the fetched object.
    return OperationResult.forSuccess(threadsCache.getThreadsForFolder(folder));
  }

  private OperationResult fetchThread(Bundle bundle) throws Exception {
    // The summary must be cached; its key indexes both the message cache and the rate limiter.
    ThreadSummary thread = threadsCache.getThreadSummaryById(bundle.getString("threadId"));
    MessagesCollection cached = threadsCache.getMessagesForThread(thread.threadKey);
    // Cached messages are returned without a server call until the rate limiter says the thread is
    // due.
    if (cached != null && !rateLimiter.isThreadUpdateDue(thread.threadKey)) {
      return OperationResult.forSuccess(cached);
    }
    // Without cached messages the database copy is used instead, for example after a restart.
    MessagesCollection held = cached != null ? cached : dbStore.readMessages(thread.threadId);
    MessagesCollection messages;
    try {
      messages = methodRunner.get().runMethod(fetchThreadMethod, thread.threadId);
    } catch (Exception e) {
      if (held == null) {
        throw e;
      }
      return OperationResult.forSuccess(held);
    }
    // Only a held list gets merged; otherwise the server's list is stored as it is.
    if (held != null) {
      messages = merger.merge(messages, held);
    }
    // The cache entry is stamped with the clock's time, then the database and rate limiter are
    // updated; no broadcast is sent here.
    threadsCache.setMessagesForThread(thread.threadKey, messages, clock.now());
    dbStore.saveMessages(messages);
    rateLimiter.onThreadUpdated(thread.threadKey);
    return OperationResult.forSuccess(messages);
  }

  private OperationResult sendMessage(Bundle bundle) throws Exception {
    // The thread must be cached. Its summary is re-read from the cache after each putMessage,
    // because putMessage replaces the summary there.
    ThreadSummary thread = threadsCache.getThreadSummaryById(bundle.getString("threadId"));
    User viewer = loggedInUser.get();
    // One timestamp is shared by the pending, failed and sent copies.
    long now = clock.now();
    String offlineThreadingId = bundle.getString("offlineThreadingId");
    ParticipantInfo sender = new ParticipantInfo(viewer.getUserKey(), viewer.getName());
    // The pending copy uses the offline threading id as its own id, so a later failed or sent copy
    // with the same offline id replaces it.
    Message pending = new Message(offlineThreadingId, thread.threadId, offlineThreadingId, now,
        true, bundle.getString("text"), sender, MessageType.PENDING_SEND, now, 0, null, null);
    // Shown in the cached thread and broadcast before the server call is made.
    putMessage(thread, pending);
    String id;
    try {
      // The pending message itself is what SendMessageMethod posts.
      id = methodRunner.get().runMethod(sendMessageMethod, pending);
    } catch (Exception e) {
      // On failure the failed copy replaces the pending one in the cache and is saved to the
      // database. The original exception is then rethrown, so the operation still fails.
      Message failed = new Message(offlineThreadingId, thread.threadId, offlineThreadingId, now,
          true, pending.text, sender, MessageType.FAILED_SEND, now, 0, null, null);
      putMessage(threadsCache.getThreadSummary(thread.threadKey), failed);
      dbStore.saveMessage(failed);
      throw e;
    }
    // The sent copy takes the server's id but keeps the offline threading id. For example, pending
    // has id X and offline id X; sent has the server id and offline id X, so it replaces the
    // pending entry.
    Message sent = new Message(id, thread.threadId, offlineThreadingId, now, false, pending.text,
        sender, MessageType.REGULAR, now, 0, null, null);
    putMessage(threadsCache.getThreadSummary(thread.threadKey), sent);
    dbStore.saveMessage(sent);
    // The summary saved here is the one putMessage just stitched, re-read from the cache.
    dbStore.saveThread(threadsCache.getThreadSummary(thread.threadKey));
    return OperationResult.forSuccess(sent);
  }

  /** Puts the message first in its thread, in place of one with its offline threading id. */
  private void putMessage(ThreadSummary thread, Message message) {
    // Example: held [P with offline id X, A, B] and a sent message S with offline id X give [S, A,
    // B]. A message with no offline threading id removes nothing.
    MessagesCollection held = threadsCache.getMessagesForThread(thread.threadKey);
    ImmutableList.Builder<Message> messages = ImmutableList.<Message>builder().add(message);
    if (held != null) {
      for (Message old : held.getMessages()) {
        if (message.offlineThreadingId == null
            || !message.offlineThreadingId.equals(old.offlineThreadingId)) {
          messages.add(old);
        }
      }
    }
    // The new list keeps the held list's first-message flag (false when nothing is held). It also
    // keeps the thread's existing cache timestamp rather than taking the clock's time.
    threadsCache.setMessagesForThread(thread.threadKey, new MessagesCollection(thread.threadId,
        messages.build(), held != null && held.includesFirstMessage()),
        threadsCache.getThreadTimestamp(thread.threadKey));
    // The summary is restitched with the new message, and then an update for the thread is
    // broadcast.
    threadsCache.updateThreadSummary(stitching.stitchMessage(thread, message));
    broadcaster.broadcastThreadUpdated(thread.threadId);
  }

  private OperationResult moveOut(String threadId, String folder) {
    // The server update runs first; if it throws, the thread stays in the cache and database.
    OperationResult result = update(new UpdateThreadMethod.Params(threadId, null,
        "folder", folder));
    ThreadSummary thread = threadsCache.getThreadSummaryById(threadId);
    if (thread != null) {
      // The thread is removed from the cache by key only when it is cached, while the database row
      // is deleted by id either way.
      threadsCache.removeThread(thread.threadKey);
    }
    dbStore.deleteThread(threadId);
    return result;
  }

  private OperationResult saveDraft(String threadId, String draft) {
    ThreadSummary thread = threadsCache.getThreadSummaryById(threadId);
    if (thread != null) {
      // A copy of the cached summary with the new draft replaces it in cache and database before
      // the server call. An uncached thread only reaches the server.
      ThreadSummary withDraft = ThreadSummary.newBuilder().setFrom(thread).setDraft(draft).build();
      threadsCache.updateThreadSummary(withDraft);
      dbStore.saveThread(withDraft);
    }
    return update(new UpdateThreadMethod.Params(threadId, null, "draft", draft));
  }

  private OperationResult update(UpdateThreadMethod.Params params) {
    // Wraps the server's success flag as the result; an exception from the runner is not caught
    // here.
    return OperationResult.forSuccess(methodRunner.get().runMethod(updateThreadMethod, params));
  }
}
