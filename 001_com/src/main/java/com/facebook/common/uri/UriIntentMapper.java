package com.facebook.common.uri;

import android.content.Context;
import android.content.Intent;

/** Turns a URI into the Intent that shows it, or null when none does. */
public interface UriIntentMapper {
  Intent getIntentForUri(Context context, String uri);
}
