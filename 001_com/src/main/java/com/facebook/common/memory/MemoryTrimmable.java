package com.facebook.common.memory;

/** Holds memory that it gives back when asked; implementations override one of the two names. */
public interface MemoryTrimmable {
  default void trim(MemoryTrimType trimType) {
    onTrim(trimType);
  }

  default void onTrim(MemoryTrimType trimType) {
    trim(trimType);
  }
}
