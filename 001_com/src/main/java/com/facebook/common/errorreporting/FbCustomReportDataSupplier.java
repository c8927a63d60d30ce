package com.facebook.common.errorreporting;

/** Adds a piece of custom data to each error report. */
public interface FbCustomReportDataSupplier {
  String getCustomData(Throwable throwable);
}
