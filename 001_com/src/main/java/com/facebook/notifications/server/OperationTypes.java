/*
 * The seven OperationType constants that name the notifications queue's operations. The service
 * handler and the content provider filter compare against them with equals. A new type must
 * therefore be handled in the service handler, and also in the filter if it changes local state.
 * The private constructor keeps the class from being instantiated.
 */
package com.facebook.notifications.server;

import com.facebook.fbservice.service.OperationType;

/** The operations of the notifications queue. */
public final class OperationTypes {
  public static final OperationType FETCH_NOTIFICATIONS = new OperationType("fetch_notifications");
  public static final OperationType FETCH_MORE_NOTIFICATIONS =
      new OperationType("fetch_more_notifications");
  public static final OperationType MARK_NOTIFICATIONS_SEEN =
      new OperationType("mark_notifications_seen");
  public static final OperationType MARK_NOTIFICATIONS_READ =
      new OperationType("mark_notifications_read");
  public static final OperationType SYNC_NOTIFICATIONS = new OperationType("sync_notifications");
  public static final OperationType DELETE_NOTIFICATIONS = new OperationType("delete_notifications");
  public static final OperationType FETCH_JEWEL_COUNT = new OperationType("fetch_jewel_count");

  private OperationTypes() {}
}
