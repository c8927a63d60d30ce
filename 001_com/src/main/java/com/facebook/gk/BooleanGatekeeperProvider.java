package com.facebook.gk;

import com.facebook.inject.AbstractProvider;

/** A gatekeeper as a Boolean: its stored value, or the default while none is stored. */
public class BooleanGatekeeperProvider extends AbstractProvider<Boolean> {
  private final GatekeeperProvider gatekeeperProvider;
  private final boolean defaultValue;

  public BooleanGatekeeperProvider(String gatekeeper, boolean defaultValue) {
    this.gatekeeperProvider = new GatekeeperProvider(gatekeeper);
    this.defaultValue = defaultValue;
  }

  @Override
  public Boolean get() {
    gatekeeperProvider.setInjector(getInjector());
    return gatekeeperProvider.get().asBoolean(defaultValue);
  }
}
