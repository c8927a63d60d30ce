package com.facebook.interstitial.manager;

import android.os.Parcelable;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.common.time.Clock;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.facebook.interstitial.api.FetchInterstitialResult;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Holds the interstitial controllers (those bound in the InterstitialController set, and those the
 * GenericInterstitial set makes from fetched rows), hands them the data the server sent for them
 * and, at a trigger, picks the first eligible one in the server's rank order that was not shown
 * within its least interval.
 */
@Singleton
public class InterstitialManager {
  private static InterstitialManager instance;
  private static InjectorLike instanceInjector;

  private final Provider<Set<InterstitialController>> controllers;
  private Set<InterstitialController> controllerSet;
  private final Provider<Set<GenericInterstitial>> genericInterstitials;
  private final InterstitialStore store;
  private final ObjectMapper objectMapper;
  private final Map<String, Integer> ranks = Maps.newHashMap();
  private final Map<String, InterstitialController> genericControllers = Maps.newLinkedHashMap();

  public static InterstitialManager getInstance(InjectorLike injector) {
    synchronized (InterstitialManager.class) {
      // One manager per application injector: a new application (a new process) gets its own.
      InjectorLike app = injector.getApplicationInjector();
      if (instance == null || instanceInjector != app) {
        ScopeStack.get().enterScope(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            instanceInjector = app;
            instance = new InterstitialManager(
                app.getProviderOfInstances(InterstitialController.class),
                app.getProviderOfInstances(GenericInterstitial.class),
                new InterstitialStore(app.getInstance(FbSharedPreferences.class),
                    (Clock) TimeModule$SystemClockProvider.getInstance(app)),
                FbObjectMapper.getInstance(app));
          } finally {
            contextScope.exit();
          }
        } finally {
          ScopeStack.get().exitScope(Singleton.class);
        }
      }
    }
    return instance;
  }

  @Inject
  public InterstitialManager(
      Provider<Set<InterstitialController>> controllers,
      Provider<Set<GenericInterstitial>> genericInterstitials,
      InterstitialStore store,
      ObjectMapper objectMapper) {
    this.controllers = controllers;
    this.genericInterstitials = genericInterstitials;
    this.store = store;
    this.objectMapper = objectMapper;
  }

  /** The ids of the interstitials of every bound controller and generic interstitial. */
  public ImmutableList<String> getInterstitialIds() {
    ImmutableList.Builder<String> ids = ImmutableList.builder();
    for (InterstitialController controller : boundControllers()) {
      ids.add(controller.getInterstitialId());
    }
    for (GenericInterstitial generic : genericInterstitials.get()) {
      ids.add(generic.getInterstitialId());
    }
    return ids.build();
  }

  /**
   * The bound controllers, taken from their set once: the manager keeps them, with the data it
   * hands them, for the life of the app (a controller bound without a scope is not made anew).
   */
  private synchronized Set<InterstitialController> boundControllers() {
    if (controllerSet == null) {
      controllerSet = controllers.get();
    }
    return controllerSet;
  }

  public InterstitialStore getInterstitialStore() {
    return store;
  }

  /** The first eligible controller for the trigger, or null. */
  @Nullable
  public synchronized InterstitialController getInterstitialForTrigger(
      InterstitialTrigger trigger) {
    for (InterstitialController controller : getControllersByRank()) {
      if (controller.getTriggers().contains(trigger)
          && !store.isShownRecently(controller.getInterstitialId(), controller.getMinIntervalMs())
          && controller.getControllerState(trigger)
              == InterstitialController.InterstitialControllerState.ELIGIBLE) {
        return controller;
      }
    }
    return null;
  }

  /**
   * Reads the fetched rows (rank, nux_id, nux_type, nux_data, nux_triggers) and hands each row's
   * data to the controller of its id; rows of a generic interstitial make its controller. A generic
   * interstitial whose id was requested but no row returns is dropped.
   */
  public synchronized ArrayList<FetchInterstitialResult> parseInterstitials(JsonParser jp,
      List<String> requestedIds) throws IOException {
    ArrayList<FetchInterstitialResult> results = Lists.newArrayList();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    JsonNode rows = objectMapper.readTree(jp);
    if (rows == null) {
      return results;
    }
    for (String id : requestedIds) {
      if (genericControllers.remove(id) != null) {
        ranks.remove(id);
      }
    }
    for (JsonNode row : rows) {
      FetchInterstitialResult result = FetchInterstitialResult.fromRow(row);
      results.add(result);
      ranks.put(result.interstitialId, result.rank);
      InterstitialController controller = findController(result.interstitialId);
      GenericInterstitial generic = findGeneric(result.interstitialId);
      if (generic != null) {
        result.data = readData(row, generic.getFetchResultClass());
        InterstitialController created = generic.createController(result);
        if (result.data != null) {
          created.setData(result.data);
        }
        genericControllers.put(result.interstitialId, created);
      } else if (controller != null) {
        result.data = readData(row, controller.getDataClass());
        if (result.data != null) {
          controller.setData(result.data);
        }
      }
    }
    return results;
  }

  @Nullable
  private Parcelable readData(JsonNode row, @Nullable Class<? extends Parcelable> dataClass)
      throws IOException {
    JsonNode data = row.get("nux_data");
    if (dataClass == null || data == null || data.isNull()) {
      return null;
    }
    if (data.isTextual()) {
      data = objectMapper.readTree(data.asText());
    }
    return objectMapper.treeToValue(data, dataClass);
  }

  @Nullable
  private InterstitialController findController(String id) {
    for (InterstitialController controller : boundControllers()) {
      if (id.equals(controller.getInterstitialId())) {
        return controller;
      }
    }
    return null;
  }

  @Nullable
  private GenericInterstitial findGeneric(String id) {
    for (GenericInterstitial generic : genericInterstitials.get()) {
      if (id.equals(generic.getInterstitialId())) {
        return generic;
      }
    }
    return null;
  }

  /** Bound controllers first in their set order, then generic ones; fetched ranks go first. */
  private List<InterstitialController> getControllersByRank() {
    List<InterstitialController> all = Lists.newArrayList(boundControllers());
    all.addAll(genericControllers.values());
    Collections.sort(all, new Comparator<InterstitialController>() {
      @Override
      public int compare(InterstitialController a, InterstitialController b) {
        return Integer.compare(rankOf(a), rankOf(b));
      }
    });
    return all;
  }

  private int rankOf(InterstitialController controller) {
    Integer rank = ranks.get(controller.getInterstitialId());
    return rank == null ? Integer.MAX_VALUE : rank;
  }
}
