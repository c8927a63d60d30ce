package com.facebook.timeline;

import android.content.Context;
import android.content.Intent;
import com.facebook.common.uri.UriIntentBuilder;

/** The timeline's URI builder: no timeline screen is among the files, so it builds none. */
public class TimelineUriIntentBuilder implements UriIntentBuilder {
  @Override
  public Intent buildIntent(Context context, String uri) {
    return null;
  }
}
