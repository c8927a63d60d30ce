package com.facebook.appcenter.protocol;

/**
 * The app list's shared fragment interfaces.
 */
public final class FetchAppListGraphQLInterfaces {
  private FetchAppListGraphQLInterfaces() {
  }

  /** An image (DefaultImageFields). */
  public interface DefaultImage {
  }
}
