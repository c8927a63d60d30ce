/*
 * Builds a like and comment bar for one gallery view. It first fills the shared photo cache with
 * the source's photos, then registers itself as the controller's listener. Finally it adds the bar
 * across the top of the content frame. show() sets the photo that later feedback updates redraw,
 * and release() drops the controller's listener.
 */
package com.facebook.photos.consumptiongallery;

import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.inject.FbInjector;
import com.facebook.photos.consumptiongallery.snowflake.SnowflakeUfi;
import com.facebook.photos.consumptiongallery.snowflake.SnowflakeUfi$SnowflakeUfiListener;

/**
 * The consumption gallery's like and comment bar over its photos (a SnowflakeUfi without share,
 * tag and menu): the shown photo's counts, a like or a comment through ConsumptionUfiController,
 * which finds the gallery's photos in the ConsumptionPhotoCache.
 */
class ConsumptionGalleryUfi
    implements SnowflakeUfi$SnowflakeUfiListener, ConsumptionUfiController$ConsumptionUfiControllerListener {
  private final SnowflakeUfi bar;
  private final ConsumptionUfiController controller;
  private ConsumptionPhoto photo;

  ConsumptionGalleryUfi(ViewGroup content, ConsumptionPhotoSource photoSource) {
    FbInjector injector = FbInjector.getInjector(content.getContext());
    ConsumptionPhotoCache cache = injector.getInstance(ConsumptionPhotoCache.class);
    // Every photo of the source goes into the cache before the controller is used, so a like or
    // comment on whichever photo is shown can be found there.
    for (int i = 0; i < photoSource.getCount(); i++) {
      cache.putPhoto((ConsumptionPhoto) photoSource.getPhotoAt(i));
    }
    controller = injector.getInstance(ConsumptionUfiController.class);
    controller.setListener(this);
    bar = new SnowflakeUfi(content.getContext());
    // The bar keeps only like and comment: no divider, and share, tag and menu are turned off
    // before it is added.
    bar.hideDivider();
    bar.setShareButtonEnabled(false);
    bar.setTagButtonEnabled(false);
    bar.setMenuButtonEnabled(false);
    bar.setListener(this);
    content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
  }

  void show(ConsumptionPhoto photo) {
    this.photo = photo;
    bar.setFeedback(new Feedback(photo));
  }

  void release() {
    controller.clearListener();
  }

  /** The cached photo the controller updated is the one shown. */
  @Override
  public void onFeedbackUpdated(Feedback feedback) {
    show(photo);
  }

  @Override
  public void onLikeClicked(Feedback feedback, boolean isLiked) {
    controller.updateLikeState(feedback, isLiked);
  }

  @Override
  public void onCommentClicked(Feedback feedback, View anchor) {
    int[] at = new int[2];
    anchor.getLocationInWindow(at);
    // Anchors the flyout at the button's centre in window coordinates: a 100×40 button at (300,
    // 900) gives the point (350, 920).
    controller.showFlyoutForPhoto(feedback.getObjectId(),
        new Point(at[0] + anchor.getWidth() / 2, at[1] + anchor.getHeight() / 2));
  }

  /**
   * Menu and share are disabled on the bar above, so these callbacks do nothing.
   */
  @Override
  public void onMenuClicked() {
  }

  @Override
  public void onShareClicked() {
  }
}
