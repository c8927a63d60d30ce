/*
 * Builds the RadioPowerManagerInstaller on request from two injected inputs.
 */
package com.facebook.powermanagement;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.inject.AbstractProvider;
import com.facebook.powermanagement.listener.RadioPowerStateChange;

public final class RadioPowerManagerInstallerAutoProvider
    extends AbstractProvider<RadioPowerManagerInstaller> {
  @Override
  public final RadioPowerManagerInstaller get() {
    // The broadcast manager bound under LocalBroadcast, and the injector's RadioPowerStateChange
    // listeners, are both handed in.
    return new RadioPowerManagerInstaller(
        getAnnotatedInstance(FbBroadcastManager.class, LocalBroadcast.class),
        getInstances(RadioPowerStateChange.class));
  }
}
