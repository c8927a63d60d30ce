package com.facebook.abtest.qe.protocol.sync.full;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/** What the server says about an experiment beside its parameters. */
public class SyncQuickExperimentMetaInfoResult {
  private final ImmutableMap<String, String> values;

  public SyncQuickExperimentMetaInfoResult(Map<String, String> values) {
    this.values = ImmutableMap.copyOf(values);
  }

  public ImmutableMap<String, String> getValues() {
    return values;
  }
}
