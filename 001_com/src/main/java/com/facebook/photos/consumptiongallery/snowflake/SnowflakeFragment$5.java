/*
 * Handles taps on the list header's UFI bar, which acts on the whole story. Likes go straight to
 * the fragment's UFI controller. Comments open a flyout at the tapped control. Share is passed up
 * to the fragment's host listener, if one is set.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.facebook.photos.consumptiongallery.Feedback;
import com.facebook.photos.photogallery.util.Measuring;

class SnowflakeFragment$5 implements SnowflakeUfi$SnowflakeUfiListener {
    final SnowflakeFragment this$0;

    SnowflakeFragment$5(SnowflakeFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onLikeClicked(Feedback feedback, boolean isLiked) {
        this.this$0.ufiController.updateLikeState(feedback, isLiked);
    }

    @Override
    public final void onCommentClicked(Feedback feedback, View anchor) {
        // The anchor is measured in window coordinates, and the flyout is placed at its centre for
        // the story's own feedback.
        Rect location = Measuring.getViewRect(((Activity) this.this$0.getContext()).getWindow(), anchor);
        this.this$0.ufiController.showFlyoutForFeedback(this.this$0.story.getFeedback(), new Point(location.centerX(), location.centerY()));
    }

    @Override
    public final void onMenuClicked() {
    }

    @Override
    public final void onShareClicked() {
        // With no listener set, a share tap has no effect.
        if (this.this$0.fragmentListener != null) {
            this.this$0.fragmentListener.onShareClicked();
        }
    }
}
