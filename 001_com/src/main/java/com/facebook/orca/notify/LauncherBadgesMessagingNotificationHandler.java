/*
 * Counts unread threads in an in-memory set. A non-silenced new message adds its thread, a read
 * removes it and a clear empties it. Any change to the set broadcasts the set's size together with
 * the app's package name. The set is kept up to date even while badging is off; only the broadcast
 * is skipped, so the count is right at the next change after badging is turned on.
 */
package com.facebook.orca.notify;

import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Provider;

/**
 * The launcher icon's badge: the number of threads with unread messages, where badging is on.
 * It is sent to the launcher as its badge-count broadcast.
 */
public class LauncherBadgesMessagingNotificationHandler extends AbstractMessagingNotificationHandler {
  static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

  private final Context context;
  private final Provider<Boolean> isAppIconBadgingEnabledProvider;
  /**
   * Holds thread ids, not messages. For example, messages in threads A, A and B give a badge of 2.
   */
  private final Set<String> unreadThreads = new HashSet<String>();

  public LauncherBadgesMessagingNotificationHandler(Context context,
      Provider<Boolean> isAppIconBadgingEnabledProvider) {
    this.context = context;
    this.isAppIconBadgingEnabledProvider = isAppIconBadgingEnabledProvider;
  }

  @Override
  protected void onNewMessageNotify(NewMessageNotification notification) {
    // Silenced messages never count. add returns false for a thread already in the set, so a
    // second message there sends no broadcast.
    if (!notification.alertDisposition.isSilenced()
        && unreadThreads.add(notification.message.threadId)) {
      updateBadge();
    }
  }

  @Override
  public void onThreadRead(String threadId) {
    // A read of a thread not in the set changes nothing and sends nothing.
    if (unreadThreads.remove(threadId)) {
      updateBadge();
    }
  }

  @Override
  public void onClearNotifications() {
    unreadThreads.clear();
    // Clearing always broadcasts, even when the set was already empty, so the launcher gets a
    // count of 0.
    updateBadge();
  }

  private void updateBadge() {
    // The gatekeeper is read on every update, so a change to it takes effect at the next
    // broadcast.
    if (!isAppIconBadgingEnabledProvider.get()) {
      return;
    }
    Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
    intent.putExtra("badge_count", unreadThreads.size());
    intent.putExtra("badge_count_package_name", context.getPackageName());
    context.sendBroadcast(intent);
  }
}
