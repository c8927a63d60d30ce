package com.facebook.feed.feature;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/** Whether this feed experiment is on for the user: the server's "enable" parameter. */
public class StoryPivotExperiment implements QuickExperiment<Boolean> {
  @Inject
  public StoryPivotExperiment() {
  }

  public static StoryPivotExperiment getInstance(InjectorLike injector) {
    return new StoryPivotExperiment();
  }

  @Override
  public final Boolean getConfig(QuickExperimentParameters parameters) {
    return parameters.getBoolean("enable", false);
  }
}
