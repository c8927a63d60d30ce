package com.facebook.orca.deliveryreceipt;

import com.facebook.gk.BooleanGatekeeperProvider;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.orca.annotations.IsDisplayOfDeliveryReceiptsEnabled;

/** Delivered and read receipts: shown in the thread view unless their gatekeeper is off. */
public class DeliveryReceiptModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bind(Boolean.class).annotatedWith(IsDisplayOfDeliveryReceiptsEnabled.class)
        .toProvider(new BooleanGatekeeperProvider("messenger_display_delivery_receipts_android", true));
  }
}
