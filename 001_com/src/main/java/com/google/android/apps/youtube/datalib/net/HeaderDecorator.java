package com.google.android.apps.youtube.datalib.net;

import java.util.Map;

/** Adds its headers to a request's headers. */
public interface HeaderDecorator {
  void addHeaders(Map headers);
}
