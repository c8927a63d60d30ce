package com.google.android.apps.youtube.core.utils;

import java.lang.reflect.Method;

/** Looks up public no-argument methods by name. */
public final class Reflection {

  private Reflection() {
  }

  /** The method, or an IllegalArgumentException when the class has none of that name. */
  public static Method findMethod(Class<?> type, String name) {
    Method method = findOptionalMethod(type, name);
    if (method == null) {
      throw new IllegalArgumentException(type.getName() + " has no method " + name + "()");
    }
    return method;
  }

  /** The method, or null when the class has none of that name. */
  public static Method findOptionalMethod(Class<?> type, String name) {
    try {
      return type.getMethod(name);
    } catch (NoSuchMethodException e) {
      return null;
    }
  }
}
