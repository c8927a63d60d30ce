package com.google.android.apps.youtube.datalib.innertube;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.utils.SafeSearchSetting;
import com.google.messages.SettingsEntry;
import com.google.messages.ViewDescriptor;
import com.google.protobuf.micro.MessageMicro;

/**
 * Request type for search service functionality.
 *
 */
public final class SearchRequest extends InnerTubeRequest {
  private String query;
  private boolean hasFilter;
  /**
   * Offset, count and mode hold the result type, upload date and safe search setting. A cleared
   * field is not sent.
   */
  private SettingsEntry filters;
  private String channelId;

  SearchRequest(RequestContext context) {
    super(context);
    this.hasFilter = false;
    this.filters = new SettingsEntry();
    setBody(new byte[0]);
  }

  @Override
  public MessageMicro buildMessage() {
    prepare();
    ViewDescriptor messageJson = new ViewDescriptor()
        .setTimestamp(buildConfigInfo());
    // Filters are attached only when at least one is set, so an unfiltered search sends no filter
    // block.
    if (filters.hasOffset() || filters.hasCount() || filters.hasMode()) {
      messageJson.setLocation(filters);
    }
    // A query takes precedence. The channel id is sent only when no query is set.
    if (query != null) {
      messageJson.setName(query);
    } else {
      messageJson.setTag(channelId);
    }
    return messageJson;
  }

  /**
   * Set the query string for this search.
   *
   * @param query The query string.
   * @return The modified {@link SearchRequest}.
   */
  public SearchRequest setQuery(String query) {
    this.query = query;
    return this;
  }

  /**
   * Set the result type to filter the search results.
   *
   * @param filterType The type.
   * @return The modified {@link SearchRequest}.
   */
  public SearchRequest setResultType(SearchService$ResultTypeRestrictType filterType) {
    if (filterType == SearchService$ResultTypeRestrictType.RESULT_TYPE_ANY) {
      // Clearing rather than setting 0 keeps ANY out of the request entirely.
      filters.clearOffset();
    } else {
      filters.setOffset(filterType.getType());
    }
    return this;
  }

  /**
   * Set the upload date time range to filter the search results.
   *
   * @param dateRangeType The upload date range type.
   * @return The modified {@link SearchRequest}.
   */
  public SearchRequest setUploadDate(SearchService$UploadDateRestrictType dateRangeType) {
    if (dateRangeType == SearchService$UploadDateRestrictType.UPLOAD_DATE_ANY) {
      filters.clearCount();
    } else {
      filters.setCount(dateRangeType.getType());
    }
    return this;
  }

  /**
   * Set the {@link SafeSearchSetting} to filter the search results based on level
   * of safe search.
   *
   * @return The modified {@link SearchRequest}.
   */
  public SearchRequest setSafeSearch(SafeSearchSetting safeSearch) {
    if (safeSearch.isEnabled()) {
      // When enabled, the fixed mode 3 is sent. When disabled, the field is cleared so no mode is
      // sent.
      filters.setMode(3);
    } else {
      filters.clearMode();
    }
    return this;
  }

  /**
   * Set the channel id to search within. Used when no query string is given.
   *
   * @param channelId The channel id to search within.
   * @return The modified {@link SearchRequest}.
   */
  public SearchRequest setChannelId(String channelId) {
    this.channelId = channelId;
    return this;
  }   

  @Override
  protected void validate() {
    // Without a query a channel id is required. Only null is rejected, so an empty id passes.
    if (query == null) {
      Preconditions.checkNotNull(channelId);
    } else {
      Preconditions.checkNotNull(query);
    }
  }

  @Override
  public String getPath() {
    return "search";
  }
}
