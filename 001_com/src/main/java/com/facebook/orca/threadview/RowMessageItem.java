package com.facebook.orca.threadview;

import com.facebook.messaging.model.threads.Message;

/** One row of the message list: the message, its sender's name and its receipt (0: none). */
public class RowMessageItem {
  public final Message message;
  public final String senderName;
  public final int receiptText;

  public RowMessageItem(Message message, String senderName, int receiptText) {
    this.message = message;
    this.senderName = senderName;
    this.receiptText = receiptText;
  }
}
