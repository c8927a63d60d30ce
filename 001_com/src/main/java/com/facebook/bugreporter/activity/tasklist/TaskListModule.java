/*
 * Declares that this library module needs the executors, HTTP, JSON and logged-in-user modules to
 * be installed alongside it, and adds no bindings of its own here.
 */
package com.facebook.bugreporter.activity.tasklist;

import com.facebook.auth.module.LoggedInUserModule;
import com.facebook.common.executors.ExecutorsModule;
import com.facebook.common.json.FbJsonModule;
import com.facebook.http.common.FbHttpModule;
import com.facebook.inject.AbstractLibraryModule;

public class TaskListModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    require(ExecutorsModule.class);
    require(FbHttpModule.class);
    require(FbJsonModule.class);
    require(LoggedInUserModule.class);
    getBinder();
  }
}
