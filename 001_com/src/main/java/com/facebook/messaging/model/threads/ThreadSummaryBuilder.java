/*
 * A mutable, chainable holder for every ThreadSummary field: each setter stores one value and
 * returns the builder. build hands the builder itself to ThreadSummary's constructor, which reads
 * each value through the getters. setFrom copies all fifteen fields from an existing summary, so a
 * caller can change a few and build an altered copy while the original stays as it was. Fields
 * never set keep Java defaults: null references, zero longs and unread false; participants is the
 * one exception.
 */
package com.facebook.messaging.model.threads;

import com.facebook.messaging.model.folders.FolderName;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Builds a ThreadSummary, from nothing or from a copy of another. */
public class ThreadSummaryBuilder {
  private ThreadKey threadKey;
  private String threadId;
  private FolderName folder;
  private String name;
  /**
   * Starts as an empty list, so a summary built without setParticipants has no members; without it
   * ThreadSummary's ImmutableList.copyOf would get null and throw.
   */
  private List<ParticipantInfo> participants = ImmutableList.of();
  private long timestampMs;
  private String snippet;
  private ParticipantInfo snippetSender;
  private String adminSnippet;
  private boolean unread;
  private long actionId;
  private long lastVisibleActionId;
  private String draft;
  private long lastReadReceiptTimestampMs;
  private long lastDeliveredReceiptTimestampMs;

  /**
   * Overwrites every field, including ones set before it, so call it first and then the setters
   * whose values should win.
   */
  public ThreadSummaryBuilder setFrom(ThreadSummary summary) {
    threadKey = summary.threadKey;
    threadId = summary.threadId;
    folder = summary.folder;
    name = summary.name;
    // Shares the summary's ImmutableList; the builder only ever replaces this reference, so the
    // source summary's members cannot change through it.
    participants = summary.participants;
    timestampMs = summary.timestampMs;
    snippet = summary.snippet;
    snippetSender = summary.snippetSender;
    adminSnippet = summary.adminSnippet;
    unread = summary.unread;
    actionId = summary.actionId;
    lastVisibleActionId = summary.lastVisibleActionId;
    draft = summary.draft;
    lastReadReceiptTimestampMs = summary.lastReadReceiptTimestampMs;
    lastDeliveredReceiptTimestampMs = summary.lastDeliveredReceiptTimestampMs;
    return this;
  }

  public ThreadSummaryBuilder setThreadKey(ThreadKey threadKey) {
    this.threadKey = threadKey;
    return this;
  }

  public ThreadSummaryBuilder setThreadId(String threadId) {
    this.threadId = threadId;
    return this;
  }

  public ThreadSummaryBuilder setFolder(FolderName folder) {
    this.folder = folder;
    return this;
  }

  public ThreadSummaryBuilder setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * The list is kept as given until build, when ThreadSummary copies it. Changes the caller makes
   * to the list before build show up in the summary; changes after build do not.
   */
  public ThreadSummaryBuilder setParticipants(List<ParticipantInfo> participants) {
    this.participants = participants;
    return this;
  }

  public ThreadSummaryBuilder setTimestampMs(long timestampMs) {
    this.timestampMs = timestampMs;
    return this;
  }

  public ThreadSummaryBuilder setSnippet(String snippet) {
    this.snippet = snippet;
    return this;
  }

  public ThreadSummaryBuilder setSnippetSender(ParticipantInfo snippetSender) {
    this.snippetSender = snippetSender;
    return this;
  }

  public ThreadSummaryBuilder setAdminSnippet(String adminSnippet) {
    this.adminSnippet = adminSnippet;
    return this;
  }

  public ThreadSummaryBuilder setUnread(boolean unread) {
    this.unread = unread;
    return this;
  }

  public ThreadSummaryBuilder setActionId(long actionId) {
    this.actionId = actionId;
    return this;
  }

  public ThreadSummaryBuilder setLastVisibleActionId(long lastVisibleActionId) {
    this.lastVisibleActionId = lastVisibleActionId;
    return this;
  }

  public ThreadSummaryBuilder setDraft(String draft) {
    this.draft = draft;
    return this;
  }

  public ThreadSummaryBuilder setLastReadReceiptTimestampMs(long timestampMs) {
    this.lastReadReceiptTimestampMs = timestampMs;
    return this;
  }

  public ThreadSummaryBuilder setLastDeliveredReceiptTimestampMs(long timestampMs) {
    this.lastDeliveredReceiptTimestampMs = timestampMs;
    return this;
  }

  /**
   * The getters exist so ThreadSummary's constructor can read these private fields; each returns
   * the stored value unchanged.
   */
  public long getLastReadReceiptTimestampMs() {
    return lastReadReceiptTimestampMs;
  }

  public long getLastDeliveredReceiptTimestampMs() {
    return lastDeliveredReceiptTimestampMs;
  }

  public ThreadKey getThreadKey() {
    return threadKey;
  }

  public String getThreadId() {
    return threadId;
  }

  public FolderName getFolder() {
    return folder;
  }

  public String getName() {
    return name;
  }

  public List<ParticipantInfo> getParticipants() {
    return participants;
  }

  public long getTimestampMs() {
    return timestampMs;
  }

  public String getSnippet() {
    return snippet;
  }

  public ParticipantInfo getSnippetSender() {
    return snippetSender;
  }

  public String getAdminSnippet() {
    return adminSnippet;
  }

  public boolean isUnread() {
    return unread;
  }

  public long getActionId() {
    return actionId;
  }

  public long getLastVisibleActionId() {
    return lastVisibleActionId;
  }

  public String getDraft() {
    return draft;
  }

  /**
   * Each call makes a new summary from the current values, so one builder can yield several
   * summaries, and later setter calls leave earlier ones untouched.
   */
  public ThreadSummary build() {
    return new ThreadSummary(this);
  }
}
