package com.facebook.orca.deliveryreceipt;

import com.facebook.inject.AbstractLibraryModule;

/** Delivered receipts; DeliveredReadReceiptManager is built on request. */
public class DeliveryReceiptModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
