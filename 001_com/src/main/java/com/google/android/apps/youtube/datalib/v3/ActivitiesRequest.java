/*
 * Builds a GET list request for the activities resource, preset to ask for id, snippet and
 * contentDetails, and configured through chained setters that write query parameters.
 */
package com.google.android.apps.youtube.datalib.v3;

import android.text.TextUtils;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

/**
 * A request for accessing YouTube activities.
 */
public final class ActivitiesRequest extends ListRequest {

  final DataApi api3;

  ActivitiesRequest(DataApi dataApi, byte b) {
    this(dataApi);
  }

  private ActivitiesRequest(DataApi dataApi) {
    super(dataApi, "activities", ProtoResponseParser.activitiesParser(), (byte) 0);
    this.api3 = dataApi;
    parts("id", "snippet", "contentDetails");
  }

  public final ActivitiesRequest homeFeed() {
    // Claims the request's single filter slot, so calling homeFeed twice, or after another filter,
    // throws IllegalStateException.
    claimFilter();
    this.queryParams.put("home", "true");
    this.queryParams.put("enablePromotedItems", "true");
    return this;
  }

  public final ActivitiesRequest maxResults(int maxResults) {
    boolean z = true;
    // Accepts 0 through 50 inclusive; 51 or -1 fails the checkArgument below.
    if (maxResults < 0 || maxResults > 50) {
      z = false;
    }
    Preconditions.checkArgument(z);
    this.queryParams.put("maxResults", new StringBuilder(11).append(maxResults).toString());
    return this;
  }

  public final ActivitiesRequest regionCode(String regionCode) {
    // Null or empty codes are skipped, leaving the parameter unset.
    if (!TextUtils.isEmpty(regionCode)) {
      this.queryParams.put("regionCode", regionCode);
    }
    return this;
  }

  public final ActivitiesRequest pageToken(String pageToken) {
    Preconditions.checkNotNull(pageToken);
    this.queryParams.put("pageToken", pageToken);
    return this;
  }
}
