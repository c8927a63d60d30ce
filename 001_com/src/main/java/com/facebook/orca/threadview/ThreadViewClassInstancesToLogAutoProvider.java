/*
 * Creates a new ThreadViewClassInstancesToLog on every get() call. createInstance does the work
 * and can also be called directly for a typed result.
 */
package com.facebook.orca.threadview;

import com.facebook.inject.AbstractProvider;

public final class ThreadViewClassInstancesToLogAutoProvider extends AbstractProvider
{
  @Override
  public final Object get()
  {
    return createInstance();
  }

  public final ThreadViewClassInstancesToLog createInstance()
  {
    return new ThreadViewClassInstancesToLog();
  }
}
