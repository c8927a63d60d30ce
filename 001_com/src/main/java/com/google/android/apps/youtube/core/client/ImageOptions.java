/*
 * Immutable set of decode limits and flags read by ImageFetcher: maxWidth for the large and
 * uncached thumbnail variants, maxHeight for the small and uncached preview variants, quality for
 * the icon variant.
 */
package com.google.android.apps.youtube.core.client;

import android.graphics.Bitmap;

public final class ImageOptions {
    public final Bitmap.Config fallbackConfig;
    public final boolean cropToFit;
    public final int maxHeight;
    public final int maxWidth;
    public final int quality;
    public final boolean scaleUp;
    public final Bitmap.Config primaryConfig;

    public ImageOptions(int maxWidth, int maxHeight, int quality, boolean cropToFit, boolean scaleUp) {
        // Both bitmap configs are passed as null.
        this(maxWidth, maxHeight, quality, cropToFit, scaleUp, null, null);
    }

    private ImageOptions(int maxWidth, int maxHeight, int quality, boolean cropToFit, boolean scaleUp,
                         Bitmap.Config primaryConfig, Bitmap.Config fallbackConfig) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.cropToFit = cropToFit;
        this.scaleUp = scaleUp;
        this.primaryConfig = null;
        this.fallbackConfig = null;
        this.quality = quality;
    }
}
