/*
 * Supplies a new android MediaPlayer to the injection framework; get delegates to a static
 * factory, so every call creates a separate player.
 */
package com.facebook.video;

import android.media.MediaPlayer;

import com.facebook.inject.AbstractProvider;

public class VideoModule$MediaPlayerProvider extends AbstractProvider
{
    @Override
    public final Object get() {
        return createMediaPlayer();
    }

    private static MediaPlayer createMediaPlayer() {
        return new MediaPlayer();
    }
}
