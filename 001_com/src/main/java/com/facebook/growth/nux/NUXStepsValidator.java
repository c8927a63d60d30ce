package com.facebook.growth.nux;

import com.facebook.ipc.model.NuxStep;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;

/** Keeps of the NUX steps the server sent those the user-account NUX has a screen for. */
public class NUXStepsValidator {
  /** The step of the profile questions. */
  public static final String PROFILE_INFO_STEP = "profile_info";
  private static final ImmutableSet<String> SUPPORTED_STEPS = ImmutableSet.of(PROFILE_INFO_STEP);
  private static final NUXStepsValidator INSTANCE = new NUXStepsValidator();

  public static NUXStepsValidator getInstance() {
    return INSTANCE;
  }

  public ImmutableList<NuxStep> getValidSteps(List<NuxStep> steps) {
    ImmutableList.Builder<NuxStep> valid = ImmutableList.builder();
    for (NuxStep step : steps) {
      if (step != null && SUPPORTED_STEPS.contains(step.getName())) {
        valid.add(step);
      }
    }
    return valid.build();
  }
}
