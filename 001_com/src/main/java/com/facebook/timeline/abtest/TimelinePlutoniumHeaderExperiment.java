/*
 * Reads the boolean "use_plutonium_header" from the experiment's parameters into a Config, or
 * false when the parameter is absent.
 */
package com.facebook.timeline.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Whether the timeline header is fetched and shown in its Plutonium form. */
@Singleton
public class TimelinePlutoniumHeaderExperiment
    implements QuickExperiment<TimelinePlutoniumHeaderExperiment.Config> {
  private static final TimelinePlutoniumHeaderExperiment INSTANCE =
      new TimelinePlutoniumHeaderExperiment();

  /**
   * Ignores the injector and returns the one static instance; the public constructor can still
   * make others.
   */
  public static TimelinePlutoniumHeaderExperiment getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  @Inject
  public TimelinePlutoniumHeaderExperiment() {
  }

  @Override
  public Config getConfig(QuickExperimentParameters parameters) {
    return new Config(parameters.getBoolean("use_plutonium_header", false));
  }

  /**
   * Holds the decision in a final field, so a Config never changes after getConfig builds it.
   */
  public static class Config {
    public final boolean usePlutoniumHeader;

    public Config(boolean usePlutoniumHeader) {
      this.usePlutoniumHeader = usePlutoniumHeader;
    }
  }
}
