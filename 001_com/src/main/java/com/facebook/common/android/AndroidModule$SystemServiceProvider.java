package com.facebook.common.android;

import android.content.Context;

import com.facebook.inject.AbstractProvider;

/**
 * Fetches the Context system service named by serviceName on each get call and casts it to T
 * unchecked, so name and T must match.
 */
class AndroidModule$SystemServiceProvider<T> extends AbstractProvider<T> {
  private final String serviceName;

  AndroidModule$SystemServiceProvider(String serviceName) {
    this.serviceName = serviceName;
  }

  @Override
  public final T get() {
    return (T) getInstance(Context.class).getSystemService(serviceName);
  }
}
