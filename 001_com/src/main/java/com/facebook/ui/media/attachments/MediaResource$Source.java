package com.facebook.ui.media.attachments;

/**
 * Where a media resource came from.
 */
public enum MediaResource$Source {
    /**
     * Parcels store Source by ordinal. Append new constants at the end and never reorder.
     */
    UNSPECIFIED,
    WEB_SEARCH,
    MEDIA_PICKER,
    CAMERA,
    AUDIO,
    VIDEO,
    MEME,
    SHARE,
    FORWARD,
    GALLERY,
    QUICKCAM_FRONT,
    QUICKCAM_BACK
}
