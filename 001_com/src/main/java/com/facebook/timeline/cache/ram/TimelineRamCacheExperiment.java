/*
 * Defines the quick experiment for the timeline RAM cache. getConfig turns the experiment
 * parameters into a Config whose single flag is the boolean "prefill_self_header". getInstance
 * lazily creates one shared instance under the class lock, with the Singleton scope pushed and the
 * ContextScope entered only while it is constructed.
 */
package com.facebook.timeline.cache.ram;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimelineRamCacheExperiment implements QuickExperiment<TimelineRamCacheExperiment.Config> {

  /* Static members */

  private static TimelineRamCacheExperiment sInstance = null;

  private static TimelineRamCacheExperiment createInstance() {
    return new TimelineRamCacheExperiment();
  }

  /**
    * @param qeParams - Quick Experiments parameters.
    * @return an object representing the experiment parameters.
    */
  @Override
  public final TimelineRamCacheExperiment.Config getConfig(QuickExperimentParameters qeParams) {
    // A new Config is built on each call, so it reflects only the parameters passed in that time.
    return new TimelineRamCacheExperiment.Config(
      isPrefillSelfHeader(qeParams));
  }

  public static TimelineRamCacheExperiment getInstance(final InjectorLike injector) {
    synchronized (TimelineRamCacheExperiment.class) {
      if (sInstance == null) {
        ScopeStack stack = ScopeStack.get();
        stack.push(Singleton.class);
        try {
          ContextScope scope = injector.getInstance(ContextScope.class);
          scope.enter();
          try {
            injector.getInjector();
            // The first caller creates the instance while holding the class lock, so concurrent
            // first calls still produce a single object.
            sInstance = createInstance();
          } finally {
            scope.exit();
          }
        } finally {
          stack.pop(Singleton.class);
        }
      }
    }
    return sInstance;
  }

  @Inject
  public TimelineRamCacheExperiment() {
  }

  /**
    * @param qeParams - Quick Experiments parameters.
    * @return true if prefill_self_header is set, false otherwise.
    */
  private static boolean isPrefillSelfHeader(QuickExperimentParameters qeParams) {
    // When the parameter is absent this returns false, so the prefill stays off unless the
    // experiment group sets it.
    return qeParams.getBoolean("prefill_self_header", false);
  }

  /** Whether the viewer's own timeline header is filled in before it is fetched. */
  public static class Config {
    /**
     * Final, so a Config's answer never changes after it is built.
     */
    private final boolean prefillSelfHeader;

    public Config(boolean prefillSelfHeader) {
      this.prefillSelfHeader = prefillSelfHeader;
    }

    public boolean shouldPrefillSelfHeader() {
      return prefillSelfHeader;
    }
  }
}
