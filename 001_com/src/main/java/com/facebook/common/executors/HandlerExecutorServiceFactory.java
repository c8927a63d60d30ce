/*
 * Creates a HandlerExecutorService from a name and a ThreadPriority.
 */
package com.facebook.common.executors;

public interface HandlerExecutorServiceFactory {
  HandlerExecutorService createExecutorService(String name, ThreadPriority priority);
}
