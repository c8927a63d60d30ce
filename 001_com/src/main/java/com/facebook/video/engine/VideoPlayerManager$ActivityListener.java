/*
 * Forwards activity resume and pause callbacks to the manager, which allows playback only while
 * resumed and, on pause, notifies every player and stops the active one.
 */
package com.facebook.video.engine;

import android.app.Activity;

import com.facebook.common.activitylistener.AbstractFbActivityListener;

public class VideoPlayerManager$ActivityListener extends AbstractFbActivityListener {
    final VideoPlayerManager manager;

    public VideoPlayerManager$ActivityListener(VideoPlayerManager videoplayermanager) {
        manager = videoplayermanager;
    }

    @Override
    public final void onResume(Activity activity) {
        manager.markActivityResumed();
    }

    @Override
    public final void onPause(Activity activity) {
        manager.markActivityPaused();
    }
}
