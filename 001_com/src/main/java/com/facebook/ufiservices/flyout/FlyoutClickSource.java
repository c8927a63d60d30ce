package com.facebook.ufiservices.flyout;

/**
 * The part of a feed unit whose link was tapped.
 */
public enum FlyoutClickSource {
  TITLE,
  SUBTITLE,
  MESSAGE,
  SUFFIX
}
