package com.facebook.pages.identity.intent.uri;

import android.content.Context;
import android.content.Intent;
import com.facebook.common.uri.UriIntentBuilder;

/** The page identity screen's URI builder: the screen is not among the files, so it builds none. */
public class PageIdentityUriIntentBuilder implements UriIntentBuilder {
  @Override
  public Intent buildIntent(Context context, String uri) {
    return null;
  }
}
