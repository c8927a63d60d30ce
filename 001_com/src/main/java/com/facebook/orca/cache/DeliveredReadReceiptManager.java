/*
 * Sends delivered and read receipts for a thread to the server as fire-and-forget service
 * operations. Both send methods first find the cached ThreadSummary, either by the server thread
 * id or, when that id is empty, by the thread key for the other user. They then put a params
 * object into a Bundle and start the matching operation without waiting for it. Delivered receipts
 * also tell the reliability logger whether they were sent or dropped for a missing thread, while
 * read receipts first advance the database clock.
 */
package com.facebook.orca.cache;

import android.os.Bundle;

import com.facebook.analytics.ReliabilityAnalyticsLogger;
import com.facebook.common.util.StringUtil;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.BlueServiceOperationFactory$Operation;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.inject.InjectorLike;
import com.facebook.messaging.model.threads.ThreadKey;
import com.facebook.messaging.model.threads.ThreadKeyFactory;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.orca.database.DbClock;
import com.facebook.orca.server.OperationTypes;
import com.facebook.orca.service.model.DeliveredReceiptParams;
import com.facebook.orca.service.model.ReadReceiptParams;
import com.facebook.user.model.UserKey;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A manager for recording delivered and read receipts with the server. This does not guarantee
 * the receipt will be recorded with the server it only makes the calls,
 */
@ThreadSafe
public class DeliveredReadReceiptManager {

  private static final Class<?> TAG = DeliveredReadReceiptManager.class;

  private final BlueServiceOperationFactory operationFactory;
  private final DataCache dataCache;
  private final ReliabilityAnalyticsLogger analyticsLogger;
  private final ThreadKeyFactory threadKeyFactory;
  private final DbClock dbClock;

  /**
   * Each call builds a new manager, because getInstance keeps no instance here. The data cache is
   * resolved by class, and the other dependencies use their own static getInstance lookups.
   */
  private static DeliveredReadReceiptManager createInstance(InjectorLike injector) {
    return new DeliveredReadReceiptManager((BlueServiceOperationFactory) DefaultBlueServiceOperationFactory.getInstance(injector), injector.getInstance(DataCache.class), (ReliabilityAnalyticsLogger) ReliabilityAnalyticsLogger.getInstance(injector), (ThreadKeyFactory) ThreadKeyFactory.getInstance(injector), (DbClock) DbClock.getInstance(injector));
  }

  public static DeliveredReadReceiptManager getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  /**
   * Returns a provider that defers construction until its get is called, and that yields a new
   * manager through getInstance each time.
   */
  public static Provider<DeliveredReadReceiptManager> getProvider(InjectorLike injector) {
    return new DeliveredReadReceiptManager__com_facebook_orca_cache_DeliveredReadReceiptManager__INJECTED_BY_TemplateInjector(injector);
  }

  @Inject
  public DeliveredReadReceiptManager(BlueServiceOperationFactory operationFactory,
      DataCache dataCache,
      ReliabilityAnalyticsLogger analyticsLogger,
      ThreadKeyFactory threadKeyFactory,
      DbClock dbClock) {
    this.operationFactory = operationFactory;
    this.dataCache = dataCache;
    this.analyticsLogger = analyticsLogger;
    this.threadKeyFactory = threadKeyFactory;
    this.dbClock = dbClock;
  }

  /**
   * Sends a delivered notification to the server. This is done best effort, there is no
   * promise this event will be recorded
   */
  public final void sendDeliveredReceipt(UserKey otherUserFbId, String threadFbId,
      String timestamp) {
    ThreadSummary threadSummary;
    // An empty or null thread id means only the other user is known, so the thread key derived for
    // that user is used instead.
    if (StringUtil.isEmpty((CharSequence) threadFbId)) {
      ThreadKey threadKey = threadKeyFactory.forOtherUser(otherUserFbId);
      threadSummary = dataCache.getThreadSummary(threadKey);
    } else {
      threadSummary = dataCache.getThreadSummaryById(threadFbId);

      // The id may not be in the cache, so the lookup falls back to the other user's thread key
      // before giving up.
      if (threadSummary == null) {
        ThreadKey threadKey = threadKeyFactory.forOtherUser(otherUserFbId);
        threadSummary = dataCache.getThreadSummary(threadKey);
      }
    }

    // With no cached thread nothing is sent, and the drop is logged with the given id and
    // timestamp.
    if (threadSummary == null) {
      analyticsLogger.logDeliveredReceiptThreadMissing(threadFbId, timestamp);
    } else {
      DeliveredReceiptParams deliveredReceiptParams = new DeliveredReceiptParams(
          threadSummary.threadKey, otherUserFbId, timestamp);

      Bundle params = new Bundle();
      params.putParcelable("deliveredReceiptParams", deliveredReceiptParams);
      BlueServiceOperationFactory$Operation op = operationFactory.newInstance(OperationTypes.SEND_DELIVERED_RECEIPT, params);
      // The operation is marked fire-and-forget before it starts and no reference is kept, so no
      // result or failure comes back to the caller.
      op.setFireAndForget();
      op.start();

      analyticsLogger.logDeliveredReceiptSent(threadSummary.threadId, timestamp);
    }
  }

  /**
   * Sends a read notification to the server. This is done best effort, there is no promise this
   * event will be recorded
   */
  public final void sendReadReceipt(UserKey otherUserFbId, String threadFbId, long timestamp) {
    // The clock is updated with the receipt timestamp before the lookup, so it advances even when
    // no cached thread is found.
    dbClock.update(timestamp);

    ThreadSummary threadSummary;
    if (StringUtil.isEmpty((CharSequence) threadFbId)) {
      ThreadKey threadKey = threadKeyFactory.forOtherUser(otherUserFbId);
      threadSummary = dataCache.getThreadSummary(threadKey);
    } else {
      // There is no fallback here, unlike for delivered receipts. A non-empty id that is not
      // cached leaves the summary null, and then nothing is sent or logged.
      threadSummary = dataCache.getThreadSummaryById(threadFbId);
    }

    if (threadSummary != null) {
      ReadReceiptParams readReceiptParams = new ReadReceiptParams(threadSummary,
          otherUserFbId,
          timestamp);

      Bundle params = new Bundle();
      params.putParcelable("readReceiptParams", readReceiptParams);
      BlueServiceOperationFactory$Operation op = operationFactory.newInstance(OperationTypes.SEND_READ_RECEIPT, params);
      op.setFireAndForget();
      op.start();
    }
  }
}
