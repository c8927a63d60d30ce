/*
 * Wraps a channel section message and builds an ItemSectionModel from its entry's summary on first
 * request. getSection returns null when the entry or the summary is missing. isEmpty is true only
 * when a summary exists and has no records, so a missing entry or summary counts as not empty.
 */
package com.google.android.apps.youtube.datalib.innertube.model;

import com.google.messages.ExtensionSet;
import com.google.messages.SessionRecord;
import com.google.messages.StatusEnvelope;

public final class ChannelSectionModel {

  private final SessionRecord renderer;
  private ItemSectionModel section;

  public ChannelSectionModel(SessionRecord renderer) {
    this.renderer = renderer;
  }

  public ItemSectionModel getSection() {
    if (section == null && renderer.hasEntry()) {
      ExtensionSet container = renderer.getEntry();
      if (container.hasSummary()) {
        section = new ItemSectionModel(container.getSummary());
      }
    }
    return section;
  }

  public StatusEnvelope getContinuation() {
    return renderer.getCredential();
  }

  public boolean isEmpty() {
    boolean empty = false;
    if (renderer.hasEntry()) {
      ExtensionSet container = renderer.getEntry();
      if (container.hasSummary()) {
        empty = container.getSummary().getRecordCount() <= 0;
      }
    }
    return empty;
  }
}
