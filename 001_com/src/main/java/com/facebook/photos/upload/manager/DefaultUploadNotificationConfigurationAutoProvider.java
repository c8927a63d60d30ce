/*
 * Serves the UploadNotificationConfiguration binding with a new
 * DefaultUploadNotificationConfiguration on each get(); callers see only the interface type.
 */
package com.facebook.photos.upload.manager;

import com.facebook.inject.AbstractProvider;

public final class DefaultUploadNotificationConfigurationAutoProvider
    extends AbstractProvider<UploadNotificationConfiguration> {
  @Override
  public final UploadNotificationConfiguration get() {
    return new DefaultUploadNotificationConfiguration();
  }
}
