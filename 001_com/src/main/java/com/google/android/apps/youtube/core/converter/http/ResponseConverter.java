package com.google.android.apps.youtube.core.converter.http;

import org.apache.http.HttpResponse;

import java.io.IOException;

/** Reads a client's response out of an HTTP response. */
public interface ResponseConverter {
  Object convertResponse(HttpResponse response) throws IOException;
}
