/*
 * Used by the injector for a ThreadMembersDialogFragment: it casts the object and hands it the
 * DataCache instance. Any other object type fails the cast.
 */
package com.facebook.orca.contactcard;

import com.facebook.inject.AbstractComponentProvider;
import com.facebook.orca.cache.DataCache;

/** Injects a ThreadMembersDialogFragment. */
public final class ThreadMembersDialogFragmentAutoProvider extends AbstractComponentProvider {
  @Override
  public final void injectComponent(Object object) {
    ((ThreadMembersDialogFragment) object).inject((DataCache) getInstance(DataCache.class));
  }
}
