/*
 * Builds the network part of an error report by asking each network data supplier for its text,
 * one per line.
 */
package com.facebook.http.common;

import com.facebook.common.diagnostics.FbHttpNetworkCustomDataSupplier;
import com.facebook.common.errorreporting.FbCustomReportDataSupplier;
import com.facebook.inject.InjectorLike;

import java.util.Set;

/**
 * The "network_log" of error reports: what each network data supplier tells.
 */
public class NetworkFlightRecorderReportDataSupplier implements FbCustomReportDataSupplier {
  private final Set<FbHttpNetworkCustomDataSupplier> suppliers;

  public NetworkFlightRecorderReportDataSupplier(Set<FbHttpNetworkCustomDataSupplier> suppliers) {
    this.suppliers = suppliers;
  }

  public static NetworkFlightRecorderReportDataSupplier getInstance(InjectorLike injector) {
    // Returns a new instance with the injector's current supplier set on every call.
    return new NetworkFlightRecorderReportDataSupplier(
        injector.getInstances(FbHttpNetworkCustomDataSupplier.class));
  }

  @Override
  public String getCustomData(Throwable throwable) {
    // The throwable is not used; with no suppliers the result is the empty string.
    StringBuilder data = new StringBuilder();
    for (FbHttpNetworkCustomDataSupplier supplier : suppliers) {
      data.append(supplier.getNetworkCustomData()).append('\n');
    }
    return data.toString();
  }
}
