/*
 * Contract for reading a low and a high limit, both as long values.
 */
package com.facebook.video.contracts;

public interface VideoPlayerLimitsProvider {
  long getLowLimit();
  long getHighLimit();
}
