package com.google.android.apps.youtube.datalib.net;

import com.google.messages.ConfigInfo;

/** Adds what it knows of the client to the context that each request carries. */
public interface ConfigInfoDecorator {
  void apply(ConfigInfo configInfo);
}
