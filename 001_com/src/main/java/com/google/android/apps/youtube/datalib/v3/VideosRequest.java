/*
 * Builds a GET list request for the videos resource, preset to five parts including statistics and
 * status, and filterable by a comma-joined id list.
 */
package com.google.android.apps.youtube.datalib.v3;

import android.text.TextUtils;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

/**
 * A request for accessing various portions of YouTube videos.
 */
public final class VideosRequest extends ListRequest {

  final DataApi api5;

  VideosRequest(DataApi dataApi, byte b) {
    this(dataApi);
  }

  private VideosRequest(DataApi dataApi) {
    super(dataApi, "videos", ProtoResponseParser.videosParser(), (byte) 0);
    this.api5 = dataApi;
    parts("id", "snippet", "contentDetails", "statistics", "status");
  }

  /**
   * Restricts the request to the given video ids.
   */
  public final VideosRequest byIds(String... videoIds) {
    Preconditions.checkNotNull(videoIds);
    boolean z = true;
    if (videoIds.length <= 0) {
      z = false;
    }
    Preconditions.checkArgument(z);
    // Arguments are checked before claiming, so an empty array leaves the filter slot free; a
    // second byIds call throws IllegalStateException.
    claimFilter();
    this.queryParams.put("id", TextUtils.join(",", videoIds));
    return this;
  }
}
