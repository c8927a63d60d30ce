/*
 * Injector factory for PagesQuickExperimentSpecificationHolder. Each createInstance call builds a
 * new holder with its own specification set.
 */
package com.facebook.pages.identity.gating.qe;

import com.facebook.inject.AbstractProvider;

public final class PagesQuickExperimentSpecificationHolderAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        return createInstance();
    }

    public final PagesQuickExperimentSpecificationHolder createInstance() {
        return new PagesQuickExperimentSpecificationHolder();
    }
}
