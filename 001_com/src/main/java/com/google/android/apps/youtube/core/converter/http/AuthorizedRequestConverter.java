/*
 * Builds an HTTP request from a UriRequest. The configured method makes the request for its URI,
 * any byte body is attached, and then each identity provider adds its credentials, in list order.
 */
package com.google.android.apps.youtube.core.converter.http;

import com.google.android.apps.youtube.core.async.UriRequest;
import com.google.android.apps.youtube.core.identity.IdentityProvider;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;

import java.util.List;

/** Makes the request of a UriRequest with the given method, authorized by each identity given. */
public final class AuthorizedRequestConverter implements RequestConverter {
  private final HttpMethod method;
  private final List<IdentityProvider> identities;

  public AuthorizedRequestConverter(HttpMethod method, List<IdentityProvider> identities) {
    this.method = method;
    this.identities = identities;
  }

  @Override
  public HttpUriRequest convertRequest(Object request) {
    UriRequest uriRequest = (UriRequest) request;
    // The method is chosen once per converter, so every request it builds uses the same HTTP verb.
    HttpUriRequest httpRequest = method.createHttpRequest(uriRequest.uri);
    // A body is attached only when content is set. The cast requires the method's request to
    // accept an entity, which among HttpMethod's kinds means POST or PUT; otherwise it throws
    // ClassCastException.
    if (uriRequest.content != null) {
      ByteArrayEntity entity = new ByteArrayEntity(uriRequest.content);
      entity.setContentType(uriRequest.contentType);
      ((HttpEntityEnclosingRequestBase) httpRequest).setEntity(entity);
    }
    // Providers run after the body is set, so they see the final request. An empty list adds no
    // credentials.
    for (IdentityProvider identity : identities) {
      identity.authorize(httpRequest);
    }
    return httpRequest;
  }
}
