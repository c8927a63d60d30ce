package com.facebook.pages.identity.intent.uri;

import android.content.Context;
import android.content.Intent;
import com.facebook.common.uri.UriIntentBuilder;

/** The default page URI builder: no page screen is among the files, so it builds none. */
public class DefaultPageUriIntentBuilder implements UriIntentBuilder {
  @Override
  public Intent buildIntent(Context context, String uri) {
    return null;
  }
}
