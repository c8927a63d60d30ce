/*
 * Builds MqttClient instances that share one set of process-wide dependencies. getInstance lazily
 * creates the single factory through createInstance, which resolves every dependency from the
 * injector. createClient then hands those same objects, plus the caller's MqttParameters, to a new
 * MqttClient on each call. Nothing is cached per client, so two calls yield two clients that share
 * the executors, clock, recorders and wake lock holder.
 */
package com.facebook.mqtt;

import com.facebook.analytics.MqttAnalyticsLogger;
import com.facebook.common.executors.ExecutorsModule$ScheduledExecutorServiceProvider;
import com.facebook.common.executors.FbScheduledThreadPoolExecutor;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.common.hardware.NetworkActivityBroadcastManager;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.TimeModule$RealtimeSinceBootClockProvider;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.facebook.mqtt.diagnostics.MqttEventRecorder;
import com.facebook.mqtt.diagnostics.MqttFlightRecorder;
import com.facebook.mqtt.diagnostics.MqttFlightRecorderImpl;
import com.facebook.mqtt.serialization.MqttPayloadCompressionUtil;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MqttClientFactory {
  /**
   * All fields are final and set once in the constructor, so every client built by this factory
   * receives these same references.
   */
  private final FbNetworkManager networkManager;
  private final SSLSocketFactoryAdapterHelper sslSocketFactoryAdapterHelper;
  private final MqttAnalyticsLogger analyticsLogger;
  private final NetworkActivityBroadcastManager networkActivityBroadcastManager;
  private final MonotonicClock monotonicClock;
  private final ExecutorService executorService;
  private final ScheduledExecutorService scheduledExecutorService;
  private final AddressResolver addressResolver;
  private final MqttEventRecorder eventRecorder;
  private final ObjectMapper objectMapper;
  private final MqttPayloadCompressionUtil compressionUtil;
  private final MqttClientWakeLockHolder wakeLockHolder;
  private final MqttFlightRecorder flightRecorder;

  @Inject
  public MqttClientFactory(
      FbNetworkManager networkManager,
      SSLSocketFactoryAdapterHelper sslSocketFactoryAdapterHelper,
      MqttAnalyticsLogger analyticsLogger,
      NetworkActivityBroadcastManager networkActivityBroadcastManager,
      MonotonicClock monotonicClock,
      ExecutorService executorService,
      ScheduledExecutorService scheduledExecutorService,
      AddressResolver addressResolver,
      MqttEventRecorder eventRecorder,
      ObjectMapper objectMapper,
      MqttPayloadCompressionUtil compressionUtil,
      MqttClientWakeLockHolder wakeLockHolder,
      MqttFlightRecorder flightRecorder) {
    this.networkManager = networkManager;
    this.sslSocketFactoryAdapterHelper = sslSocketFactoryAdapterHelper;
    this.analyticsLogger = analyticsLogger;
    this.networkActivityBroadcastManager = networkActivityBroadcastManager;
    this.monotonicClock = monotonicClock;
    this.executorService = executorService;
    this.scheduledExecutorService = scheduledExecutorService;
    this.addressResolver = addressResolver;
    this.eventRecorder = eventRecorder;
    this.objectMapper = objectMapper;
    this.compressionUtil = compressionUtil;
    this.wakeLockHolder = wakeLockHolder;
    this.flightRecorder = flightRecorder;
  }

  /**
   * Returns a fresh MqttClient on every call. Only mqttParameters varies between clients, and it
   * is passed fifth, between the broadcast manager and the clock, to match the MqttClient
   * constructor order.
   */
  public final MqttClient createClient(MqttParameters mqttParameters) {
    return new MqttClient(networkManager,
        sslSocketFactoryAdapterHelper,
        analyticsLogger,
        networkActivityBroadcastManager,
        mqttParameters,
        monotonicClock,
        executorService,
        scheduledExecutorService,
        addressResolver,
        eventRecorder,
        objectMapper,
        compressionUtil,
        wakeLockHolder,
        flightRecorder);
  }

  /**
   * Resolves each dependency from the scope-aware injector. The executor, scheduled executor,
   * clock and mapper come from providers and are cast to the interface types the constructor
   * takes; the compression utility is fetched without the injector.
   */
  private static MqttClientFactory createInstance(InjectorLike injector) {
    return new MqttClientFactory(
        injector.getInstance(FbNetworkManager.class),
        SSLSocketFactoryAdapterHelper.getInstance(injector),
        MqttAnalyticsLogger.getInstance(injector),
        NetworkActivityBroadcastManager.getInstance(injector),
        (MonotonicClock) TimeModule$RealtimeSinceBootClockProvider.getInstance(injector),
        (ExecutorService) FbScheduledThreadPoolExecutor.getInstance(injector),
        (ScheduledExecutorService) ExecutorsModule$ScheduledExecutorServiceProvider.getInstance(injector),
        AddressResolver.getInstance(injector),
        MqttEventRecorder.getInstance(injector),
        (ObjectMapper) FbObjectMapper.getInstance(injector),
        MqttPayloadCompressionUtil.getInstance(),
        MqttClientWakeLockHolder.getInstance(injector),
        MqttFlightRecorderImpl.getInstance(injector));
  }

  /**
   * Holds the lazily created singleton; it is written only under the class lock in getInstance.
   */
  private static MqttClientFactory instance;
  /**
   * Creates the factory on the first call and returns the same object afterwards. The null check
   * sits inside the class lock, so concurrent first calls build only one instance. If
   * createInstance throws, instance stays null and the next call tries again.
   */
  public static MqttClientFactory getInstance(InjectorLike injector) {
    synchronized (MqttClientFactory.class) {
      if (instance == null) {
        // The singleton is built inside both the singleton scope and the context scope.
        ScopeStack scopeStack = ScopeStack.get();
        // Scopes are exited in reverse order of entry, each in a finally block, so a failure while
        // building still unwinds the scope stack.
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            instance = createInstance(injector.getScopeAwareInjector());
          } finally {
            contextScope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return instance;
  }
}
