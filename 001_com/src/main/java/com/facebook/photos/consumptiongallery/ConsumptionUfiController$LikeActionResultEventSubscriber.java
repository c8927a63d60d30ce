/*
 * Receives like-action result events from the flyout event bus and passes the new like state to
 * the owning controller's listener. An event with no object id is forwarded directly as Feedback.
 * Otherwise the id is parsed as a photo id, and the cached ConsumptionPhoto, if present, gets the
 * like flag, like count and comment count before the listener receives Feedback built from that
 * photo.
 */
package com.facebook.photos.consumptiongallery;

import com.facebook.content.event.FbEvent;
import com.facebook.ufiservices.event.FlyoutEvents;
import com.facebook.ufiservices.event.FlyoutEvents$LikeActionResultEventSubscriber;
import com.google.common.base.Strings;

class ConsumptionUfiController$LikeActionResultEventSubscriber extends FlyoutEvents$LikeActionResultEventSubscriber {
    final ConsumptionUfiController controller;

    ConsumptionUfiController$LikeActionResultEventSubscriber(ConsumptionUfiController controller, byte ignored) {
        this(controller);
    }

    private ConsumptionUfiController$LikeActionResultEventSubscriber(ConsumptionUfiController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(FbEvent event) {
        handleLikeActionResult((FlyoutEvents.LikeActionResultEvent) event);
    }

    private void handleLikeActionResult(FlyoutEvents.LikeActionResultEvent event) {
        // Nothing happens when the controller has no listener, which is the state before
        // setListener and after clearListener.
        if (event != null && event.feedback != null && this.controller.listener != null) {
            if (Strings.isNullOrEmpty(event.objectId)) {
                this.controller.listener.onFeedbackUpdated(new Feedback(event.feedback));
                return;
            }
            // Long.parseLong throws NumberFormatException for a non-numeric object id, and nothing
            // here catches it.
            long feedbackId = Long.parseLong(event.objectId);
            ConsumptionPhoto photo = this.controller.photoCache.getPhoto(feedbackId);
            // A photo missing from the cache produces no listener callback at all.
            if (photo != null) {
                photo.setDoesViewerLike(event.feedback.doesViewerLike);
                photo.setLikeCount(event.feedback.likers.count);
                photo.setCommentCount(event.feedback.getCommentCount());
                this.controller.listener.onFeedbackUpdated(new Feedback(photo));
            }
        }
    }
}
