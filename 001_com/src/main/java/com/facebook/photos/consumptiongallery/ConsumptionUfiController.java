/*
 * Connects the consumption gallery UI to the feedback flyout and to like actions. setListener
 * registers two event subscribers on the FlyoutEventBus and stores the listener they notify, and
 * clearListener unregisters both and nulls the listener, so calls should be paired. The showFlyout
 * methods open a flyout through the animation handler, while hasFlyout, isFlyoutVisible and
 * dismissFlyout locate an open flyout as a tagged fragment. updateLikeState changes local like
 * state first, notifies the listener, then sends the toggle-like request and logs an analytics
 * event.
 */
package com.facebook.photos.consumptiongallery;

import android.content.Context;
import android.graphics.Point;
import android.support.v4.app.Fragment;

import com.facebook.analytics.InteractionLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.base.fragment.FragmentManagerHost;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.inject.InjectorLike;
import com.facebook.photos.analytics.PhotosAnalyticsEntities;
import com.facebook.ufiservices.event.FlyoutEventBus;
import com.facebook.ufiservices.flyout.animation.IFlyoutAnimationHandler;
import com.facebook.ufiservices.futures.UFIFuturesGenerator;
import com.facebook.ui.flyout.FlyoutHelper;
import com.facebook.ui.flyout.IFlyoutInterface;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Inject;

/**
 * UfiController responsible for the binding between the api and data layer for consumption gallery
 * flyout.
 */
public class ConsumptionUfiController {
    private final Context context;
    private final UFIFuturesGenerator futuresGenerator;
    private final IFlyoutAnimationHandler animationHandler;
    private final FlyoutEventBus flyoutEventBus;
    private final ConsumptionUfiController$SetUpFlyoutEventSubscriber setUpFlyoutEventSubscriber;
    private final ConsumptionUfiController$LikeActionResultEventSubscriber likeActionResultEventSubscriber;
    private final AndroidThreadUtil threadUtil;
    private final InteractionLogger interactionLogger;
    /**
     * Package-visible so both subscribers can look up cached photos by id.
     */
    final ConsumptionPhotoCache photoCache;
    private final FbErrorReporter errorReporter;
    private final FlyoutHelper flyoutHelper;
    /**
     * Shared with both subscribers, which read it on every event; null means events are ignored.
     */
    ConsumptionUfiController$ConsumptionUfiControllerListener listener;

    @Inject
    public ConsumptionUfiController(
            Context context,
            ConsumptionPhotoCache photoCache,
            FlyoutEventBus flyoutEventBus,
            InteractionLogger interactionLogger,
            AndroidThreadUtil threadUtil,
            UFIFuturesGenerator futuresGenerator,
            FbErrorReporter errorReporter,
            IFlyoutAnimationHandler animationHandler,
            FlyoutHelper flyoutHelper) {
        this.context = context;
        this.photoCache = photoCache;
        this.flyoutEventBus = flyoutEventBus;
        this.interactionLogger = interactionLogger;
        this.threadUtil = threadUtil;
        this.futuresGenerator = futuresGenerator;
        this.errorReporter = errorReporter;
        this.animationHandler = animationHandler;
        this.flyoutHelper = flyoutHelper;

        // Each subscriber is created once, so the instances registered in setListener are the same
        // ones clearListener unregisters.
        this.setUpFlyoutEventSubscriber = new ConsumptionUfiController$SetUpFlyoutEventSubscriber(this, (byte) 0);
        this.likeActionResultEventSubscriber = new ConsumptionUfiController$LikeActionResultEventSubscriber(this, (byte) 0);
    }

    private static ConsumptionUfiController createInstance(InjectorLike injector) {
        return new ConsumptionUfiController(
                injector.getInstance(Context.class),
                injector.getInstance(ConsumptionPhotoCache.class),
                FlyoutEventBus.getInstance(injector),
                InteractionLogger.getInstance(injector),
                DefaultAndroidThreadUtil.getInstance(injector),
                injector.getInstance(UFIFuturesGenerator.class),
                injector.getInstance(FbErrorReporter.class),
                injector.getInstance(IFlyoutAnimationHandler.class),
                FlyoutHelper.getInstance(injector));
    }

    /**
     * Each call builds a new controller through createInstance.
     */
    public static ConsumptionUfiController newInstance(InjectorLike injector) {
        return createInstance(injector);
    }

    /**
     * Registration happens before the listener is assigned.
     */
    public final void setListener(ConsumptionUfiController$ConsumptionUfiControllerListener listener) {
        this.flyoutEventBus.register(this.setUpFlyoutEventSubscriber);
        this.flyoutEventBus.register(this.likeActionResultEventSubscriber);
        this.listener = listener;
    }

    public final void clearListener() {
        this.flyoutEventBus.unregister(this.setUpFlyoutEventSubscriber);
        this.flyoutEventBus.unregister(this.likeActionResultEventSubscriber);
        this.listener = null;
    }

    public final void showFlyoutForFeedback(GraphQLFeedback feedback,
                                      Point commentButtonLocationInViewSpace) {
        animationHandler.showFeedbackFlyout(
                context,
                feedback,
                null,
                commentButtonLocationInViewSpace,
                false,
                AnalyticsTag.MODULE_NATIVE_NEWSFEED);
    }

    /**
     * The photo id is passed as its decimal string, for example 987 becomes "987".
     */
    public final void showFlyoutForPhoto(long photoId, Point commentButtonLocationInViewSpace) {
        animationHandler.showObjectFlyout(
                context,
                Long.toString(photoId),
                commentButtonLocationInViewSpace,
                AnalyticsTag.MODULE_PHOTO_GALLERY);
    }

    public final boolean hasFlyout() {
        return (findFlyout() != null);
    }

    public final boolean isFlyoutVisible() {
        IFlyoutInterface flyout = findFlyout();
        // A missing flyout counts as not visible.
        return (flyout == null) ? false : flyout.isOpen();
    }

    public final void dismissFlyout() {
        IFlyoutInterface flyout = findFlyout();

        // Does nothing when no added flyout fragment exists.
        if (flyout != null) {
            flyout.dismissAsync();
        }
    }

    /**
     * Changes the 'like' state of the given feedback, updates the cached photo and the listener,
     * and sends the like request.
     * @param feedback Like Feedback object
     * @param isLiked true if the object is now liked
     */
    public final void updateLikeState(Feedback feedback, boolean isLiked) {
        // When the requested state already matches, the call returns without changing counts,
        // notifying, sending or logging, so a repeated like never adds two.
        if (feedback.isLiked() != isLiked) {
            feedback.setLiked(isLiked);
            // The count is adjusted locally, for example 5 likes become 6 on like and 4 on unlike.
            feedback.setLikeCount(
                    isLiked ? feedback.getLikeCount() + 1 : feedback.getLikeCount() - 1);

            // Only photo feedback is mirrored into the cache, looked up by its legacy id, so the
            // gallery shows the new state for that photo.
            if (feedback.getObjectType() == Feedback.ObjectType.PHOTO) {
                ConsumptionPhoto photo = photoCache.getPhoto(feedback.getLegacyId());
                if (photo != null) {
                    photo.setDoesViewerLike(feedback.isLiked());
                    photo.setLikeCount(feedback.getLikeCount());
                }
            }

            // The listener hears about the change before the request below is sent.
            if (listener != null) {
                listener.onFeedbackUpdated(feedback);
            }

            // A feedback id string is preferred; without one, the legacy id is used as a decimal
            // string, for example 123 becomes "123".
            String feedbackId = feedback.hasFeedbackId()
                    ? feedback.getFeedbackId()
                    : Long.toString(feedback.getLegacyId());

            ListenableFuture future = futuresGenerator.toggleLike(
                    feedbackId,
                    null,
                    null,
                    isLiked,
                    null);

            threadUtil.addCallback(future, new FutureCallback<Object>() {
                @Override
                public void onSuccess(Object operationResult) {
                }

                @Override
                public void onFailure(Throwable throwable) {
                }
            });

            // The logged object id is the same id sent in the like request, with object type
            // "fbobj".
            interactionLogger.logEvent(
                    new HoneyClientEvent(isLiked
                            ? PhotosAnalyticsEntities.Actions.LIKE
                            : PhotosAnalyticsEntities.Actions.UNLIKE)
                            .setObjectId(feedbackId)
                            .setObjectType("fbobj"));
        }
    }

    /**
     * The context must be a FragmentManagerHost, or the cast throws a ClassCastException. A
     * fragment is returned only if it has the chromeless content tag, is added, and it
     * implements IFlyoutInterface.
     */
    private IFlyoutInterface findFlyout() {
        Fragment flyoutFragment = FlyoutHelper
                .getFragmentManager((FragmentManagerHost) context)
                .findFragmentByTag("chromeless:content:fragment:tag");

        if (flyoutFragment != null
                && flyoutFragment.isAdded()
                && flyoutFragment instanceof IFlyoutInterface) {
            return (IFlyoutInterface) flyoutFragment;
        }

        return null;
    }
}
