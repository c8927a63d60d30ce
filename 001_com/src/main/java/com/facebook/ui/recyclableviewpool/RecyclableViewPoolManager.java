package com.facebook.ui.recyclableviewpool;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.inject.InjectorLike;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Keeps views taken out of their parents, by class, for the next parent that needs one. */
@Singleton
public class RecyclableViewPoolManager {
  private static RecyclableViewPoolManager instance;
  private final Map<Class<? extends View>, ArrayDeque<View>> pools = new HashMap<>();

  @Inject
  public RecyclableViewPoolManager() {}

  public static synchronized RecyclableViewPoolManager getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new RecyclableViewPoolManager();
    }
    return instance;
  }

  /** A pooled view of the class, taken out of the pool, or null when none is kept. */
  public View getRecycledView(Class<? extends View> viewClass) {
    ArrayDeque<View> pool = pools.get(viewClass);
    return pool == null ? null : pool.poll();
  }

  /** Takes the view out of its parent and keeps it under the class. */
  public void recycleView(Class<? extends View> viewClass, View view, ViewGroup parent) {
    parent.removeView(view);
    ArrayDeque<View> pool = pools.get(viewClass);
    if (pool == null) {
      pool = new ArrayDeque<>();
      pools.put(viewClass, pool);
    }
    pool.push(view);
  }
}
