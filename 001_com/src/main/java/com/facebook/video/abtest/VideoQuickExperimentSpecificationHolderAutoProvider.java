/*
 * Gives the injector a new VideoQuickExperimentSpecificationHolder on each get call through a
 * static create method, caching nothing.
 */
package com.facebook.video.abtest;

import com.facebook.inject.AbstractProvider;

public final class VideoQuickExperimentSpecificationHolderAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        return create();
    }

    private static VideoQuickExperimentSpecificationHolder create() {
        return new VideoQuickExperimentSpecificationHolder();
    }

}
