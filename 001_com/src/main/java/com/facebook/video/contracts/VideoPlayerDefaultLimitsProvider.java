/*
 * Limits provider whose low limit is 3 and high limit is 5. The values sit in static fields shared
 * by every instance, and createDefault builds a new provider on each call.
 */
package com.facebook.video.contracts;

public class VideoPlayerDefaultLimitsProvider implements VideoPlayerLimitsProvider{
  private static long lowLimit = 3;
  private static long highLimit = 5;

  @Override
  public final long getLowLimit() {
    return lowLimit;
  }

  @Override
  public final long getHighLimit() {
    return highLimit;
  }

  public static VideoPlayerLimitsProvider createDefault() {
    return newInstance();
  }

  private static VideoPlayerLimitsProvider newInstance() {
    return new VideoPlayerDefaultLimitsProvider();
  }
}
