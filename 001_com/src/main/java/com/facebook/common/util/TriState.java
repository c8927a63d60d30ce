/*
 * Maps booleans and nullable Booleans onto three states, where UNSET stands for null and can be
 * read back with a fallback.
 */
package com.facebook.common.util;

/**
 * A boolean that may also be unset.
 */
public enum TriState {
  YES,
  NO,
  UNSET;

  public final boolean isSet() {
    return this != UNSET;
  }

  /**
   * Throws for UNSET; use the overload with a default where UNSET can occur.
   */
  public final boolean asBoolean() {
    if (this == UNSET) {
      throw new IllegalStateException("No boolean equivalent for UNSET");
    }
    return this == YES;
  }

  public final boolean asBoolean(boolean defaultValue) {
    return this == UNSET ? defaultValue : this == YES;
  }

  public static TriState valueOf(boolean value) {
    return value ? YES : NO;
  }

  public static TriState valueOf(Boolean value) {
    // A null Boolean becomes UNSET.
    return value == null ? UNSET : valueOf(value.booleanValue());
  }
}
