package com.facebook.orca.threadview;

import com.facebook.R;
import com.facebook.messaging.model.threads.Message;
import com.facebook.messaging.model.threads.MessageType;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.UserKey;
import com.google.common.base.Objects;

import javax.inject.Provider;

/**
 * The receipt a message of the viewer shows: sending, failed, or (for the newest one) seen or
 * delivered as far as the other members' receipts reach, where receipts are shown.
 */
public class MessageReceiptCalculationUtil {
  private final Provider<UserKey> viewerKeyProvider;
  private final Provider<Boolean> isDisplayOfDeliveryReceiptsEnabledProvider;

  public MessageReceiptCalculationUtil(Provider<UserKey> viewerKeyProvider,
      Provider<Boolean> isDisplayOfDeliveryReceiptsEnabledProvider) {
    this.viewerKeyProvider = viewerKeyProvider;
    this.isDisplayOfDeliveryReceiptsEnabledProvider = isDisplayOfDeliveryReceiptsEnabledProvider;
  }

  /** The receipt text's string id, 0 for none. */
  public int getReceiptText(ThreadSummary thread, Message message, boolean isNewestOfViewer) {
    if (message.type == MessageType.PENDING_SEND) {
      return R.string.message_status_sending;
    }
    if (message.type == MessageType.FAILED_SEND) {
      return R.string.message_status_failed;
    }
    if (!isNewestOfViewer || !isDisplayOfDeliveryReceiptsEnabledProvider.get()
        || message.senderInfo == null
        || !Objects.equal(message.senderInfo.getUserKey(), viewerKeyProvider.get())) {
      return 0;
    }
    if (thread.lastReadReceiptTimestampMs >= message.timestampMs) {
      return R.string.message_status_seen;
    }
    if (thread.lastDeliveredReceiptTimestampMs >= message.timestampMs) {
      return R.string.message_status_delivered;
    }
    return 0;
  }

  public boolean isFromViewer(Message message) {
    return message.senderInfo != null
        && Objects.equal(message.senderInfo.getUserKey(), viewerKeyProvider.get());
  }
}
