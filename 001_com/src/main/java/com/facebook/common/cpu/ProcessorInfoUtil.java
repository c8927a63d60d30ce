/*
 * Reports the processor count that the Java runtime sees, through one instance made lazily; the
 * synchronized getInstance keeps concurrent first calls to a single object.
 */
package com.facebook.common.cpu;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Singleton;

/** What the device's processor offers. */
@Singleton
public class ProcessorInfoUtil {
  private static ProcessorInfoUtil instance;

  @Inject
  public ProcessorInfoUtil() {}

  public static synchronized ProcessorInfoUtil getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new ProcessorInfoUtil();
    }
    return instance;
  }

  public int getCoreCount() {
    // The count can change while the app runs, so it is read anew on each call.
    return Runtime.getRuntime().availableProcessors();
  }
}
