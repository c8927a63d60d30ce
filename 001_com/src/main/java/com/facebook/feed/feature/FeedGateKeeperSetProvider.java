/*
 * Supplies a fixed set of gatekeeper name strings through the GatekeeperSetProvider interface. It
 * has a no-argument injectable constructor, so the injector or
 * FeedGateKeeperSetProviderAutoProvider can build it. The class holds no state, and each call to
 * getGatekeepers returns a set with the same names.
 */
package com.facebook.feed.feature;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

public class FeedGateKeeperSetProvider implements GatekeeperSetProvider {
  /**
   * No dependencies are injected; the empty constructor only marks the class as one the injector
   * can build.
   */
  @Inject
  public FeedGateKeeperSetProvider() {
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // The names are plain literals collected into one immutable set, so a repeated literal would
    // be kept once. One of them, fb4a_vpv_logging, is also registered as an experiment name in
    // NewsFeedExperimentSpecificationHolder.
    return ImmutableSet.of(
        "fb4a_chunked_feed_fetch",
            "gysj_unit_android",
            "android_load_lower_resolution_on_slow_connection",
            "neko_polling_android",
            "android_save_pages",
            "android_pymk_feed_infinite_scroll",
            "android_feed_scroll_perf_logging",
            "message_growth_share_to_message_android",
            "pg_fb4a_is_playing_feed_unit",
            "android_webp_in_newsfeed",
            "android_webp_in_newsfeed_for_gb",
            "fb4a_vpv_logging",
            "fb4a_read_comment_attachments",
            "fb4a_empty_feed_find_friends",
            "pyml_feed_chaining_android",
            "android_sponsored_logging_organic_retry",
            "android_sponsored_logging_explicit_retry",
            "ads_mobile_analytic_impressions",
            "ads_mobile_analytics_impressions_double_logging",
            "client_ad_min_spacing_invalidation",
            "client_ad_first_position_invalidation",
            "fb4a_feed_aspect_ratio_images",
            "android_data_usage_reduction",
            "fb4a_story_message_permalink",
            "fb4a_message_click_open_flyout",
            "android_sponsored_logging_on_idle",
            "sponsored_impressions_log_insertion_enabled",
            "sponsored_impressions_log_viewability_enabled",
            "sponsored_impressions_log_duration_enabled",
            "sponsored_impressions_log_non_viewability_enabled",
            "sponsored_impressions_waterfall_enabled",
            "pubcontent_connection_holdout_2014",
            "fbandroid_photo_comment_progress_bar",
            "fb4a_vpv_duration"
    );
  }
}
