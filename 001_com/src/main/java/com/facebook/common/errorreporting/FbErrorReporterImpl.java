/*
 * Logs soft errors and keeps the custom data added to each report. Every report and reportError
 * variant ends up in softReport(SoftError), which builds one text of "category: message" followed
 * by one "key=value" line per custom entry, then one per supplier. The lock on this instance is
 * shared with putCustomData, removeCustomData and addCustomDataSupplier, so the maps cannot change
 * while a report reads them. For example, category "net", message "timeout" and custom data b=2,
 * a=1 give "net: timeout", then "a=1", then "b=2".
 */
package com.facebook.common.errorreporting;

import com.facebook.debug.log.BLog;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Writes each report, with the custom data of the moment, to the app's log. A crash-report
 * service is not part of the app, so reports stay on the device.
 */
@Singleton
public class FbErrorReporterImpl implements FbErrorReporter {
  /**
   * A TreeMap lists its keys in sorted order, so reports show them that way; putting an existing
   * key replaces its value.
   */
  private final Map<String, String> customData = new TreeMap<>();
  /**
   * Suppliers are asked for their value at each report, not when they are added; a second supplier
   * under the same key replaces the first.
   */
  private final Map<String, FbCustomReportDataSupplier> suppliers = new TreeMap<>();

  @Inject
  public FbErrorReporterImpl() {}

  @Override
  public void softReport(SoftError error) {
    StringBuilder report = new StringBuilder(error.getCategory()).append(": ")
        .append(error.getMessage());
    // Holding the same lock as the synchronized setters stops either map from changing during
    // these loops.
    synchronized (this) {
      for (Map.Entry<String, String> entry : customData.entrySet()) {
        report.append('\n').append(entry.getKey()).append('=').append(entry.getValue());
      }
      for (Map.Entry<String, FbCustomReportDataSupplier> entry : suppliers.entrySet()) {
        // The supplier receives the error's cause, which is null when none was set.
        report.append('\n').append(entry.getKey()).append('=')
            .append(entry.getValue().getCustomData(error.getCause()));
      }
    }
    // When a cause is present it goes to BLog as a throwable, so its stack trace is logged with
    // the text.
    if (error.getCause() != null) {
      BLog.e("FbErrorReporter", report.toString(), error.getCause());
    } else {
      BLog.e("FbErrorReporter", report.toString());
    }
  }

  @Override
  public void softReport(String category, String message) {
    softReport(SoftError.create(category, message));
  }

  @Override
  public void report(SoftError error) {
    softReport(error);
  }

  @Override
  public void report(String category, String message) {
    softReport(category, message);
  }

  @Override
  public void report(String category, String message, Throwable cause) {
    // This is the only variant taking a loose cause, which it attaches through the builder.
    softReport(SoftError.newBuilder(category, message).setCause(cause).build());
  }

  @Override
  public void reportError(String category, String message) {
    softReport(category, message);
  }

  @Override
  public synchronized void putCustomData(String key, String value) {
    customData.put(key, value);
  }

  @Override
  public synchronized void removeCustomData(String key) {
    customData.remove(key);
  }

  @Override
  public synchronized void addCustomDataSupplier(String key, FbCustomReportDataSupplier supplier) {
    suppliers.put(key, supplier);
  }
}
