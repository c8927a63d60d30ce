/*
 * Builds a new MergedFolderManager per get call from the injector's auth data store and a
 * ViewerContext provider, so the viewer is read later at each use.
 */
package com.facebook.orca.threads;

import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.inject.AbstractProvider;

public final class MergedFolderManagerAutoProvider extends AbstractProvider
{
  @Override
  public final Object get()
  {
    return new MergedFolderManager((LoggedInUserAuthDataStore) getInstance(LoggedInUserAuthDataStore.class), getProvider(ViewerContext.class));
  }
}
