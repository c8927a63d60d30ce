/*
 * Spreads the system's memory-trim callbacks to every registered MemoryTrimmable. One instance per
 * process registers itself with the application context. onTrimMemory and onLowMemory map each
 * level to a MemoryTrimType and call trim. trim copies the registered set under the lock and calls
 * each trimmable outside it.
 */
package com.facebook.common.memory;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Hands the system's requests to trim memory to every registered MemoryTrimmable. */
public class MemoryManager implements ComponentCallbacks2 {
  private static MemoryManager instance;

  /**
   * Weakly keyed, so registering does not keep a trimmable alive; collected ones drop out.
   * Registering the same one twice keeps a single entry.
   */
  private final Set<MemoryTrimmable> trimmables =
      Collections.newSetFromMap(new WeakHashMap<MemoryTrimmable, Boolean>());

  public MemoryManager(Context context) {
    // Registers with the application context so callbacks keep coming for the process's lifetime.
    context.getApplicationContext().registerComponentCallbacks(this);
  }

  /**
   * Builds on the first call only; later injectors are not consulted.
   */
  public static synchronized MemoryManager getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new MemoryManager(injector.getInstance(Context.class));
    }
    return instance;
  }

  public static MemoryManager fromInjector(InjectorLike injector) {
    return getInstance(injector);
  }

  public synchronized void register(MemoryTrimmable trimmable) {
    trimmables.add(trimmable);
  }

  public void registerMemoryTrimmable(MemoryTrimmable trimmable) {
    register(trimmable);
  }

  public void trim(MemoryTrimType trimType) {
    ImmutableList<MemoryTrimmable> toTrim;
    synchronized (this) {
      // Copies under the lock so trimmables can register others, or be collected, while trimming
      // runs without breaking the loop.
      toTrim = ImmutableList.copyOf(trimmables);
    }
    for (MemoryTrimmable trimmable : toTrim) {
      trimmable.trim(trimType);
    }
  }

  @Override
  public void onTrimMemory(int level) {
    // UI_HIDDEN and BACKGROUND count as backgrounded (ratio 0.5); every other level counts as low
    // memory (ratio 1.0).
    trim(level == TRIM_MEMORY_UI_HIDDEN || level == TRIM_MEMORY_BACKGROUND
        ? MemoryTrimType.ON_APP_BACKGROUNDED : MemoryTrimType.ON_SYSTEM_LOW_MEMORY);
  }

  @Override
  public void onLowMemory() {
    trim(MemoryTrimType.ON_SYSTEM_LOW_MEMORY);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
  }
}
