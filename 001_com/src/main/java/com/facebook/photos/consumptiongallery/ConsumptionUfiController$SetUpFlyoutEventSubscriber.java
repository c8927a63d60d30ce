/*
 * Handles header-view setup events from the flyout event bus the same way like results are
 * handled, but only accepts feedback whose counts are known. An event with no object id is
 * forwarded directly to the controller's listener. Otherwise the parsed photo id selects a cached
 * ConsumptionPhoto, which is updated and then wrapped as Feedback for the listener.
 */
package com.facebook.photos.consumptiongallery;

import com.facebook.content.event.FbEvent;
import com.facebook.ufiservices.event.FlyoutEvents;
import com.facebook.ufiservices.event.FlyoutEvents$SetUpHeaderViewEventSubscriber;
import com.google.common.base.Strings;

class ConsumptionUfiController$SetUpFlyoutEventSubscriber extends FlyoutEvents$SetUpHeaderViewEventSubscriber {
    final ConsumptionUfiController controller;

    ConsumptionUfiController$SetUpFlyoutEventSubscriber(ConsumptionUfiController controller, byte ignored) {
        this(controller);
    }

    private ConsumptionUfiController$SetUpFlyoutEventSubscriber(ConsumptionUfiController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(FbEvent event) {
        handleSetupHeaderView((FlyoutEvents.SetupHeaderViewEvent) event);
    }

    private void handleSetupHeaderView(FlyoutEvents.SetupHeaderViewEvent event) {
        // The event is dropped when likers is null, the likers count or comment count equals -1,
        // or isIncomplete() is true, so a -1 count never reaches the cached photo or the listener.
        if (event != null && event.feedback != null && event.feedback.likers != null && event.feedback.likers.count != -1 && !event.feedback.isIncomplete() && event.feedback.getCommentCount() != -1 && this.controller.listener != null) {
            if (Strings.isNullOrEmpty(event.objectId)) {
                this.controller.listener.onFeedbackUpdated(new Feedback(event.feedback));
                return;
            }
            // A non-numeric object id makes Long.parseLong throw NumberFormatException here.
            long feedbackId = Long.parseLong(event.objectId);
            ConsumptionPhoto photo = this.controller.photoCache.getPhoto(feedbackId);
            // When the photo is not cached, the event is consumed without notifying the listener.
            if (photo != null) {
                photo.setDoesViewerLike(event.feedback.doesViewerLike);
                photo.setLikeCount(event.feedback.likers.count);
                photo.setCommentCount(event.feedback.getCommentCount());
                this.controller.listener.onFeedbackUpdated(new Feedback(photo));
            }
        }
    }
}
