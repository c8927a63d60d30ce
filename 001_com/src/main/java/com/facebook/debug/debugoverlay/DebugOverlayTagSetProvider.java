package com.facebook.debug.debugoverlay;

import com.google.common.collect.ImmutableSet;

/** Names the debug overlay tags a part can switch on. */
public interface DebugOverlayTagSetProvider {
  ImmutableSet<String> getTags();
}
