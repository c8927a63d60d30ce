/*
 * Contract for objects that run one postProcess step taking no arguments and returning nothing.
 */
package com.facebook.common.json;

public interface Postprocessable {
  void postProcess();
}
