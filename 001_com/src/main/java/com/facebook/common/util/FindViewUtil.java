/*
 * Finds child views by id and casts them, unchecked, to the caller's type; a view of another type
 * fails where the caller uses it.
 */
package com.facebook.common.util;

import android.view.View;

import com.google.common.base.Optional;

public final class FindViewUtil {
  private FindViewUtil() {}

  /**
   * Absent when no view has the id.
   */
  public static <T extends View> Optional<T> getOptionalView(View parent, int id) {
    return Optional.fromNullable((T) parent.findViewById(id));
  }

  public static <T extends View> T getViewOrThrow(View parent, int id) {
    // A missing view throws IllegalStateException naming the id.
    T view = (T) parent.findViewById(id);
    if (view == null) {
      throw new IllegalStateException("Required view not found: " + id);
    }
    return view;
  }
}
