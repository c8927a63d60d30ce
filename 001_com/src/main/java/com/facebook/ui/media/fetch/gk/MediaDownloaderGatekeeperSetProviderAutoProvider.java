/*
 * Supplies the injector with a new MediaDownloaderGatekeeperSetProvider on each get() call; it
 * takes no dependencies, so nothing else is looked up.
 */
package com.facebook.ui.media.fetch.gk;

import com.facebook.inject.AbstractProvider;

/**
 * Provides instances of {@link MediaDownloaderGatekeeperSetProvider}.
 */
public final class MediaDownloaderGatekeeperSetProviderAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return createProvider();
  }

  private static MediaDownloaderGatekeeperSetProvider createProvider() {
      return new MediaDownloaderGatekeeperSetProvider();
  }
}
