/*
 * Gives the name of the current process, read through Application.getProcessName on first use. It
 * is kept in a static field and returned afterwards, whatever injector is passed.
 */
package com.facebook.common.process;

import android.app.Application;
import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/** The name of the process this code runs in, read once. */
public class ProcessModule$MyProcessNameProvider extends AbstractProvider<ProcessName> {
  private static ProcessName instance;

  @Override
  public ProcessName get() {
    // Passes itself as the injector, which the lookup ignores.
    return getProcessName(this);
  }

  public static synchronized ProcessName getProcessName(InjectorLike injector) {
    // The lock keeps two first calls from reading the name twice.
    if (instance == null) {
      instance = new ProcessName(Application.getProcessName());
    }
    return instance;
  }

  public static ProcessName getInstance(InjectorLike injector) {
    return getProcessName(injector);
  }
}
