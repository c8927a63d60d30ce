/*
 * Contract for objects that expose one no-argument initialize step.
 */
package com.facebook.common.init;

public interface INeedInit {
  void initialize();
}
