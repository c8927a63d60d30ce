package com.facebook.feed.analytics;

import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * Builds the news feed's analytics events, each carrying the tracking codes of the unit it is
 * about.
 */
public class NewsFeedAnalyticsEventBuilder {
  private static final NewsFeedAnalyticsEventBuilder INSTANCE = new NewsFeedAnalyticsEventBuilder();

  public static NewsFeedAnalyticsEventBuilder getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  /** The viewer tapped a sponsored unit's menu item: its tracking and impression data. */
  public static HoneyClientEvent buildSponsoredClickEvent(JsonNode tracking, String impressionData) {
    HoneyClientEvent event = new HoneyClientEvent("sponsored_menu_click");
    event.addParameter("tracking", tracking == null ? null : tracking.toString());
    event.addParameter("impression_data", impressionData);
    return event;
  }

  /** The viewer chose a story menu action (delete, hide, edit, ...) on a unit. */
  public final HoneyClientEvent buildStoryMenuActionEvent(String action, String tracking) {
    HoneyClientEvent event = new HoneyClientEvent("feed_story_menu_action");
    event.addParameter("action", action);
    event.addParameter("tracking", tracking);
    return event;
  }
}
