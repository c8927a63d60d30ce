/*
 * Receives events from the photo list's adapter and acts on them through the fragment's
 * package-visible fields. Photo taps and photo menu taps both open the full-screen gallery and
 * differ only in whether the menu flyout is requested. Like and comment taps go to the fragment's
 * UFI controller. A finished image load triggers another check of whether the load-time marker can
 * stop.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoGalleryFragmentFactory;
import com.facebook.photos.consumptiongallery.Feedback;
import com.facebook.photos.photogallery.GalleryLauncherHost;
import com.facebook.photos.photogallery.util.Measuring;

class SnowflakeFragment$SnowflakeListAdapterListener implements SnowflakeListAdapter.SnowflakeListAdapterListener {
    final SnowflakeFragment this$0;

    private SnowflakeFragment$SnowflakeListAdapterListener(SnowflakeFragment this$0) {
        this.this$0 = this$0;
    }

    /**
     * The byte argument only selects this constructor over the private one; its value is never
     * read.
     */
    SnowflakeFragment$SnowflakeListAdapterListener(SnowflakeFragment this$0, byte marker) {
        this(this$0);
    }

    public final void onPhotoClicked(long photoId) {
        openPhoto(photoId, false);
    }

    public final void onLikeClicked(Feedback feedback, boolean isLiked) {
        this.this$0.ufiController.updateLikeState(feedback, isLiked);
    }

    public final void onCommentClicked(Feedback feedback, View anchor) {
        Rect location = Measuring.getViewRect(((Activity) this.this$0.getContext()).getWindow(), anchor);
        // Unlike the header UFI, this flyout targets the tapped photo's own object id and is
        // centred on the anchor's window rect.
        this.this$0.ufiController.showFlyoutForPhoto(feedback.getObjectId(), new Point(location.centerX(), location.centerY()));
    }

    public final void onPhotoMenuClicked(long photoId) {
        openPhoto(photoId, true);
    }

    public final void onPhotoLoaded() {
        // This may do nothing: the marker stops only once the transition is complete and the
        // tapped row's image has loaded.
        this.this$0.checkLoadComplete();
    }

    private void openPhoto(long photoId, boolean showMenuFlyout) {
        // The module tag is switched to the photo gallery before the gallery opens, so later
        // events are logged under it.
        this.this$0.analyticsLogger.logInteraction("tap_photo");
        this.this$0.analyticsLogger.setModuleTag(AnalyticsTag.MODULE_PHOTO_GALLERY, true);
        // Dragging the snowflake layer is turned off while the gallery is open on top of it.
        this.this$0.dismissibleLayout.setDraggingEnabled(false);
        // The fragment's context must be an Activity, and in the next lines also a
        // GalleryLauncherHost; otherwise these casts throw ClassCastException.
        SnowflakePhotoViewController galleryViewController = new SnowflakePhotoViewController(((Activity) this.this$0.getContext()).getWindow(), this.this$0.photoList);
        ConsumptionPhotoGalleryFragmentFactory galleryFragmentFactory = new ConsumptionPhotoGalleryFragmentFactory(this.this$0.getContext(), this.this$0.photoSource, this.this$0.uxAdapter, this.this$0.galleryMenuDelegate);
        this.this$0.galleryLauncher = ((GalleryLauncherHost) this.this$0.getContext()).getGalleryLauncher();
        this.this$0.galleryLauncher.openGallery(null, galleryViewController, this.this$0.photoSource, galleryFragmentFactory);
        // The launch listener, which carries showMenuFlyout, is set before openPhoto so it is in
        // place when the photo launch starts.
        this.this$0.galleryLauncher.setLaunchEventListener(new SnowflakeFragment$SnowflakeListAdapterListener$1(this, showMenuFlyout));
        // The photo opens by id together with the story id and the gallery source that loadGallery
        // recorded.
        this.this$0.galleryLauncher.openPhoto(photoId, this.this$0.storyAttachment.getStory().getId(), this.this$0.fullscreenGallerySource);
    }
}
