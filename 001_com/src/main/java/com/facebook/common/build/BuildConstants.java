package com.facebook.common.build;

/** What kind of build this is; this one is a public release build. */
public final class BuildConstants {
  private BuildConstants() {}

  public static boolean isInternalBuild() {
    return false;
  }

  public static boolean isBetaBuild() {
    return false;
  }

  /** The constants are compile-time values: nothing to load. */
  public static void load() {
  }
}
