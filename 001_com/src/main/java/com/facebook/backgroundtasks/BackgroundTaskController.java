/*
 * Keeps a process-wide set of disabled annotation tags and reports a task as disabled when any of
 * its tags is in that set. Only key presence in the map matters; the stored true values are never
 * read. Tags can be added here but nothing in this class removes them. getInstance builds one
 * shared instance lazily under a class lock.
 */
package com.facebook.backgroundtasks;

import com.facebook.debug.log.BLog;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.google.common.collect.Maps;

import java.lang.annotation.Annotation;
import java.util.Iterator;
import java.util.concurrent.ConcurrentMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Controls whether or not background tasks can be run, 
 * with categorization by annotation.
 */
@Singleton
public class BackgroundTaskController {
  private static final Class<?> logTag = BackgroundTaskController.class;

  private final ConcurrentMap<Class<? extends Annotation>, Boolean> disabledTags =
      Maps.newConcurrentMap();
  
  private static BackgroundTaskController instance;

  /**
   * The instance is created on the first call only, with the Singleton scope and the injector's
   * ContextScope entered. The finally blocks exit them in reverse order even if creation throws.
   * Later calls return the same instance whichever injector they pass.
   */
  public static BackgroundTaskController getInstance(InjectorLike injector) {
    synchronized (BackgroundTaskController.class) {
      if (instance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            injector.getFbInjector();
            instance = createInstance();
          } finally {
            contextScope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return instance;
  }
  
  private static BackgroundTaskController createInstance() {
    return new BackgroundTaskController();
  }

  @Inject
  public BackgroundTaskController() {
  }

  public final void setTagDisabled2(Class<? extends Annotation> tag) {
    BLog.debug(logTag, "setTagDisabled(%s, %s)", tag, true);
    disabledTags.put(tag, true);
  }
  
  /**
   * Returns true at the first tag found in disabledTags. A task with no tags, as
   * AbstractBackgroundTask returns by default, is never disabled.
   */
  public final boolean isDisabled(BackgroundTask task) {
    Iterator<Class<? extends Annotation>> tagIt = task.getTags().iterator();
    while (tagIt.hasNext()) {
      if (disabledTags.containsKey(tagIt.next())) {
        return true;
      }
    }
    return false;
  }
}
