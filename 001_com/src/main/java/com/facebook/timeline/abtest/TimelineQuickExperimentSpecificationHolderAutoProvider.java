/*
 * Supplies TimelineQuickExperimentSpecificationHolder to the injector: get delegates to
 * createInstance, which builds a new holder on every call.
 */
package com.facebook.timeline.abtest;

import com.facebook.inject.AbstractProvider;

public final class TimelineQuickExperimentSpecificationHolderAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        return createInstance();
    }

    public final TimelineQuickExperimentSpecificationHolder createInstance() {
        return new TimelineQuickExperimentSpecificationHolder();
    }
}
