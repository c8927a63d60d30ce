/*
 * Loads the thumbnail for a navigation endpoint into one image view. setAd records the endpoint,
 * blanks the image when it changes and posts LoadRunnable, which waits for layout and then picks
 * the thumbnail that best fits the view's size. Each scheduling removes the earlier post first, so
 * at most one load task is queued.
 */
package com.google.android.apps.youtube.app.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.google.android.apps.youtube.app.uilib.ItemBinder;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.datalib.innertube.model.NavigationEndpoint;
import com.google.android.youtube.R;

public final class ThumbnailLoader {
    final UriPingClient imageFetcher;
    /**
     * Optional binder for the next load only; LoadRunnable clears it once used.
     */
    com.google.android.apps.youtube.app.uilib.ItemBinder callback;
    NavigationEndpoint ad;
    final ImageView thumbnailView;
    final Runnable updateTask;
    private Handler handler;

    public ThumbnailLoader(UriPingClient imageFetcher, ImageView thumbnailView) {
        this.imageFetcher = Preconditions.checkNotNull(imageFetcher);
        this.thumbnailView = Preconditions.checkNotNull(thumbnailView);
        this.updateTask = new LoadRunnable(this);
    }

    public final ImageView getImageView() {
        return this.thumbnailView;
    }

    public final void setAd(NavigationEndpoint ad) {
        setAdWithCallback(ad, null);
    }

    public final void setAdWithCallback(NavigationEndpoint ad, ItemBinder callback) {
        this.ad = ad;
        // The view tag records which endpoint is shown; it is compared by reference, so setting
        // the same one again keeps the current image instead of blanking it.
        if (this.thumbnailView.getTag(R.id.thumbnail_details_tag) != ad) {
            this.thumbnailView.setImageBitmap(null);
            this.thumbnailView.setTag(R.id.thumbnail_details_tag, ad);
        }
        // A null endpoint only blanks the image; nothing is loaded and the callback is not stored.
        if (ad != null) {
            this.callback = callback;
            scheduleLoad();
        }
    }

    final Handler getHandler() {
        if (this.handler == null) {
            // Uses the view's own handler when it is attached, otherwise one on the main looper;
            // the first handler found is cached and reused.
            Handler handler = this.thumbnailView.getHandler();
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            this.handler = handler;
        }
        return this.handler;
    }

    final void scheduleLoad() {
        getHandler().removeCallbacks(this.updateTask);
        getHandler().post(this.updateTask);
    }
}
