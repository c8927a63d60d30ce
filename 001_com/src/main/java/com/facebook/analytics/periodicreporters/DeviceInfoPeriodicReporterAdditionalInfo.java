package com.facebook.analytics.periodicreporters;

import com.facebook.analytics.logger.HoneyClientEvent;

/**
 * Adds a part's own facts to the periodic device info event.
 */
public interface DeviceInfoPeriodicReporterAdditionalInfo {
  void addAdditionalInfo(HoneyClientEvent event);
}
