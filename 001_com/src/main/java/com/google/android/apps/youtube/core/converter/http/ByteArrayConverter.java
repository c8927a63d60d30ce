/*
 * Turns an HTTP response into its body bytes. JsonResponses uses it as the first step of reading
 * JSON.
 */
package com.google.android.apps.youtube.core.converter.http;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpResponseException;
import org.apache.http.util.EntityUtils;

import java.io.IOException;

/** Reads the body of a successful HTTP response as bytes; another status is an error. */
public final class ByteArrayConverter implements ResponseConverter {

  @Override
  public Object convertResponse(HttpResponse response) throws IOException {
    int status = response.getStatusLine().getStatusCode();
    HttpEntity entity = response.getEntity();
    // Any status of 300 or above, including redirects, is an error. The body is consumed before
    // the exception is thrown.
    if (status >= 300) {
      if (entity != null) {
        EntityUtils.consume(entity);
      }
      throw new HttpResponseException(status, response.getStatusLine().getReasonPhrase());
    }
    // A response with no entity yields an empty array rather than null.
    return entity == null ? new byte[0] : EntityUtils.toByteArray(entity);
  }
}
