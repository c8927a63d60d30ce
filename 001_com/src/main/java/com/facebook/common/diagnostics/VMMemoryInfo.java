package com.facebook.common.diagnostics;

/**
 * What the virtual machine offers the app in memory: a heap of at most 32 MB counts as low.
 */
public class VMMemoryInfo {
  private static final long LOW_MEMORY_HEAP_BYTES = 32L * 1024 * 1024;
  private static final VMMemoryInfo INSTANCE = new VMMemoryInfo();

  public static VMMemoryInfo getInstance() {
    return INSTANCE;
  }

  public final boolean isLowMemory() {
    return Runtime.getRuntime().maxMemory() <= LOW_MEMORY_HEAP_BYTES;
  }
}
