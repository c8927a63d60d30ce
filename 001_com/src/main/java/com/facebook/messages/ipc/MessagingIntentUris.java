/*
 * Builds the fb-messenger URIs for the thread list and for one thread. The thread id is
 * percent-encoded into the thread URI's path.
 */
package com.facebook.messages.ipc;

import android.net.Uri;

/** The URIs that open messaging's screens. */
public class MessagingIntentUris {
  public static final String SCHEME = "fb-messenger";

  public Uri getThreadUri(String threadId) {
    return Uri.parse(SCHEME + "://threads/" + Uri.encode(threadId));
  }

  public Uri getThreadListUri() {
    return Uri.parse(SCHEME + "://threads");
  }
}
