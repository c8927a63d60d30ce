package com.facebook.ui.media.attachments;

/**
 * Kind of media a resource points to.
 */
public enum MediaResource$Type {
    /**
     * Parcels store Type by name, so renaming a constant breaks reading them.
     */
    PHOTO,
    VIDEO,
    AUDIO
}
