package com.google.android.apps.youtube.core.offline.exception;

/** The offline policy of a saved video forbids playing it now (e.g. it has expired). */
public class OfflinePolicyException extends Exception {
  public OfflinePolicyException(String message) {
    super(message);
  }
}
