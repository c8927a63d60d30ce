/*
 * Picks the one-line snippet for a thread by checking in order and returning at the first match.
 * The checks are: the admin snippet, a raw snippet with no known sender, the viewer's own message,
 * and a group message. Only resources and dataCache feed the result.
 */
package com.facebook.orca.threads;

import android.content.res.Resources;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.orca.cache.DataCache;
import com.facebook.orca.cache.ThreadDisplayCache;
import com.facebook.orca.notify.NotificationSettingsUtil;
import com.facebook.ui.emoji.EmojiUtil;
import com.google.common.base.Objects;

import javax.inject.Provider;

/**
 * The snippet line the thread list shows under a thread's name: a note about the thread as it
 * is, else the newest message's text, led by its sender's first name in group threads and by
 * "You" for the viewer's own.
 */
public class ThreadSnippetDisplayUtil {
  private final Resources resources;
  private final DataCache dataCache;
  private final ThreadDisplayCache threadDisplayCache;
  private final EmojiUtil emojiUtil;
  private final ThreadUnreadCountUtil threadUnreadCountUtil;
  private final NotificationSettingsUtil notificationSettingsUtil;
  private final Provider<Boolean> isNeueModeEnabledProvider;

  public ThreadSnippetDisplayUtil(Resources resources, DataCache dataCache,
      ThreadDisplayCache threadDisplayCache, EmojiUtil emojiUtil,
      ThreadUnreadCountUtil threadUnreadCountUtil,
      NotificationSettingsUtil notificationSettingsUtil, Provider<Boolean> isNeueModeEnabledProvider) {
    this.resources = resources;
    this.dataCache = dataCache;
    this.threadDisplayCache = threadDisplayCache;
    this.emojiUtil = emojiUtil;
    this.threadUnreadCountUtil = threadUnreadCountUtil;
    this.notificationSettingsUtil = notificationSettingsUtil;
    this.isNeueModeEnabledProvider = isNeueModeEnabledProvider;
  }

  public String getSnippet(ThreadSummary thread) {
    // An admin snippet wins even when a normal snippet and sender exist.
    if (thread.adminSnippet != null) {
      return thread.adminSnippet;
    }
    // With no snippet or no sender there is nothing to prefix, so the snippet is returned as it
    // stands, possibly null.
    if (thread.snippet == null || thread.snippetSender == null) {
      return thread.snippet;
    }
    if (Objects.equal(thread.snippetSender.getUserKey(), dataCache.getCurrentUserKey())) {
      // The viewer's own message uses the thread_snippet_you format string with the snippet as its
      // argument.
      return resources.getString(com.facebook.R.string.thread_snippet_you, thread.snippet);
    }
    // More than two participants counts as a group. Example: 3 members, sender "Ann", snippet "hi"
    // gives "Ann: hi". A two-person thread gets no prefix.
    if (thread.participants.size() > 2) {
      return dataCache.getParticipantDisplayName(thread.snippetSender) + ": " + thread.snippet;
    }
    return thread.snippet;
  }
}
