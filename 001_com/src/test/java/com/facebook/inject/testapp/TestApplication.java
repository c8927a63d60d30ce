package com.facebook.inject.testapp;

import com.facebook.inject.Module;
import com.facebook.katana.FbandroidApplication;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** The program's Application with the test modules among its roots. */
public class TestApplication extends FbandroidApplication {
  @Override
  public List<? extends Module> getModules() {
    return ImmutableList.<Module>builder()
        .addAll(super.getModules())
        .add(new RootModule())
        .build();
  }
}
