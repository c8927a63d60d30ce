/*
 * Supplies video player debug text to error reports. getCustomData asks the lazily resolved
 * VideoPlayerManager for its debug string and falls back to "none" when the lazy holder yields
 * null. getInstance builds one shared instance under a class-level lock. It enters the singleton
 * scope, then the context scope, and leaves them in reverse order through nested finally blocks.
 */
package com.facebook.video.analytics;

import com.facebook.common.errorreporting.FbCustomReportDataSupplier;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeStack;
import com.facebook.video.engine.VideoPlayerManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VideoReportDataSupplier implements FbCustomReportDataSupplier{
  private Lazy<VideoPlayerManager> playerManager;

  @Inject
  public VideoReportDataSupplier(Lazy<VideoPlayerManager> playerManager) {
    this.playerManager = playerManager;
  }

  @Override
  public final String getCustomData(Throwable exception) {
    // The throwable is not read, so the text depends only on the player manager's current state.
    return playerManager.get() != null
        ? playerManager.get().getDebugString()
        : "none";
  }

  private static VideoReportDataSupplier instance;

  private static VideoReportDataSupplier createInstance(InjectorLike $ui) {
    return new VideoReportDataSupplier(VideoPlayerManager.getLazy($ui));
  }

  public static VideoReportDataSupplier getInstance(InjectorLike $ui) {
    synchronized (VideoReportDataSupplier.class) {
      // The check runs under the class lock, so concurrent first calls create only one instance.
      if (instance == null) {
        // The singleton is built inside the singleton and context scopes.
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope scope = $ui.getInstance(ContextScope.class);
          scope.enter();
          try {
            instance = createInstance($ui.getFbInjector());
          } finally {
            scope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return instance;
  }
}
