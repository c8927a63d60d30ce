package com.facebook.abtest.qe.bootstrap.framework;

/** What the viewer's experiment record names: the group the viewer is in. */
public class QuickExperimentMetadata {
  private final String groupName;

  public QuickExperimentMetadata(String groupName) {
    this.groupName = groupName;
  }

  public String getGroupName() {
    return groupName;
  }
}
