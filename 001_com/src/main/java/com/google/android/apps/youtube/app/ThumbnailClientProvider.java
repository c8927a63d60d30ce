/*
 * Builds the thumbnail image fetcher. An ImageOptions holding three pixel sizes from dimension
 * resources and two flags is passed to ImageFetcher.create, together with the executors, the HTTP
 * client, the cache path and the clock.
 */
package com.google.android.apps.youtube.app;

import android.os.Build;
import android.util.DisplayMetrics;

import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.core.client.ImageFetcher;
import com.google.android.apps.youtube.core.client.ImageOptions;
import com.google.android.apps.youtube.core.utils.Util;

final class ThumbnailClientProvider extends LazyProvider {
    final AppComponent components;

    ThumbnailClientProvider(AppComponent comp) {
        this.components = comp;
    }

    /**
     * The last create() argument compares the screen density with DENSITY_HIGH, which is 240. A
     * density of 240 or 320 gives true, and 160 gives false.
     */
    @Override
    public final Object create() {
        // The sizes are given in the order large, medium, small, and getDimensionPixelSize
        // converts each to whole pixels. The fourth argument is true only above GINGERBREAD_MR1:
        // SDK level 10 gives false and level 11 gives true.
        ImageOptions thumbnailConfig = new ImageOptions(
                this.components.context.getResources().getDimensionPixelSize(com.google.android.youtube.R.dimen.thumbnail_large_size),
                this.components.context.getResources().getDimensionPixelSize(com.google.android.youtube.R.dimen.thumbnail_medium_size),
                this.components.context.getResources().getDimensionPixelSize(com.google.android.youtube.R.dimen.thumbnail_small_size),
                Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1,
                true);
        // Receives both the background executor and the regular executor.
        // Dense screens keep the larger caches.
        return ImageFetcher.create(this.components.getBackgroundExecutor(),
                this.components.getExecutor(), this.components.getHttpClient(),
                this.components.getCacheDir().getAbsolutePath(), this.components.getClock(),
                thumbnailConfig,
                Util.getScreenDensity(this.components.context) >= DisplayMetrics.DENSITY_HIGH);
    }
}
