package com.google.android.apps.youtube.core.navigation;

import com.google.messages.RootMessage;

/** Opens what a navigation endpoint of an InnerTube response points to. */
public interface Navigator {
  void navigate(RootMessage endpoint);
}
