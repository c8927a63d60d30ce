/*
 * Holds the operation keys that MessagesServiceModule registers against the messages queue, each
 * wrapping a string name.
 */
package com.facebook.orca.server;

import com.facebook.fbservice.service.OperationType;

/** The operations of the messages queue. */
public final class OperationTypes {
  /**
   * MessagesServiceManager checks only this type at startup, so it stands in for the whole set the
   * module registers.
   */
  public static final OperationType FETCH_THREAD_LIST = new OperationType("fetch_thread_list");
  public static final OperationType FETCH_THREAD = new OperationType("fetch_thread");
  public static final OperationType SEND_MESSAGE = new OperationType("send_message");
  public static final OperationType MARK_THREAD_READ = new OperationType("mark_thread_read");
  public static final OperationType ARCHIVE_THREAD = new OperationType("archive_thread");
  public static final OperationType MARK_THREAD_SPAM = new OperationType("mark_thread_spam");
  public static final OperationType SAVE_DRAFT = new OperationType("save_draft");
  public static final OperationType SEND_DELIVERED_RECEIPT =
      new OperationType("send_delivered_receipt");
  public static final OperationType SEND_READ_RECEIPT = new OperationType("send_read_receipt");

  /**
   * The private constructor keeps this a holder of constants that is never instantiated.
   */
  private OperationTypes() {
  }
}
