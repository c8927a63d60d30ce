package com.facebook.orca.cache;

import android.location.Location;

import com.facebook.fbservice.service.DataFreshnessParam;
import com.facebook.location.LocationCache;
import com.facebook.messaging.model.folders.FolderCounts;
import com.facebook.messaging.model.folders.FolderName;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.threads.Message;
import com.facebook.messaging.model.threads.ParticipantInfo;
import com.facebook.messaging.model.threads.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.model.threads.ThreadsCollection;
import com.facebook.user.cache.UserCache;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A cache of data. Reads are delegated to the threads cache, the update rate limiter
 * and the location cache.
 */
@ThreadSafe
public class DataCache implements UserCache {

  private static final Class<?> TAG = DataCache.class;

  /**
   * Queried on every getCurrentUserKey call, so the key follows whichever user is logged in at
   * that moment.
   */
  private final Provider<User> currentUserProvider;
  private final ThreadsCache threadsCache;
  private final LocationCache locationCache;
  private final ThreadsCacheUpdateRateLimiter updateRateLimiter;

  @Inject
  public DataCache(
      Provider<User> currentUserProvider,
      ThreadsCache threadsCache,
      LocationCache locationCache,
      ThreadsCacheUpdateRateLimiter updateRateLimiter) {
    this.currentUserProvider = currentUserProvider;
    this.threadsCache = threadsCache;
    this.locationCache = locationCache;
    this.updateRateLimiter = updateRateLimiter;
  }

  public final boolean hasFolder(FolderName folder) {
    return threadsCache.hasFolder(folder);
  }

  public final long getThreadTimestamp(ThreadKey threadKey) {
    return threadsCache.getThreadTimestamp(threadKey);
  }

  public final boolean containsMessage(Message message) {
    return threadsCache.containsMessage(message);
  }

  /**
   * Returns null when the provider has no current user. Callers must handle a missing key.
   */
  public final UserKey getCurrentUserKey() {
    User user = currentUserProvider.get();
    return user != null ? user.getUserKey() : null;
  }

  /**
   * Looks the user up only in the threads cache. A user not held there yields null.
   */
  @Override
  @Nullable
  public final User getUser(UserKey userKey) {
    return threadsCache.getUser(userKey);
  }

  public final String getParticipantName(ParticipantInfo participant) {
    return threadsCache.getParticipantName(participant);
  }

  public final String getParticipantDisplayName(ParticipantInfo participant) {
    return threadsCache.getParticipantDisplayName(participant);
  }

  /**
   * Get threads cached for a given folder
   */
  public final ThreadsCollection getThreadsForFolder(FolderName folderName) {
    return threadsCache.getThreadsForFolder(folderName);
  }

  /**
   * Looks up by thread key. getThreadSummaryById below looks up by id string instead, and either
   * may miss.
   */
  public final ThreadSummary getThreadSummary(ThreadKey threath) {
    return threadsCache.getThreadSummary(threath);
  }

  public final ThreadSummary getThreadSummaryById(String threadId) {
    return threadsCache.getThreadSummaryById(threadId);
  }

  /**
   * Get the messages in a thread.
   */
  public final MessagesCollection getMessagesForThread(ThreadKey threadKey) {
    return threadsCache.getMessagesForThread(threadKey);
  }

  /**
   * Indicates whether an update for a folder is allowed.
   */
  public final boolean isFolderUpdateAllowed(FolderName folderName) {
    return updateRateLimiter.isFolderUpdateAllowed(folderName);
  }

  /**
   * Indicates whether a new update for a folder is due.
   */
  public final boolean isFolderUpdateDue(FolderName folderName) {
    return updateRateLimiter.isFolderUpdateDue(folderName);
  }

  /**
   * @return the freshness param to use for a folder fetch.
   */
  public final DataFreshnessParam getFolderFreshnessParam(FolderName folderName,
      DataFreshnessParam caller) {
    return updateRateLimiter.getFolderFreshnessParam(folderName, caller);
  }

  /**
   * Indicates whether an update for a thread is allowed.
   */
  public final boolean isThreadUpdateAllowed(@Nullable ThreadKey threadKey) {
    return updateRateLimiter.isThreadUpdateAllowed(threadKey);
  }

  /**
   * Indicates whether a new update for a thread is due.
   */
  public final boolean isThreadUpdateDue(@Nullable ThreadKey threadKey) {
    return updateRateLimiter.isThreadUpdateDue(threadKey);
  }

  /**
   * @return the freshness param to use for a thread fetch.
   */
  public final DataFreshnessParam getThreadFreshnessParam(ThreadKey threadKey,
      DataFreshnessParam caller) {
    return updateRateLimiter.getThreadFreshnessParam(threadKey, caller);
  }

  /**
   * Get the timestamp kept for a folder
   */
  public final long getFolderTimestamp(FolderName folderName) {
    return threadsCache.getFolderTimestamp(folderName);
  }

  /**
   * This is the only write in this class. Every other method only reads from a delegate.
   */
  public final void updateThreadLocation(ThreadKey threadKey, Location location, long ageMs) {
    threadsCache.updateThreadLocation(threadKey, location, ageMs);
  }

  /**
   * The device location comes from the location cache, not from any thread's stored location.
   */
  public final Location getLocation() {
    return locationCache.getLocation();
  }

  public final FolderCounts getFolderCounts(FolderName folderName) {
    return threadsCache.getFolderCounts(folderName);
  }

  public final ImmutableList<ThreadSummary> getAllThreads() {
    return threadsCache.getAllThreads();
  }

}
