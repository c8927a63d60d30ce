package com.facebook.common.errorreporting;

/** Reports errors that the app survives, with custom data attached to each report. */
public interface FbErrorReporter {
  void softReport(SoftError error);

  void softReport(String category, String message);

  void report(SoftError error);

  void report(String category, String message);

  void report(String category, String message, Throwable cause);

  void reportError(String category, String message);

  /** The same as {@link #report(String, String, Throwable)}, with the cause's message. */
  default void reportError(String category, Throwable cause) {
    report(category, cause.getMessage(), cause);
  }

  void putCustomData(String key, String value);

  void removeCustomData(String key);

  void addCustomDataSupplier(String key, FbCustomReportDataSupplier supplier);
}
