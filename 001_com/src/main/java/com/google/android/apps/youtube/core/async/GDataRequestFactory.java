package com.google.android.apps.youtube.core.async;

import android.net.Uri;

import java.util.Map;

import com.google.android.youtube.R;

/** Makes the GData requests for feeds and entries, paged by the factory's page size. */
public class GDataRequestFactory {

  /** The period a standard feed covers, with its label. */
  public enum TimeFilter {
    TODAY("today", R.string.time_filter_today),
    THIS_WEEK("this_week", R.string.time_filter_this_week),
    THIS_MONTH("this_month", R.string.time_filter_this_month),
    ALL_TIME("all_time", R.string.time_filter_all_time);

    public final String param;
    public final int stringId;

    TimeFilter(String param, int stringId) {
      this.param = param;
      this.stringId = stringId;
    }
  }

  /** The standard video feeds. */
  public enum StandardFeed {
    TOP_RATED, TOP_FAVORITES, MOST_VIEWED, MOST_DISCUSSED
  }

  /** The live event feeds. */
  public enum LiveFeed {
    FEATURED, LIVE_NOW, UPCOMING, RECENTLY_BROADCASTED
  }

  /** The feeds of a channel. */
  public enum ChannelFeed {
  }

  /** Why a video is reported. */
  public enum ComplaintReason {
  }

  private final int pageSize;
  private final Map<String, String> headers;

  public GDataRequestFactory(int pageSize) {
    this(null, pageSize, java.util.Collections.<String, String>emptyMap(), null);
  }

  /** Requests carry the given headers and user agent; the authenticator signs them in. */
  public GDataRequestFactory(GDataAuthenticator authenticator, int pageSize,
      Map<String, String> headers, String userAgent) {
    this.pageSize = pageSize;
    this.headers = new java.util.HashMap<String, String>(headers);
    if (userAgent != null) {
      this.headers.put("User-Agent", userAgent);
    }
  }

  /** The headers every GData request carries. */
  public Map<String, String> getHeaders() {
    return headers;
  }

  public static GDataRequest uriRequest(Uri uri) {
    return new GDataRequest(uri);
  }

  /** A video's entry; the Uri is relative to the feeds root, where the client sends it. */
  public GDataRequest videoRequest(String videoId) {
    return new GDataRequest(Uri.parse("videos/" + Uri.encode(videoId)));
  }

  /** A channel's entry, relative to the feeds root as videoRequest. */
  public GDataRequest channelRequest(String channelName) {
    return new GDataRequest(Uri.parse("channels/" + Uri.encode(channelName)));
  }

  public GDataRequest playlistRequest(Uri contentUri) {
    return new GDataRequest(contentUri);
  }

  /** The first page of a playlist's videos. */
  public GDataRequest playlistVideosRequest(Uri contentUri) {
    return pagedRequest(contentUri);
  }

  /** The first page of the videos related to a video. */
  public GDataRequest relatedVideosRequest(Uri relatedUri) {
    return pagedRequest(relatedUri);
  }

  private GDataRequest pagedRequest(Uri feedUri) {
    return new GDataRequest(feedUri.buildUpon()
        .appendQueryParameter("start-index", "1")
        .appendQueryParameter("max-results", String.valueOf(pageSize))
        .build());
  }
}
