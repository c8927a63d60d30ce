/*
 * Registers three FbBroadcastManager bindings, each told apart by a qualifier annotation, so an
 * injection point picks in-process, same-package cross-process or cross-app delivery by its
 * annotation. Each binding is served by a small provider that asks the injector for the Context
 * when get is called and builds the matching manager, and each binding is marked asSingleton.
 */
package com.facebook.base.broadcast;

import android.content.Context;

import com.facebook.config.application.FbAppType;
import com.facebook.config.application.FbAppTypeModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.AbstractProvider;

public class BroadcastModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    // FbAppTypeModule is required because the cross-app provider below asks the injector for
    // FbAppType to find its permission.
    require(FbAppTypeModule.class);
    bind(FbBroadcastManager.class).annotatedWith(LocalBroadcast.class).toProvider(new LocalFbBroadcastManagerProvider()).asSingleton();
    bind(FbBroadcastManager.class).annotatedWith(CrossFbProcessBroadcast.class).toProvider(new CrossProcessFbBroadcastManagerProvider()).asSingleton();
    bind(FbBroadcastManager.class).annotatedWith(CrossFbAppBroadcast.class).toProvider(new CrossFbAppBroadcastManagerProvider()).asSingleton();
  }

  private static class LocalFbBroadcastManagerProvider extends AbstractProvider<FbBroadcastManager> {
    @Override
    public final FbBroadcastManager get() {
      return createBroadcastManager();
    }

    private FbBroadcastManager createBroadcastManager() {
      return new LocalFbBroadcastManager(
          getInstance(Context.class));
    }
  }

  private static class CrossProcessFbBroadcastManagerProvider extends AbstractProvider<FbBroadcastManager> {
    @Override
    public final FbBroadcastManager get() {
      return createBroadcastManager();
    }

    private FbBroadcastManager createBroadcastManager() {
      return new CrossProcessFbBroadcastManager(
          getInstance(Context.class));
    }
  }

  private static class CrossFbAppBroadcastManagerProvider extends AbstractProvider<FbBroadcastManager> {
    @Override
    public final FbBroadcastManager get() {
      return createBroadcastManager();
    }

    private FbBroadcastManager createBroadcastManager() {
      // The cross-app manager is guarded by the permission from the app type's permission config,
      // whereas the cross-process manager builds its permission string from the package name.
      return new PermissionBasedFbBroadcastManager(
          getInstance(Context.class),
          getInstance(FbAppType.class).getPermissionConfig().getPermission());
    }
  }
}
