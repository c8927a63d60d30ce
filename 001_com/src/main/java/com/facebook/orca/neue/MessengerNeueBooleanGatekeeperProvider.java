package com.facebook.orca.neue;

import com.facebook.gk.BooleanGatekeeperProvider;

/** A neue feature's gatekeeper as a Boolean, off while the gatekeeper is unset. */
public class MessengerNeueBooleanGatekeeperProvider extends BooleanGatekeeperProvider {
  public MessengerNeueBooleanGatekeeperProvider(String gatekeeper) {
    super(gatekeeper, false);
  }
}
