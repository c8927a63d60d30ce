/*
 * Async callback that hands a loaded Bitmap to the remote watch dialog fragment through its
 * access$900 method.
 */
package com.google.android.apps.youtube.app.fragments;

import android.graphics.Bitmap;

import com.google.android.apps.youtube.common.async.Callback;

final class RemoteWatchBitmapCallback implements Callback {
    final RemoteWatchDialogFragment fragment;

    RemoteWatchBitmapCallback(RemoteWatchDialogFragment remotewatchdialogfragment) {
        fragment = remotewatchdialogfragment;
    }

    /**
     * Errors are ignored, so the fragment gets no call at all when loading fails.
     */
    @Override
    public void onError(Object request, Exception exception) {
    }

    @Override
    public void onResponse(Object request, Object result) {
        // The result must be a Bitmap, or the cast throws.
        result = (Bitmap)result;
        RemoteWatchDialogFragment.access$900(fragment, ((Bitmap) (result)));
    }
}
