/*
 * All state sits in plain maps guarded by the object's lock. Folder lists hold thread keys only,
 * while each summary is stored once per key and shared by every folder that lists it. Writers
 * store whole folder pages or single summaries; readers rebuild a sorted collection from the keys
 * on each call. Missing timestamps read as -1, and clear() empties every map at once.
 */
package com.facebook.orca.cache;

import android.location.Location;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.messaging.model.folders.FolderCounts;
import com.facebook.messaging.model.folders.FolderName;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.threads.Message;
import com.facebook.messaging.model.threads.ParticipantInfo;
import com.facebook.messaging.model.threads.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.model.threads.ThreadsCollection;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * The logged-in user's threads in memory: each folder's threads (newest first) and when they
 * were fetched, each thread's summary and messages, the users the threads name, and the places
 * threads were last seen at. Kept per user and dropped with the user's data.
 */
@UserScoped
public class ThreadsCache {
  /**
   * Each key in these lists must have an entry in summaries: getThreadsForFolder and
   * getFolderCounts look keys up there without a null check.
   */
  private final Map<FolderName, List<ThreadKey>> folders = new HashMap<FolderName, List<ThreadKey>>();
  /**
   * Whether the stored page reached the folder's first thread. It is written together with the
   * folder's list, so it is present whenever the list is.
   */
  private final Map<FolderName, Boolean> folderComplete = new HashMap<FolderName, Boolean>();
  private final Map<FolderName, Long> folderTimestamps = new HashMap<FolderName, Long>();
  /**
   * A linked map, so getAllThreads and getThreadSummaryById walk the summaries in first-insert
   * order; replacing a summary keeps its old position.
   */
  private final Map<ThreadKey, ThreadSummary> summaries = new LinkedHashMap<ThreadKey, ThreadSummary>();
  private final Map<ThreadKey, MessagesCollection> messages = new HashMap<ThreadKey, MessagesCollection>();
  private final Map<ThreadKey, Long> threadTimestamps = new HashMap<ThreadKey, Long>();
  private final Map<ThreadKey, Location> locations = new HashMap<ThreadKey, Location>();
  private final Map<UserKey, User> users = new HashMap<UserKey, User>();

  @Inject
  public ThreadsCache() {
  }

  public synchronized boolean hasFolder(FolderName folder) {
    return folders.containsKey(folder);
  }

  /** Puts a folder's threads as fetched at timestampMs; the folder's order is newest first. */
  public synchronized void setThreadsForFolder(FolderName folder, ThreadsCollection threads,
      long timestampMs) {
    // Replaces the folder's key list whole. Summaries of threads dropped from the list stay in
    // summaries and still show in getAllThreads.
    List<ThreadKey> keys = new ArrayList<ThreadKey>();
    for (ThreadSummary summary : threads.getThreads()) {
      summaries.put(summary.threadKey, summary);
      keys.add(summary.threadKey);
    }
    folders.put(folder, keys);
    folderComplete.put(folder, threads.includesFirstThread());
    folderTimestamps.put(folder, timestampMs);
  }

  @Nullable
  public synchronized ThreadsCollection getThreadsForFolder(FolderName folder) {
    List<ThreadKey> keys = folders.get(folder);
    if (keys == null) {
      return null;
    }
    List<ThreadSummary> threads = new ArrayList<ThreadSummary>();
    for (ThreadKey key : keys) {
      threads.add(summaries.get(key));
    }
    // Sorted by timestampMs, newest first, on every read, so the stored key order never decides
    // what is shown; e.g. stamps 5, 9 and 7 come out as 9, 7, 5.
    Collections.sort(threads, (a, b) -> Long.compare(b.timestampMs, a.timestampMs));
    return new ThreadsCollection(ImmutableList.copyOf(threads), folderComplete.get(folder));
  }

  public synchronized long getFolderTimestamp(FolderName folder) {
    Long timestamp = folderTimestamps.get(folder);
    // -1 means no fetch has been recorded since the last clear.
    return timestamp == null ? -1 : timestamp;
  }

  /** Puts or replaces a thread's summary; a thread new to its folder goes into it. */
  public synchronized void updateThreadSummary(ThreadSummary summary) {
    summaries.put(summary.threadKey, summary);
    // A summary with no folder, or whose folder has no stored list yet, only updates summaries; no
    // folder list is created here.
    if (summary.folder != null) {
      List<ThreadKey> keys = folders.get(summary.folder);
      if (keys != null && !keys.contains(summary.threadKey)) {
        // A new key goes to the front. An existing key keeps its place, which does not matter
        // because reads sort by timestamp.
        keys.add(0, summary.threadKey);
      }
    }
  }

  /** Drops a thread from every folder (archived, marked as spam). */
  public synchronized void removeThread(ThreadKey threadKey) {
    // Only the folder lists lose the key. Its summary, messages, timestamp and location stay, so
    // getThreadSummary still finds it.
    for (List<ThreadKey> keys : folders.values()) {
      keys.remove(threadKey);
    }
  }

  @Nullable
  public synchronized ThreadSummary getThreadSummary(ThreadKey threadKey) {
    return summaries.get(threadKey);
  }

  @Nullable
  public synchronized ThreadSummary getThreadSummaryById(String threadId) {
    // A linear scan that returns the first match in insertion order. A null threadId throws
    // NullPointerException here.
    for (ThreadSummary summary : summaries.values()) {
      if (threadId.equals(summary.threadId)) {
        return summary;
      }
    }
    return null;
  }

  public synchronized ImmutableList<ThreadSummary> getAllThreads() {
    return ImmutableList.copyOf(summaries.values());
  }

  public synchronized void setMessagesForThread(ThreadKey threadKey,
      MessagesCollection collection, long timestampMs) {
    // Replaces the whole collection; new messages are not merged with the ones already held.
    messages.put(threadKey, collection);
    threadTimestamps.put(threadKey, timestampMs);
  }

  @Nullable
  public synchronized MessagesCollection getMessagesForThread(ThreadKey threadKey) {
    return messages.get(threadKey);
  }

  public synchronized long getThreadTimestamp(ThreadKey threadKey) {
    Long timestamp = threadTimestamps.get(threadKey);
    // -1 when no messages were stored for this thread since the last clear.
    return timestamp == null ? -1 : timestamp;
  }

  public synchronized boolean containsMessage(Message message) {
    for (MessagesCollection collection : messages.values()) {
      // Only collections with the message's thread id are searched. A message with a null threadId
      // throws here.
      if (!message.threadId.equals(collection.getThreadId())) {
        continue;
      }
      for (Message held : collection.getMessages()) {
        // Held messages without an id never match, and a message whose own id is null matches
        // nothing.
        if (held.id != null && held.id.equals(message.id)) {
          return true;
        }
      }
    }
    return false;
  }

  public synchronized void addUsers(Iterable<User> newUsers) {
    for (User user : newUsers) {
      // A later user with the same key replaces the earlier one.
      users.put(user.getUserKey(), user);
    }
  }

  @Nullable
  public synchronized User getUser(UserKey userKey) {
    return users.get(userKey);
  }

  /** The name the user gave, else the name the thread knows the participant by. */
  public synchronized String getParticipantName(ParticipantInfo participant) {
    // Falls back to the participant's own name when there is no key, no stored user, or a stored
    // user with no name.
    User user = participant.getUserKey() == null ? null : users.get(participant.getUserKey());
    return user != null && user.getName() != null ? user.getName() : participant.name;
  }

  /** The participant's first name, as the thread list shows a sender. */
  public String getParticipantDisplayName(ParticipantInfo participant) {
    String name = getParticipantName(participant);
    if (name == null) {
      return null;
    }
    // Cuts at the first space, e.g. "Ann Lee" gives "Ann". A name with no space, or one whose
    // first space is at index 0, comes back whole.
    int space = name.indexOf(' ');
    return space > 0 ? name.substring(0, space) : name;
  }

  public synchronized void updateThreadLocation(ThreadKey threadKey, Location location,
      long ageMs) {
    // Only the location is kept, one per thread; a later call replaces it.
    locations.put(threadKey, location);
  }

  @Nullable
  public synchronized Location getThreadLocation(ThreadKey threadKey) {
    return locations.get(threadKey);
  }

  public synchronized FolderCounts getFolderCounts(FolderName folder) {
    List<ThreadKey> keys = folders.get(folder);
    int unread = 0;
    // A folder with no stored list counts zero unread.
    if (keys != null) {
      for (ThreadKey key : keys) {
        if (summaries.get(key).unread) {
          unread++;
        }
      }
    }
    // The same unread total goes into both arguments, e.g. 3 unread threads give (3, 3).
    return new FolderCounts(unread, unread);
  }

  /**
   * All eight maps are emptied together, so no folder list is left pointing at a dropped summary.
   */
  public synchronized void clear() {
    folders.clear();
    folderComplete.clear();
    folderTimestamps.clear();
    summaries.clear();
    messages.clear();
    threadTimestamps.clear();
    locations.clear();
    users.clear();
  }
}
