/*
 * Gives the injector a new VideoBetaQuickExperimentSpecificationHolder on each get call through a
 * static create method, caching nothing.
 */
package com.facebook.video.abtest;

import com.facebook.inject.AbstractProvider;

public final class VideoBetaQuickExperimentSpecificationHolderAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        return create();
    }

    private static VideoBetaQuickExperimentSpecificationHolder create() {
        return new VideoBetaQuickExperimentSpecificationHolder();
    }

}
