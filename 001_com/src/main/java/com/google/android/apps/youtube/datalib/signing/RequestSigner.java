package com.google.android.apps.youtube.datalib.signing;

import org.apache.http.client.methods.HttpUriRequest;

/** Signs a request, with its body where it has one, before it is sent. */
public interface RequestSigner {
  void sign(HttpUriRequest request, byte[] body);
}
