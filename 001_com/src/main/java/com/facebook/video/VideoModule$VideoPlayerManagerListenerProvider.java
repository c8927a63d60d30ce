/*
 * Exposes the VideoPlayerManager's activity listener to the injector. get looks up the manager
 * through getInstance, passing this provider, and returns the listener that manager already holds
 * instead of creating one.
 */
package com.facebook.video;

import com.facebook.inject.AbstractProvider;
import com.facebook.video.engine.VideoPlayerManager;
import com.facebook.video.engine.VideoPlayerManager$ActivityListener;

class VideoModule$VideoPlayerManagerListenerProvider extends AbstractProvider
{

    private VideoModule$VideoPlayerManagerListenerProvider()
    {
    }

    /**
     * The byte parameter is ignored; it only provides a non-private entry point that forwards to
     * the private constructor.
     */
    VideoModule$VideoPlayerManagerListenerProvider(byte ignored)
    {
        this();
    }

    @Override
    public final Object get()
    {
        return createListener();
    }

    private VideoPlayerManager$ActivityListener createListener()
    {
        return ((VideoPlayerManager)VideoPlayerManager.getInstance(this)).getActivityListener();
    }
}
