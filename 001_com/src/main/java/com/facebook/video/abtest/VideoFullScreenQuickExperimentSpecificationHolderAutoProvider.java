/*
 * Gives the injector a new VideoFullScreenQuickExperimentSpecificationHolder on each get call
 * through a static create method, caching nothing.
 */
package com.facebook.video.abtest;

import com.facebook.inject.AbstractProvider;

public final class VideoFullScreenQuickExperimentSpecificationHolderAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        return create();
    }

    private static VideoFullScreenQuickExperimentSpecificationHolder create() {
        return new VideoFullScreenQuickExperimentSpecificationHolder();
    }

}
