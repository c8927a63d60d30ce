package com.facebook.api.ufiservices.qe;

import com.facebook.abtest.qe.bootstrap.framework.BaseQuickExperiment;

/**
 * The experiment that turns on threaded comments (comments answered under comments): while it is
 * on, feedback counts and lists its top-level comments instead of the flat list.
 */
public class ThreadedCommentsQuickExperiment
    implements BaseQuickExperiment<ThreadedCommentsQuickExperiment.Config> {
  private static final ThreadedCommentsQuickExperiment INSTANCE =
      new ThreadedCommentsQuickExperiment();

  public static ThreadedCommentsQuickExperiment getInstance() {
    return INSTANCE;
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
