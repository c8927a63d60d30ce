package com.facebook.common.uri;

import android.content.Context;
import android.content.Intent;

/** Builds the Intent for the URIs it knows, and null for the others. */
public interface UriIntentBuilder {
  Intent buildIntent(Context context, String uri);
}
