package com.facebook.messaging.model.threads;

import com.facebook.inject.InjectorLike;
import com.google.common.base.Strings;

import javax.inject.Singleton;

/**
 * Questions asked of a message.
 */
@Singleton
public class MessageUtil {
  private static MessageUtil instance;

  public static synchronized MessageUtil getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new MessageUtil();
    }
    return instance;
  }

  public boolean hasOfflineThreadingId(Message message) {
    return !Strings.isNullOrEmpty(message.offlineThreadingId);
  }

  /** Messages the server writes about the thread itself (members added, name changed, ...). */
  public static boolean isAdminMessage(Message message) {
    return message.type == MessageType.ADMIN;
  }

  public static boolean isPendingOrFailed(Message message) {
    return message.type == MessageType.PENDING_SEND || message.type == MessageType.FAILED_SEND;
  }

  public static boolean isSticker(Message message) {
    return !Strings.isNullOrEmpty(message.stickerId);
  }

  /** The like sticker, shown as its emoji. */
  public static boolean isEmojiSticker(Message message) {
    return EMOJI_STICKER_ID.equals(message.stickerId);
  }

  /** Admin messages and the viewer's own sends raise no alert. */
  public static boolean isNonAlertingMessage(Message message) {
    return isAdminMessage(message) || isPendingOrFailed(message);
  }

  public static final String EMOJI_STICKER_ID = "369239263222822";
}
