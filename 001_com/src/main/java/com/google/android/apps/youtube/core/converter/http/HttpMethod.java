/*
 * Maps each HTTP verb to the Apache request class for it. The request converters pick a constant
 * and pass a Uri, whose string form becomes the request target.
 */
package com.google.android.apps.youtube.core.converter.http;

import android.net.Uri;

import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;

/** An HTTP method, which makes the request of its kind for a Uri. */
public enum HttpMethod {
  GET {
    @Override
    public HttpUriRequest createHttpRequest(Uri uri) {
      return new HttpGet(uri.toString());
    }
  },
  POST {
    @Override
    public HttpUriRequest createHttpRequest(Uri uri) {
      return new HttpPost(uri.toString());
    }
  },
  PUT {
    @Override
    public HttpUriRequest createHttpRequest(Uri uri) {
      return new HttpPut(uri.toString());
    }
  },
  DELETE {
    @Override
    public HttpUriRequest createHttpRequest(Uri uri) {
      return new HttpDelete(uri.toString());
    }
  };

  /**
   * Each constant overrides this method. Only POST and PUT produce requests that can carry a body,
   * which AuthorizedRequestConverter relies on when it attaches content.
   */
  public abstract HttpUriRequest createHttpRequest(Uri uri);
}
