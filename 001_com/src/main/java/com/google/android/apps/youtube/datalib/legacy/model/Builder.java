/*
 * A single-method builder contract; build returns a plain Object that callers must cast.
 */
package com.google.android.apps.youtube.datalib.legacy.model;

public interface Builder {
  Object build();
}
