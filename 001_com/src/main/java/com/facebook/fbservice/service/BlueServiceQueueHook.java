package com.facebook.fbservice.service;

import java.lang.annotation.Annotation;

/**
 * Told when an operation of a queue starts and when it ends.
 */
public interface BlueServiceQueueHook {
  void onQueueOperationStarted(Class<? extends Annotation> queue);

  void onQueueOperationFinished(Class<? extends Annotation> queue);
}
