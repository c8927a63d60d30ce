package com.google.android.apps.youtube.core.converter.http;

import org.apache.http.client.methods.HttpUriRequest;

/** Makes the HTTP request for a client's request. */
public interface RequestConverter {
  HttpUriRequest convertRequest(Object request);
}
