package com.facebook.messaging.model.threads;

import com.facebook.messaging.model.folders.FolderName;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * What the thread list shows of one thread: its members, its newest message's snippet and time,
 * whether it is unread, and the draft the viewer left in it.
 */
public class ThreadSummary {
  public final ThreadKey threadKey;
  public final String threadId;
  @Nullable public final FolderName folder;
  @Nullable public final String name;
  public final ImmutableList<ParticipantInfo> participants;
  public final long timestampMs;
  @Nullable public final String snippet;
  @Nullable public final ParticipantInfo snippetSender;
  @Nullable public final String adminSnippet;
  public final boolean unread;
  public final long actionId;
  public final long lastVisibleActionId;
  @Nullable public final String draft;
  /** Until when the other members have read the thread, and had its messages delivered. */
  public final long lastReadReceiptTimestampMs;
  public final long lastDeliveredReceiptTimestampMs;

  ThreadSummary(ThreadSummaryBuilder builder) {
    this.threadKey = builder.getThreadKey();
    this.threadId = builder.getThreadId();
    this.folder = builder.getFolder();
    this.name = builder.getName();
    this.participants = ImmutableList.copyOf(builder.getParticipants());
    this.timestampMs = builder.getTimestampMs();
    this.snippet = builder.getSnippet();
    this.snippetSender = builder.getSnippetSender();
    this.adminSnippet = builder.getAdminSnippet();
    this.unread = builder.isUnread();
    this.actionId = builder.getActionId();
    this.lastVisibleActionId = builder.getLastVisibleActionId();
    this.draft = builder.getDraft();
    this.lastReadReceiptTimestampMs = builder.getLastReadReceiptTimestampMs();
    this.lastDeliveredReceiptTimestampMs = builder.getLastDeliveredReceiptTimestampMs();
  }

  public static ThreadSummaryBuilder newBuilder() {
    return new ThreadSummaryBuilder();
  }
}
