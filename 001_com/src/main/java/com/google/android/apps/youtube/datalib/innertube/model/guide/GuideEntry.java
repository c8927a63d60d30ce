/*
 * Models one guide navigation entry built from a DetailedRecord2. Its identity renderer, endpoint,
 * title, URL label and badge count are fixed at construction, while the dismissed flag can be
 * changed afterwards. ToggleGuideEntry passes itself as an optional Selectable parent for its
 * sub-entries, which lets isParentSelected report whether that toggle is on. Entries without a
 * parent count as selected. matchesRenderer compares this entry's identity renderer with another
 * renderer so callers can find the entry that belongs to it.
 */
package com.google.android.apps.youtube.datalib.innertube.model.guide;

import android.text.TextUtils;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.innertube.model.NavigationEndpoint;
import com.google.messages.ConfigInfo2;
import com.google.messages.DetailedRecord2;
import com.google.messages.HistoryInfo;
import com.google.messages.ProfileInfo;
import com.google.messages.RootMessage;
import com.google.messages.TextRecord;
import com.google.messages.TextValue;
import com.google.messages.Token;

public class GuideEntry {

  protected final RootMessage renderer;
  protected final String title;
  protected final String url;
  protected final int badgeCount;
  protected NavigationEndpoint endpoint;
  protected boolean dismissed;
  private final Selectable parent;

  /**
   * Package-private constructor for subclasses that set up their own state. It leaves renderer,
   * title and url null and badgeCount zero. ToggleGuideEntry uses it and supplies its own
   * getTitle.
   */
  GuideEntry() {
    this.renderer = null;
    this.title = null;
    this.url = null;
    this.badgeCount = 0;
    parent = null;
  }

  public GuideEntry(DetailedRecord2 guideEntryRenderer) {
    this(guideEntryRenderer, null);
  }

  public GuideEntry(DetailedRecord2 guideEntryRenderer, Selectable parent) {
    Preconditions.checkNotNull(guideEntryRenderer);
    // Only the name is required. The identity, location, label and priority are copied without
    // checks.
    Preconditions.checkNotNull((Object) guideEntryRenderer.getName());
    renderer = guideEntryRenderer.getIdentity();
    endpoint = new NavigationEndpoint(guideEntryRenderer.getLocation());
    title = guideEntryRenderer.getName();
    url = guideEntryRenderer.getLabel();
    // The badge count is taken from the priority field.
    badgeCount = guideEntryRenderer.getPriority();
    this.parent = parent;
  }

  public final RootMessage getRenderer() {
    return renderer;
  }

  public final NavigationEndpoint getEndpoint() {
    return endpoint;
  }

  public String getTitle() {
    return title;
  }

  public final String getUrl() {
    return url;
  }

  public final boolean isDismissed() {
    return dismissed;
  }

  public final void setDismissed(boolean dismissed) {
    this.dismissed = dismissed;
  }

  public final boolean isParentSelected() {
    // For example, a sub-entry of a toggle returns true only while that toggle's selected flag is
    // true. A top-level entry, whose parent is null, returns true.
    return parent != null ? parent.isSelected() : true;
  }

  public final boolean matchesRenderer(RootMessage comparisonRenderer) {
    // Renderers of the same kind match when their identifying values are equal.
    Preconditions.checkNotNull(comparisonRenderer);
    // Kinds are tried in a fixed order, and the first kind present on both renderers decides the
    // result. If both carry request and stats, only the request titles are compared.
    // TextUtils.equals treats two null values as equal, so two request renderers without titles
    // match.
    if (renderer.hasRequest() && comparisonRenderer.hasRequest()) {
      TextRecord requestRenderer = renderer.getRequest();
      TextRecord comparisonRequestRenderer = comparisonRenderer.getRequest();
      return TextUtils.equals(requestRenderer.getTitle(),
                              comparisonRequestRenderer.getTitle());
    } else if (renderer.hasStats() && comparisonRenderer.hasStats()) {
      Token statsRenderer = renderer.getStats();
      Token comparisonStatsRenderer = comparisonRenderer.getStats();
      return TextUtils.equals(statsRenderer.getValue(),
                              comparisonStatsRenderer.getValue());
    } else if (renderer.hasQuota() && comparisonRenderer.hasQuota()) {
      TextValue reportRenderer = renderer.getQuota();
      TextValue comparisonReportRenderer = comparisonRenderer.getQuota();
      return TextUtils.equals(reportRenderer.getText(),
                              comparisonReportRenderer.getText());
    } else if (renderer.hasProfile() && comparisonRenderer.hasProfile()) {
      ProfileInfo subscriptionAddedRenderer = renderer.getProfile();
      ProfileInfo comparisonSubscriptionAddedRenderer =
          comparisonRenderer.getProfile();
      return TextUtils.equals(subscriptionAddedRenderer.getId(),
          comparisonSubscriptionAddedRenderer.getId());
    } else if (renderer.hasHistory() && comparisonRenderer.hasHistory()) {
      HistoryInfo subscriptionRemovedRenderer = renderer.getHistory();
      HistoryInfo comparisonSubscriptionRemovedRenderer =
          comparisonRenderer.getHistory();
      return TextUtils.equals(subscriptionRemovedRenderer.getId(),
                              comparisonSubscriptionRemovedRenderer.getId());
    } else if (renderer.hasConfig() && comparisonRenderer.hasConfig()) {
      ConfigInfo2 newUploadsRenderer = renderer.getConfig();
      ConfigInfo2 comparisonNewUploadsRenderer = comparisonRenderer.getConfig();
      return TextUtils.equals(newUploadsRenderer.getId(),
                              comparisonNewUploadsRenderer.getId());
    } else {
      // Events renderers are not compared by any value, so any two that both have events match.
      // When no kind is shared, the result is false.
      return renderer.hasEvents() && comparisonRenderer.hasEvents();
    }
  }
}
