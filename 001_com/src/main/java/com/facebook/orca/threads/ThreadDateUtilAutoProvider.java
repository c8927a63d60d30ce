/*
 * Builds a new ThreadDateUtil from the injector's Context on each get call.
 */
package com.facebook.orca.threads;

import android.content.Context;

import com.facebook.inject.AbstractProvider;

public final class ThreadDateUtilAutoProvider extends AbstractProvider
{
  @Override
  public final Object get()
  {
    return new ThreadDateUtil((Context) getInstance(Context.class));
  }
}
