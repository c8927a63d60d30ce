package com.facebook.api.ufiservices.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

/**
 * The experiment that turns on threaded comments (comments answered under comments): while it is
 * on ("enabled"), feedback counts and lists its top-level comments instead of the flat list.
 */
public class ThreadedCommentsQuickExperiment
    implements QuickExperiment<ThreadedCommentsQuickExperiment.Config> {
  private static final ThreadedCommentsQuickExperiment INSTANCE =
      new ThreadedCommentsQuickExperiment();

  public static ThreadedCommentsQuickExperiment getInstance() {
    return INSTANCE;
  }

  @Override
  public Config getConfig(QuickExperimentParameters parameters) {
    return new Config(parameters.getBoolean("enabled", false));
  }

  /** The experiment's configuration: whether threaded comments are on. */
  public static class Config {
    private final boolean enabled;

    public Config(boolean enabled) {
      this.enabled = enabled;
    }

    public final boolean isEnabled() {
      return enabled;
    }
  }
}
