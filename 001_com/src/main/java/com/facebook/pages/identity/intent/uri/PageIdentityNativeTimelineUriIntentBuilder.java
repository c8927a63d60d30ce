package com.facebook.pages.identity.intent.uri;

import android.content.Context;
import android.content.Intent;
import com.facebook.common.uri.UriIntentBuilder;

/** A page's native timeline URI builder: its Activity is not among the files, so it builds none. */
public class PageIdentityNativeTimelineUriIntentBuilder implements UriIntentBuilder {
  @Override
  public Intent buildIntent(Context context, String uri) {
    return null;
  }
}
