package com.google.android.apps.youtube.datalib.innertube.model;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.messages.SessionRecord;
import com.google.messages.StatusEnvelope;

import java.util.ArrayList;
import java.util.List;

/**
 * The browse service's answer: the page's title (its header) and its sections (its tabs), with
 * the continuation of the page.
 */
public final class BrowseResponse {
  private final SessionRecord response;
  private final ChannelSectionModel content;

  public BrowseResponse(SessionRecord response) {
    this.response = Preconditions.checkNotNull(response);
    this.content = new ChannelSectionModel(response);
  }

  public boolean isEmpty() {
    return content.getSection() == null || content.isEmpty();
  }

  public String getHeader() {
    return response.getLabel();
  }

  /** The page's sections; one section list. */
  public List<ItemSectionModel> getTabs() {
    List<ItemSectionModel> tabs = new ArrayList<ItemSectionModel>();
    if (content.getSection() != null) {
      tabs.add(content.getSection());
    }
    return tabs;
  }

  public StatusEnvelope getContinuation() {
    return content.getContinuation();
  }
}
