/*
 * Injector hook that casts the object to ThreadNameSettingDialogFragment and hands it the
 * DataCache instance. Any other type fails with ClassCastException.
 */
package com.facebook.orca.threadview;

import com.facebook.inject.AbstractComponentProvider;
import com.facebook.orca.cache.DataCache;

/** Injects a ThreadNameSettingDialogFragment. */
public final class ThreadNameSettingDialogFragmentAutoProvider extends AbstractComponentProvider {
  @Override
  public final void injectComponent(Object object) {
    ((ThreadNameSettingDialogFragment) object).inject((DataCache) getInstance(DataCache.class));
  }
}
