/*
 * Adds one parameter to a device-info analytics event: whether the image disk storage is on
 * external storage, sent as the string true or false.
 */
package com.facebook.ui.images.cache;

import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.periodicreporters.DeviceInfoPeriodicReporterAdditionalInfo;
import com.facebook.ui.media.cache.DiskStorageSupplier;

import java.io.IOException;

public class ExternalImageCacheEnabledPeriodicReporter implements DeviceInfoPeriodicReporterAdditionalInfo {

  private final DiskStorageSupplier storageSupplier;

  public ExternalImageCacheEnabledPeriodicReporter(DiskStorageSupplier storageSupplier) {
    this.storageSupplier = storageSupplier;
  }

  @Override
  public final void addAdditionalInfo(HoneyClientEvent event) {
    boolean enabled = false;

    try {
      // Only IOException is caught here; any other failure while getting the storage propagates
      // out of addAdditionalInfo.
      enabled = this.storageSupplier.getDiskStorage().isExternal();
    } catch (IOException e) {
      // storage unavailable; reported as disabled
    }

    event.addParameter("image_external_cache_enabled", String.valueOf(enabled));
  }

}
