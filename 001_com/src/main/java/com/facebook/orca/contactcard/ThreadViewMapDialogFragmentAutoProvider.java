/*
 * Used by the injector for a ThreadViewMapDialogFragment: it casts the object and hands it the
 * LocationCache. Any other object type fails the cast.
 */
package com.facebook.orca.contactcard;

import com.facebook.inject.AbstractComponentProvider;
import com.facebook.location.LocationCache;

/** Injects a ThreadViewMapDialogFragment. */
public final class ThreadViewMapDialogFragmentAutoProvider extends AbstractComponentProvider {
  @Override
  public final void injectComponent(Object object) {
    ((ThreadViewMapDialogFragment) object).inject((LocationCache) getInstance(LocationCache.class));
  }
}
