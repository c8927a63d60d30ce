package com.facebook.intent.ufiservices;

import android.content.Intent;

/** Makes the Intent that opens a URI. */
public interface UriIntentGenerator {
  Intent getIntent(String uri);
}
