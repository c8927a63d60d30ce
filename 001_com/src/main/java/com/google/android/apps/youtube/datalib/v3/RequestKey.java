/*
 * Identifies a request as a cache key: the hash folds in the URI, method and every header name and
 * value in order, and equals compares URI and method strings plus that precomputed hash.
 */
package com.google.android.apps.youtube.datalib.v3;

import org.apache.http.Header;
import org.apache.http.client.methods.HttpUriRequest;

final class RequestKey {

  private final HttpUriRequest request;
  private final int hash;

  public RequestKey(HttpUriRequest httpRequest) {
    this.request = httpRequest;
    // Standard 17/31 accumulation; reordering the same headers usually changes the result.
    int hash = 17;
    hash = (hash * 31) + request.getURI().toString().hashCode();
    hash = (hash * 31) + request.getMethod().hashCode();
    for (Header header : request.getAllHeaders()) {
      hash = (hash * 31) + header.getName().hashCode();
      hash = (hash * 31) + header.getValue().hashCode();
    }
    this.hash = hash;
  }

  public final int hashCode() {
    return hash;
  }

  public final boolean equals(Object o) {
    return o == this
        || (o instanceof RequestKey
            && request.getURI().toString().equals(((RequestKey) o).request.getURI().toString())
            && request.getMethod().equals(((RequestKey) o).request.getMethod())
            && hashCode() == o.hashCode());
  }
}
