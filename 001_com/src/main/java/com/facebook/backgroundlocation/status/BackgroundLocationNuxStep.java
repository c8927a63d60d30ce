package com.facebook.backgroundlocation.status;

/** The steps of the background location NUX the server names; only sharing is named in code. */
public enum BackgroundLocationNuxStep {
  SHARING("sharing");

  public final String stepName;

  BackgroundLocationNuxStep(String stepName) {
    this.stepName = stepName;
  }

  /** The step of that name; null for a name no step has. */
  public static BackgroundLocationNuxStep fromStepName(String stepName) {
    for (BackgroundLocationNuxStep step : values()) {
      if (step.stepName.equals(stepName)) {
        return step;
      }
    }
    return null;
  }
}
