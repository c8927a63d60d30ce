package com.facebook.common.manifest;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** Reads the application's meta-data entries from the app's manifest. */
public class ManifestReader {
  private final Context context;

  @Inject
  public ManifestReader(Context context) {
    this.context = context;
  }

  /** The entry's value as text (a number written in the manifest too), or null when absent. */
  @Nullable
  public String getMetaData(String name) {
    try {
      ApplicationInfo info = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      Bundle metaData = info.metaData;
      Object value = metaData == null ? null : metaData.get(name);
      return value == null ? null : String.valueOf(value);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }
}
