/*
 * Deferred task that picks the best-fitting thumbnail for its loader's current endpoint and starts
 * loading it into the loader's image view, once that view has been laid out.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.uilib.ImageViewLoader;
import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.datalib.innertube.model.Thumbnail;
import com.google.android.apps.youtube.datalib.innertube.util.ElementFactory;

final class LoadRunnable implements Runnable {
    final ThumbnailLoader loader;

    LoadRunnable(ThumbnailLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        // Wait until layout is done so the view has its final size.
        if (this.loader.thumbnailView.isLayoutRequested()) {
            // Re-posting means the task keeps retrying on the handler until a pass finds layout
            // finished.
            this.loader.scheduleLoad();
            return;
        }
        // Drops any other queued copy of this same task, so a single pass does the load.
        this.loader.getHandler().removeCallbacks(this.loader.updateTask);
        int width = this.loader.thumbnailView.getWidth();
        int height = this.loader.thumbnailView.getHeight();
        // A zero width or height means the view has no size yet, and picking a thumbnail for it is
        // skipped.
        if (this.loader.ad != null && width != 0 && height != 0) {
            Thumbnail thumbnail = ElementFactory.bestThumbnail(this.loader.ad, width, height);
            if (thumbnail != null) {
                L.debug("Loading thumbnail from uri: " + thumbnail.getUri());
                ImageViewLoader.loadInto(this.loader.thumbnailView.getContext(), this.loader.imageFetcher, thumbnail.getUri(), this.loader.thumbnailView, this.loader.callback);
                // The callback goes with one load only; clearing it keeps a later pass from
                // invoking it again.
                this.loader.callback = null;
            }
        }
    }
}
