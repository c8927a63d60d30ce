package com.facebook.inject;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The keys being provided on this thread, innermost last, for the messages of provisioning errors.
 */
public class ProvisioningDebugStack {

  public enum StackType {
    INSTANCE_GET,
    INJECT_COMPONENT,
  }

  private static final ThreadLocal<Deque<String>> STACK = new ThreadLocal<Deque<String>>() {
    @Override
    protected Deque<String> initialValue() {
      return new ArrayDeque<>();
    }
  };

  public static void push(StackType type, Object key) {
    STACK.get().addLast(type + " " + key);
  }

  public static void pop() {
    STACK.get().pollLast();
  }

  /**
   * The current chain, outermost first, one entry a line.
   */
  public static String describe() {
    StringBuilder builder = new StringBuilder();
    for (String entry : STACK.get()) {
      builder.append("\n  while ").append(entry);
    }
    return builder.toString();
  }
}
