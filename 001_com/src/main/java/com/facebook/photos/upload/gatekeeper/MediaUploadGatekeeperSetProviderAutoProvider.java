/*
 * Builds a new MediaUploadGatekeeperSetProvider on each get(); its constructor takes no arguments,
 * so nothing is looked up.
 */
package com.facebook.photos.upload.gatekeeper;

import com.facebook.inject.AbstractProvider;

public final class MediaUploadGatekeeperSetProviderAutoProvider
    extends AbstractProvider<MediaUploadGatekeeperSetProvider> {
  @Override
  public final MediaUploadGatekeeperSetProvider get() {
    return new MediaUploadGatekeeperSetProvider();
  }
}
