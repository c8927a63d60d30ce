package com.facebook.feed.ui.footer;

/**
 * How a footer button shows that it is pressed: with a shadow, or with the shadow of a substory's
 * footer. A button without one shows no pressed state of its own.
 */
public enum DownstateType {
  SHADOW,
  SUBSTORY_SHADOW
}
