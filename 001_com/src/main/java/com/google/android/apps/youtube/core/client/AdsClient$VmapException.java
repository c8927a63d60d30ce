package com.google.android.apps.youtube.core.client;

/** A video's ad schedule (VMAP) could not be had or read. */
public class AdsClient$VmapException extends Exception {
  public AdsClient$VmapException(String message, Throwable cause) {
    super(message, cause);
  }
}
