/*
 * Builds the view provider for video players, which is always a TextureViewProvider. get calls
 * createViewProvider. That method looks up VideoLoggingUtils and the realtime-since-boot clock
 * through this provider, then passes both to a new TextureViewProvider on every call.
 */
package com.facebook.video;

import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.TimeModule$RealtimeSinceBootClockProvider;
import com.facebook.inject.AbstractProvider;
import com.facebook.video.analytics.VideoLoggingUtils;
import com.facebook.video.engine.VideoPlayerViewProvider;
import com.facebook.video.engine.texview.TextureViewProvider;

class VideoModule$VideoPlayerViewProviderProvider extends AbstractProvider
{

    final VideoModule module;

    private VideoModule$VideoPlayerViewProviderProvider(VideoModule module)
    {
        super();
        this.module = module;
    }

    /**
     * The ignored byte argument only separates this package-visible constructor from the private
     * one it forwards to.
     */
    VideoModule$VideoPlayerViewProviderProvider(VideoModule module, byte ignored)
    {
        this(module);
    }

    @Override
    public final Object get()
    {
        return createViewProvider();
    }

    private VideoPlayerViewProvider createViewProvider()
    {
        // The clock comes from the realtime-since-boot provider and is cast to MonotonicClock, the
        // type the view provider takes.
        return new TextureViewProvider((VideoLoggingUtils)VideoLoggingUtils.getInstance(this),
                (MonotonicClock)TimeModule$RealtimeSinceBootClockProvider.getRealtimeSinceBootClock(this));
    }
}
