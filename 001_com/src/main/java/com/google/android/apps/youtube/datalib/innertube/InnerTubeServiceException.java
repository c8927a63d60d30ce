package com.google.android.apps.youtube.datalib.innertube;

/**
 * Indicates that the given exception has resulted in an error performing an Inner Tube Service
 * request.
 * 
 */
public class InnerTubeServiceException extends Exception {
  public InnerTubeServiceException(String detailMessage) {
    super(detailMessage);
  }
  
  public InnerTubeServiceException(String detailMessage, Throwable throwable) {
    super(detailMessage, throwable);
  }
  
  /**
   * The services wrap InterruptedException and ExecutionException here, keeping the original as
   * cause.
   */
  public InnerTubeServiceException(Throwable throwable) {
    super(throwable);
  }
}
