package com.facebook.abtest.qe.cache;

import com.facebook.abtest.qe.data.QuickExperimentInfo;

import java.util.Collection;

/**
 * The viewer's experiments, kept in memory for the controller to answer from.
 */
public interface QuickExperimentMemoryCache {
  /** The experiment of that name; one the viewer is not in (no parameters) where none is known. */
  QuickExperimentInfo getExperimentInfo(String name);

  Collection<QuickExperimentInfo> getExperiments();

  /** Loads the experiment store into memory again. */
  void reload();

  QuickExperimentMemoryCache$QuickExperimentMemoryCacheInitializer getInitializer();
}
