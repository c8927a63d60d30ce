/*
 * Turns a thread's message collection into display rows. Each row carries the message, its
 * sender's name and a receipt from MessageReceiptCalculationUtil. The input list is walked front
 * to back and written into an array in reverse, so the first input message becomes the last row.
 * Only receiptCalculationUtil takes part in building the rows.
 */
package com.facebook.orca.threadview;

import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.threads.Message;
import com.facebook.messaging.model.threads.MessageUserUtil;
import com.facebook.messaging.model.threads.MessageUtil;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.orca.attachments.AttachmentDataFactory;
import com.google.common.collect.ImmutableList;

import javax.inject.Provider;

/**
 * Makes the message list's rows, oldest first: each message with its sender's name, and the
 * receipts of the viewer's messages.
 */
public class RowMessageItemGenerator {
  private final MessageReceiptCalculationUtil receiptCalculationUtil;
  private final MessageUserUtil messageUserUtil;
  private final RowItemUiUtil rowItemUiUtil;
  private final AttachmentDataFactory attachmentDataFactory;
  private final Provider<Boolean> isNeueModeEnabledProvider;
  private final MessageUtil messageUtil;
  private final MessageDetailViewManager messageDetailViewManager;

  public RowMessageItemGenerator(MessageReceiptCalculationUtil receiptCalculationUtil,
      MessageUserUtil messageUserUtil, RowItemUiUtil rowItemUiUtil,
      AttachmentDataFactory attachmentDataFactory, Provider<Boolean> isNeueModeEnabledProvider,
      MessageUtil messageUtil, MessageDetailViewManager messageDetailViewManager) {
    this.receiptCalculationUtil = receiptCalculationUtil;
    this.messageUserUtil = messageUserUtil;
    this.rowItemUiUtil = rowItemUiUtil;
    this.attachmentDataFactory = attachmentDataFactory;
    this.isNeueModeEnabledProvider = isNeueModeEnabledProvider;
    this.messageUtil = messageUtil;
    this.messageDetailViewManager = messageDetailViewManager;
  }

  public ImmutableList<RowMessageItem> generate(ThreadSummary thread, MessagesCollection messages) {
    ImmutableList.Builder<RowMessageItem> rows = ImmutableList.builder();
    // Becomes true once a message has been marked as the viewer's newest, so at most one message
    // per call gets that mark.
    boolean newestOfViewerSeen = false;
    ImmutableList<Message> newestFirst = messages.getMessages();
    RowMessageItem[] oldestFirst = new RowMessageItem[newestFirst.size()];
    for (int i = 0; i < newestFirst.size(); i++) {
      Message message = newestFirst.get(i);
      boolean isNewestOfViewer = false;
      // The mark goes to the first message in input order that is neither pending nor failed and
      // is from the viewer. Example: input [viewer sending, viewer sent, other] marks the second
      // message. Pending and failed messages still get their own sending or failed receipt.
      if (!newestOfViewerSeen && !MessageUtil.isPendingOrFailed(message)
          && receiptCalculationUtil.isFromViewer(message)) {
        isNewestOfViewer = true;
        newestOfViewerSeen = true;
      }
      // Index i goes to slot size-1-i. With 3 messages, 0 goes to 2, 1 stays at 1, and 2 goes to
      // 0. The sender name is null when senderInfo is missing.
      oldestFirst[newestFirst.size() - 1 - i] = new RowMessageItem(message,
          message.senderInfo == null ? null : message.senderInfo.name,
          receiptCalculationUtil.getReceiptText(thread, message, isNewestOfViewer));
    }
    // An empty collection gives an empty list.
    return rows.add(oldestFirst).build();
  }
}
