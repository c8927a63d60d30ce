/*
 * Holds the viewer's experiments in memory as an immutable map from experiment name to
 * QuickExperimentInfo. reload reads the server rows and then the local override rows through
 * ReadExperimentsHandler, converts each with toInfo, and swaps the whole map in at once;
 * getExperimentInfo and getExperiments only read the current map. getInstance keeps one cache per
 * application injector, and a new cache stays empty until reload runs.
 */
package com.facebook.abtest.qe.cache;

import com.facebook.abtest.qe.data.QuickExperimentInfo;
import com.facebook.abtest.qe.data.SerializedQuickExperimentInfo;
import com.facebook.abtest.qe.db.DataSource;
import com.facebook.abtest.qe.db.ReadExperimentsHandler;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The experiment store's rows for the viewer in memory, by experiment name: the server's
 * experiments, with the viewer's local overrides in their place.
 */
@Singleton
public class QuickExperimentMemoryCacheImpl implements QuickExperimentMemoryCache {
  private static QuickExperimentMemoryCacheImpl instance;
  /**
   * The application injector the current instance was built from, compared by identity on each
   * getInstance call.
   */
  private static FbInjector instanceInjector;

  private final ReadExperimentsHandler reader;
  /**
   * Volatile and replaced whole by reload, so a reader sees either the old map or the new one,
   * never one half filled; it starts empty.
   */
  private volatile Map<String, QuickExperimentInfo> experiments = ImmutableMap.of();

  public QuickExperimentMemoryCacheImpl(ReadExperimentsHandler reader) {
    this.reader = reader;
  }

  /** One cache a process, made anew only for another injector (as tests make). */
  public static synchronized QuickExperimentMemoryCacheImpl getInstance(InjectorLike injector) {
    if (instance == null || instanceInjector != injector.getApplicationInjector()) {
      instanceInjector = injector.getApplicationInjector();
      instance = new QuickExperimentMemoryCacheImpl(ReadExperimentsHandler.getInstance(instanceInjector));
    }
    return instance;
  }

  @Override
  public QuickExperimentInfo getExperimentInfo(String name) {
    // An unknown name yields a fresh info with only the name and an empty parameter map, so its id
    // and hash are null and isInExperiment is false; callers never get null.
    QuickExperimentInfo info = experiments.get(name);
    return info != null ? info : new QuickExperimentInfo.Builder()
        .setExperimentName(name)
        .setCustomContent(ImmutableMap.<String, String>of())
        .build();
  }

  @Override
  public Collection<QuickExperimentInfo> getExperiments() {
    return experiments.values();
  }

  @Override
  public void reload() {
    Map<String, QuickExperimentInfo> loaded = Maps.newHashMap();
    // Server rows go in first so that a local override row with the same experiment name, put in
    // afterwards, replaces it: a server row for x followed by an override row for x leaves the
    // override's values under x.
    for (SerializedQuickExperimentInfo row : reader.loadRelevantExperiments(DataSource.FROM_SERVER)) {
      loaded.put(row.getExperimentName(), toInfo(row));
    }
    for (SerializedQuickExperimentInfo row : reader.loadAllExperiments(DataSource.FROM_LOCAL_OVERRIDE)) {
      loaded.put(row.getExperimentName(), toInfo(row));
    }
    experiments = ImmutableMap.copyOf(loaded);
  }

  @Override
  public QuickExperimentMemoryCache$QuickExperimentMemoryCacheInitializer getInitializer() {
    return new QuickExperimentMemoryCache$QuickExperimentMemoryCacheInitializer(this);
  }

  private static QuickExperimentInfo toInfo(SerializedQuickExperimentInfo row) {
    Map<String, String> customContent = Maps.newHashMap();
    // A null custom content gives the info an empty parameter map rather than null.
    if (row.getCustomContent() != null) {
      try {
        JSONObject json = new JSONObject(row.getCustomContent());
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
          String key = keys.next();
          customContent.put(key, json.getString(key));
        }
      } catch (JSONException e) {
        // unreadable content: the experiment keeps no parameters
      }
    }
    return new QuickExperimentInfo.Builder()
        .setExperimentId(row.getExperimentId())
        .setExperimentName(row.getExperimentName())
        .setHash(row.getHash())
        .setInExperiment(row.isInExperiment())
        .setInOverride(row.isInOverride())
        .setExperimentSource(row.getExperimentSource())
        .setLastModifiedTimeMillis(row.getLastModifiedTimeMillis())
        .setCustomContent(customContent)
        .build();
  }
}
