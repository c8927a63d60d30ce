package com.google.android.apps.youtube.datalib.v3;

import android.text.TextUtils;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.converter.http.HttpMethod;

/**
 * Base class for Data API List resources.
 */
abstract class ListRequest extends BaseRequest {

  final DataApi api2;
  /**
   * Set by claimFilter, allowing at most one filter per request instance.
   */
  private boolean filterApplied = false;

  ListRequest(DataApi dataApi, String path, ResponseParser parser, byte b) {
    this(dataApi, path, parser);
  }

  private ListRequest(DataApi dataApi, String path, ResponseParser parser) {
    super(dataApi, HttpMethod.GET, path, parser);
    this.api2 = dataApi;
  }

  /**
   * Needs at least one part. It replaces the earlier list instead of adding to it, e.g.
   * parts("id") after the defaults leaves only id.
   */
  final ListRequest parts(String... parts) {
    Preconditions.checkArgument(parts.length > 0);
    this.queryParams.put("part", TextUtils.join(",", parts));
    return this;
  }

  /**
   * fetch calls this first, so a list request without part fails before any network call.
   */
  protected final void validate() {
    super.validate();
    Preconditions.checkState(this.queryParams.containsKey("part"),
        "Missing 'part' on list request.");
  }

  /**
   * Request methods should call this just before applying a filter (such as id). This is to
   * attempt to verify that we are only applying one filter to each request.
   */
  protected final void claimFilter() {
    // A second call throws IllegalStateException, even when it is for the same filter.
    Preconditions.checkState(this.filterApplied ? false : true,
        "Only one filter parameter can be provided.");
    this.filterApplied = true;
  }
}
