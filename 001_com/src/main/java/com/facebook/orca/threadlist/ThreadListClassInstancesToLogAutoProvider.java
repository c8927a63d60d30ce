/*
 * Builds ThreadListClassInstancesToLog for injection. get() delegates to createInstance, so each
 * request returns a new object, which is cheap because the constructor takes nothing.
 */
package com.facebook.orca.threadlist;

import com.facebook.inject.AbstractProvider;

public final class ThreadListClassInstancesToLogAutoProvider extends AbstractProvider<ThreadListClassInstancesToLog> {
  @Override
  public final ThreadListClassInstancesToLog get() {
    return createInstance();
  }

  public final ThreadListClassInstancesToLog createInstance() {
    return new ThreadListClassInstancesToLog();
  }
}
