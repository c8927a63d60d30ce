/*
 * Returns a new preference supplier on each get, handing it this provider for injector lookups.
 */
package com.facebook.abtest.qe;

import com.facebook.inject.AbstractProvider;

class QuickExperimentPrefsModule$QuickExperimentPreferencesProvider
        extends AbstractProvider {

    @Override
    public final Object get() {
      return new QuickExperimentPrefsModule$QuickExperimentPreferencesProvider$1(this);
    }
}
