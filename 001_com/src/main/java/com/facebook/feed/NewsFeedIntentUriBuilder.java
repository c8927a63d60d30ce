package com.facebook.feed;

import android.content.Context;
import android.content.Intent;
import com.facebook.common.uri.UriIntentBuilder;

/** The news feed's URI builder: no file names a link of the feed, so it builds none (the feed is the main tab Activity's first tab). */
public class NewsFeedIntentUriBuilder implements UriIntentBuilder {
  @Override
  public Intent buildIntent(Context context, String uri) {
    return null;
  }
}
