/*
 * Builds a GET list request for the channels resource, preset to the id and snippet parts, with
 * setters for an id filter and a result limit.
 */
package com.google.android.apps.youtube.datalib.v3;

import android.text.TextUtils;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

/**
 * A request for accessing YouTube channels.
 */
public final class ChannelsRequest extends ListRequest {

  final DataApi api4;

  ChannelsRequest(DataApi dataApi, byte b) {
    this(dataApi);
  }

  private ChannelsRequest(DataApi dataApi) {
    super(dataApi, "channels", ProtoResponseParser.channelsParser(), (byte) 0);
    this.api4 = dataApi;
    parts("id", "snippet");
  }

  public final ChannelsRequest byIds(String... channelIds) {
    Preconditions.checkNotNull(channelIds);
    boolean z = true;
    if (channelIds.length <= 0) {
      z = false;
    }
    Preconditions.checkArgument(z);
    // Claimed only after the argument checks, so an empty array fails without using up the one
    // filter slot.
    claimFilter();
    // Ids are comma-joined, e.g. "a", "b" becomes "a,b".
    this.queryParams.put("id", TextUtils.join(",", channelIds));
    return this;
  }

  public final ChannelsRequest maxResults(int maxResults) {
    boolean z = true;
    if (maxResults < 0 || maxResults > 50) {
      z = false;
    }
    Preconditions.checkArgument(z);
    this.queryParams.put("maxResults", new StringBuilder(11).append(maxResults).toString());
    return this;
  }
}
