/*
 * Builds a video metadata retriever for the injector, choosing an implementation by the device's
 * API level. get calls createRetriever, which returns the legacy implementation below API 10.
 * Otherwise it wraps a new platform MediaMetadataRetriever in the default implementation. A new
 * object is built on every call.
 */
package com.facebook.video;

import android.annotation.TargetApi;
import android.media.MediaMetadataRetriever;
import android.os.Build;

import com.facebook.inject.AbstractProvider;
import com.facebook.video.metadata.DefaultVideoMetadataRetriever;
import com.facebook.video.metadata.LegacyVideoMetadataRetriever;
import com.facebook.video.metadata.VideoMetadataRetriever;

class VideoModule$VideoMetadataRetrieverProvider extends AbstractProvider
{
    final VideoModule module;
    
    private VideoModule$VideoMetadataRetrieverProvider(VideoModule module)
    {
        super();
        this.module = module;
    }


    /**
     * The byte argument is ignored; it only gives this package-visible overload, which forwards to
     * the private constructor.
     */
    VideoModule$VideoMetadataRetrieverProvider(VideoModule module, byte ignored)
    {
        this(module);
    }

    @Override
    public final Object get() {
        return createRetriever();
    }
    
    private static VideoMetadataRetriever createRetriever() {
        // Example: a device reporting SDK_INT 9 gets the legacy retriever, while SDK_INT 10 or
        // higher goes to createDefaultRetriever.
        if (Build.VERSION.SDK_INT < 10) {
            return new LegacyVideoMetadataRetriever();
        } else {
            return createDefaultRetriever();
        }
    }
    
    /**
     * Kept in its own TargetApi(10) method so MediaMetadataRetriever is only touched after the API
     * check above has passed.
     */
    @TargetApi(10)
    private static VideoMetadataRetriever createDefaultRetriever() {
        return new DefaultVideoMetadataRetriever(new MediaMetadataRetriever());
    }
}
