package com.facebook.graphsearch.uri;

import android.content.Context;
import android.content.Intent;
import com.facebook.common.uri.UriIntentBuilder;

/** Graph search's URI builder: no file names a search link, so it builds none. */
public class GraphSearchUriIntentBuilder implements UriIntentBuilder {
  @Override
  public Intent buildIntent(Context context, String uri) {
    return null;
  }
}
