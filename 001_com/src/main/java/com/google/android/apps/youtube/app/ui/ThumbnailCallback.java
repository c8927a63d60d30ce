/*
 * Handles the avatar image fetch for a profile header: on success the bitmap is set on the avatar
 * view, on failure the error is logged and the default avatar is shown.
 */
package com.google.android.apps.youtube.app.ui;

import android.graphics.Bitmap;

import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.common.async.Callback;

final class ThumbnailCallback implements Callback {
    final ProfileHeaderView header;

    private ThumbnailCallback(ProfileHeaderView header) {
        this.header = header;
    }

    ThumbnailCallback(ProfileHeaderView header, byte ignored) {
        this(header);
    }

    @Override
    public final void onError(Object request, Exception e) {
        L.error("Error retrieving user thumbnail", e);
        this.header.showPlaceholderAvatar();
    }

    @Override
    public final void onResponse(Object request, Object result) {
        // avatarView is not checked here because ProfileCallback only starts this fetch when the
        // avatar view exists.
        this.header.avatarView.setImageBitmap((Bitmap) result);
    }
}
