package com.google.android.apps.youtube.core.identity;

import android.net.Uri;

/** Maps a request URI to the one it is sent to for the current identity. */
public interface AuthUriResolver {

  Uri resolve(Uri uri);
}
