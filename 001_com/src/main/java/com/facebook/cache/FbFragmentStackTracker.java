/*
 * Keeps a running total of the back stack depths reported by fragments and activities, and
 * publishes it to the error reporter as the custom data "fb_fragment_stack_size". Each handler's
 * latest depth lives in a weak-keyed map, so a handler that is garbage-collected drops out of the
 * sum. The published value only changes on the next update, though. One shared instance is built
 * lazily by getInstance under a class lock.
 */
package com.facebook.cache;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import java.util.WeakHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FbFragmentStackTracker {

  private static FbFragmentStackTracker instance;

  /**
   * Keys are held weakly so tracking a fragment or activity never keeps it alive.
   */
  private final WeakHashMap<Object, Integer> fragmentStackSizes = new WeakHashMap();

  private final FbErrorReporter errorReporter;

  public static FbFragmentStackTracker getInstance(final InjectorLike injector) {
    synchronized (FbFragmentStackTracker.class) {
      if (instance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.push(Singleton.class);
        try {
          ContextScope scope = injector.getInstance(ContextScope.class);
          scope.enter();
          try {
            instance = createInstance(injector.getFbInjector());
          } finally {
            scope.exit();
          }
        } finally {
          scopeStack.pop(Singleton.class);
        }
      }
    }
    return instance;
  }

  private static FbFragmentStackTracker createInstance(final InjectorLike injector) {
    return new FbFragmentStackTracker(
        injector.getInstance(FbErrorReporter.class));
  }

  @Inject
  public FbFragmentStackTracker(
      final FbErrorReporter errorReporter) {
    super();
    this.errorReporter = errorReporter;
  }

  /**
   * Other handler types are ignored and nothing is published for them. A depth of zero or less
   * deletes the entry. Example: an activity reports 2 and a fragment reports 3, giving "5"; when
   * the fragment then reports 0, the value becomes "2".
   */
  public final void updateStackSize(Object handler, int depth) {
    if (!(handler instanceof Fragment) && !(handler instanceof Activity)) {
      return;
    }
    if (depth > 0) {
      fragmentStackSizes.put(handler, depth);
    } else {
      fragmentStackSizes.remove(handler);
    }
    errorReporter.putCustomData("fb_fragment_stack_size",
        Integer.toString(getTotalStackSize()));
  }

  private int getTotalStackSize() {
    int totalSize = 0;
    for (Integer stackSize : fragmentStackSizes.values()) {
      totalSize += stackSize.intValue();
    }
    return totalSize;
  }
}
