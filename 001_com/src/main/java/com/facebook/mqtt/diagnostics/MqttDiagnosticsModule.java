/*
 * Binds MqttFlightRecorder in the injector to a provider that hands out the shared
 * MqttFlightRecorderImpl, so every injection gets the same recorder.
 */
package com.facebook.mqtt.diagnostics;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.AbstractProvider;

/**
 * The MQTT flight recorder.
 */
public class MqttDiagnosticsModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bind(MqttFlightRecorder.class).toProvider(new AbstractProvider<MqttFlightRecorder>() {
      @Override
      public MqttFlightRecorder get() {
        // getInstance ignores the injector argument and returns the single static instance.
        return MqttFlightRecorderImpl.getInstance(this);
      }
    });
  }
}
