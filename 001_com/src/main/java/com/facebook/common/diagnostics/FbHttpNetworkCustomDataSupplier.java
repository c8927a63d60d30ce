package com.facebook.common.diagnostics;

/**
 * Tells the state of the network for the network log of error reports.
 */
public interface FbHttpNetworkCustomDataSupplier {
  String getNetworkCustomData();
}
