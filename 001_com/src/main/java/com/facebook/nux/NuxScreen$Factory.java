package com.facebook.nux;

import android.content.res.Resources;

/** Makes the builders of screens whose texts come from one set of resources. */
public class NuxScreen$Factory {
  private final Resources resources;

  NuxScreen$Factory(Resources resources) {
    this.resources = resources;
  }

  public NuxScreen.Builder newBuilder() {
    return new NuxScreen.Builder(resources);
  }
}
