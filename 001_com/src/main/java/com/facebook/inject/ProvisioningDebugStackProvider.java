/*
 * Wraps another provider so that every get records debugging state: it pushes the key on
 * ProvisioningDebugStack, starts a Tracer if logging allows, and opens a provider call in
 * DebugClassGraphBuilder. After the inner get, it closes all three in reverse order on both the
 * return and the throw paths, so the stack stays balanced when provisioning fails.
 */
package com.facebook.inject;

import com.facebook.debug.log.BLog;
import com.facebook.debug.tracer.Tracer;
import com.google.inject.Key;

import javax.inject.Provider;

public class ProvisioningDebugStackProvider<T> implements Provider<T> {

  private static final DebugClassGraphBuilder classGraphBuilder = DebugClassGraphBuilder.INSTANCE;

  private final Key<T> key;

  private final Provider<T> provider;

  public ProvisioningDebugStackProvider(
      Key<T> key,
      Provider<T> providerInstance) {
    this.key = key;
    this.provider = providerInstance;
  }

  @Override
  public final T get() {
    ProvisioningDebugStack.push(
        ProvisioningDebugStack.StackType.INSTANCE_GET,
        key);
    Tracer tracer = startTracer();
    DebugClassGraphBuilder.ProviderCall providerCall = classGraphBuilder.startProviderCall(key);
    T retVal;
    try {
      retVal = provider.get();
    } catch (Throwable e) {
      // On failure the call is closed with a null result before the throwable is rethrown
      // unchanged.
      classGraphBuilder.endProviderCall(providerCall, null);
      endTracer(tracer);
      ProvisioningDebugStack.pop();
      throw e;
    }
    classGraphBuilder.endProviderCall(providerCall, retVal);
    endTracer(tracer);
    ProvisioningDebugStack.pop();
    return retVal;
  }

  private Tracer startTracer() {
    // A Tracer is started only when BLog.isLoggable(2) holds; otherwise this is null and endTracer
    // does nothing.
    return BLog.isLoggable(2) ? Tracer.start("Provider.get " + key) : null;
  }

  private static void endTracer(Tracer tracer) {
    if (tracer != null) {
      tracer.stop(10L);
    }
  }
}
