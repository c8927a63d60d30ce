package com.facebook.abtest.qe.protocol.sync.full;

import com.facebook.inject.InjectorLike;

import org.json.JSONObject;

/** Keeps an experiment's meta info as one JSON object in its row. */
public class SyncQuickExperimentMetaInfoResultHelper {
  public static SyncQuickExperimentMetaInfoResultHelper getInstance(InjectorLike injector) {
    return new SyncQuickExperimentMetaInfoResultHelper();
  }

  public String serialize(SyncQuickExperimentMetaInfoResult result) {
    return new JSONObject(result.getValues()).toString();
  }
}
