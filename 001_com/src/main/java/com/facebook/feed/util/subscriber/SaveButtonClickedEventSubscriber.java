/*
 * Reacts to a save-button click on a place in the feed. It logs the click, starts an asynchronous
 * toggle-save operation, and hands the operation's future and a callback to the tasks manager. The
 * requested saved state is the inverse of the place's current isSaved(). The same inversion drives
 * the local mutations that rebuild a story or discovery unit and post it on the feed event bus as
 * a FeedUnitMutatedEvent. Static package-level helpers forward to private fields and methods so
 * other classes in the package can reach them. Analytics events are sent only when tracking codes
 * are present.
 */
package com.facebook.feed.util.subscriber;

import android.os.Bundle;

import com.facebook.analytics.CurationMechanism;
import com.facebook.analytics.HoneyAnalyticsEvent;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.api.feed.FeedOperationTypes;
import com.facebook.api.feed.mutators.FeedStoryMutator;
import com.facebook.api.feedcache.memory.ToggleSaveParams;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.time.Clock;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.BlueServiceOperationFactory$OperationFuture;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.feed.util.event.CheckinEvents;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.StoryEvents$FeedUnitMutatedEvent;
import com.facebook.graphql.model.DiscoveryFeedUnit;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLPlace;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.StorylizableUnit;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.facebook.ui.futures.TasksManager;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SaveButtonClickedEventSubscriber {
    private static SaveButtonClickedEventSubscriber sInstance;
    private final Clock clock;
    private final TasksManager<String> tasksManager;
    private final FbErrorReporter errorReporter;
    private final BlueServiceOperationFactory blueServiceOperationFactory;
    private final FeedEventBus feedEventBus;
    private final AnalyticsLogger analyticsLogger;
    private final FeedStoryMutator feedStoryMutator;

    private static SaveButtonClickedEventSubscriber createInstance(InjectorLike injectorLike) {
        // Dependencies are resolved from the injector in the constructor's parameter order.
        return new SaveButtonClickedEventSubscriber((Clock) TimeModule$SystemClockProvider.getInstance(injectorLike), TasksManager.getInstance(injectorLike), (FbErrorReporter) injectorLike.getInstance(FbErrorReporter.class), (BlueServiceOperationFactory) DefaultBlueServiceOperationFactory.getInstance(injectorLike), FeedEventBus.getInstance(injectorLike), (AnalyticsLogger) injectorLike.getInstance(AnalyticsLogger.class), FeedStoryMutator.getInstance(injectorLike));
    }

    /**
     * Lazily builds the single shared instance under the class lock. The Singleton scope is pushed
     * and the context scope entered only around construction, and the finally blocks undo them in
     * reverse order even if creation throws. Later calls return the cached instance without
     * touching the injector.
     */
    public static SaveButtonClickedEventSubscriber getInstance(InjectorLike injectorLike) {
        synchronized (SaveButtonClickedEventSubscriber.class) {
            if (sInstance == null) {
                ScopeStack scopeStack = ScopeStack.get();
                scopeStack.push(Singleton.class);
                try {
                    ContextScope contextScope = injectorLike.getInstance(ContextScope.class);
                    contextScope.enter();
                    try {
                        sInstance = createInstance(injectorLike.getFbInjector());
                    } finally {
                        contextScope.exit();
                    }
                } finally {
                    scopeStack.pop(Singleton.class);
                }
            }
        }
        return sInstance;
    }

    /**
     * Package-level static accessors and forwarders: each takes the instance explicitly and only
     * returns a field or calls the matching private method.
     */
    static FbErrorReporter getErrorReporter(SaveButtonClickedEventSubscriber subscriber) {
        return subscriber.errorReporter;
    }

    static void mutateDiscoveryUnitFor(SaveButtonClickedEventSubscriber subscriber, DiscoveryFeedUnit discoveryFeedUnit, GraphQLPlace graphQLPlace) {
        subscriber.mutateDiscoveryUnit(discoveryFeedUnit, graphQLPlace);
    }

    static void mutateStoryFor(SaveButtonClickedEventSubscriber subscriber, StorylizableUnit storylizableUnit) {
        subscriber.mutateStory(storylizableUnit);
    }

    static void logSaveOperationResultFor(SaveButtonClickedEventSubscriber subscriber, ArrayNode arrayNode, boolean succeeded) {
        subscriber.logSaveOperationResult(arrayNode, succeeded);
    }

    static FeedEventBus getFeedEventBus(SaveButtonClickedEventSubscriber subscriber) {
        return subscriber.feedEventBus;
    }

    @Inject
    public SaveButtonClickedEventSubscriber(Clock systemClock, TasksManager tasksManager, FbErrorReporter errorReporter, BlueServiceOperationFactory blueServiceOperationFactory, FeedEventBus eventBus, AnalyticsLogger analyticsLogger, FeedStoryMutator feedStoryMutator) {
        this.clock = systemClock;
        this.tasksManager = tasksManager;
        this.errorReporter = errorReporter;
        this.blueServiceOperationFactory = blueServiceOperationFactory;
        this.feedEventBus = eventBus;
        this.analyticsLogger = analyticsLogger;
        this.feedStoryMutator = feedStoryMutator;
    }

    /**
     * The click is logged before the operation starts, and the params are built from the place's
     * state at click time, so both carry the same requested state: a place already saved produces
     * save=false, an unsave. The event's place and feed unit are cast unchecked, so they must be a
     * GraphQLPlace and a FeedUnit.
     */
    public final void onSaveButtonClicked(CheckinEvents.SaveButtonClickedEvent saveButtonClickedEvent) {
        GraphQLPlace graphQLPlace = (GraphQLPlace) saveButtonClickedEvent.place;
        FeedUnit feedUnit = (FeedUnit) saveButtonClickedEvent.feedUnit;
        logSaveButtonClicked((JsonNode) saveButtonClickedEvent.trackingCodes, !graphQLPlace.isSaved());
        Bundle bundle = new Bundle();
        // The operation finds its ToggleSaveParams in the bundle under this key.
        bundle.putParcelable("togglePlaceParamsKey", createToggleSaveParams(feedUnit, graphQLPlace));
        BlueServiceOperationFactory$OperationFuture operationFuture = this.blueServiceOperationFactory.newInstance(FeedOperationTypes.TOGGLE_SAVE_PLACE, bundle).start();
        // Every click from this subscriber is submitted under the same fixed key "wantToVisit";
        // the callback receives the event, place and unit captured here.
        this.tasksManager.submitReplacing("wantToVisit", new SaveButtonClickedEventSubscriber$FutureProvider(this, operationFuture), new SaveButtonClickedEventSubscriber$ToggleSaveCallback(this, saveButtonClickedEvent, graphQLPlace, feedUnit));
    }

    // The surface is "NATIVE_NETEGO" for discovery units, "NATIVE_STORY" for other storylizable units.
    private static ToggleSaveParams createToggleSaveParams(FeedUnit feedUnit, GraphQLPlace graphQLPlace) {
        String curationSurface;
        String storyId = null;
        // For a unit that is neither storylizable nor a discovery unit, both storyId and the
        // surface stay null.
        if (feedUnit instanceof StorylizableUnit) {
            storyId = ((StorylizableUnit) feedUnit).getStory().id;
            curationSurface = "NATIVE_STORY";
        } else {
            curationSurface = null;
        }
        // Checked after the storylizable branch so it overrides it: a discovery unit that is also
        // storylizable keeps its storyId but gets the netego surface.
        if (feedUnit instanceof DiscoveryFeedUnit) {
            curationSurface = "NATIVE_NETEGO";
        }
        // The place's savedCollection must be non-null because its id is read unconditionally; the
        // mechanism is always TOGGLE_BUTTON, and the unit's type and cache id are passed along.
        return ToggleSaveParams.newBuilder(graphQLPlace.id, graphQLPlace.savedCollection.id, curationSurface, CurationMechanism.TOGGLE_BUTTON.toString(), !graphQLPlace.isSaved(), feedUnit.getType()).setCacheId(feedUnit.getCacheId()).setStoryId(storyId).build();
    }

    /**
     * Flips the saved flag of the story's own explicitPlace, not of the event's place, and wraps
     * the mutated story back into the unit stamped with the current clock time before posting.
     * explicitPlace must be non-null.
     */
    private void mutateStory(StorylizableUnit storylizableUnit) {
        GraphQLStory story = storylizableUnit.getStory();
        this.feedEventBus.post(new StoryEvents$FeedUnitMutatedEvent(storylizableUnit.withStory(this.feedStoryMutator.withExplicitPlaceSaved(story, !story.explicitPlace.isSaved()), this.clock.now())));
    }

    private void mutateDiscoveryUnit(DiscoveryFeedUnit discoveryFeedUnit, GraphQLPlace graphQLPlace) {
        // Marks the place with this id inside the discovery unit using the inverse of the given
        // place's current flag; unlike mutateStory, no timestamp goes into the event.
        DiscoveryFeedUnit feedUnit = FeedStoryMutator.withPlaceSaved(discoveryFeedUnit, graphQLPlace.id, !graphQLPlace.isSaved());
        this.feedEventBus.post(new StoryEvents$FeedUnitMutatedEvent(feedUnit));
    }

    /**
     * A null tracking array means nothing is logged whatever the outcome; otherwise succeeded
     * picks between the success and failure event names, both tagged with the news feed module.
     */
    private void logSaveOperationResult(ArrayNode arrayNode, boolean succeeded) {
        if (arrayNode != null) {
            String eventName;
            HoneyClientEvent honeyClientEvent;
            if (succeeded) {
                eventName = "checkin_story_successfull_save_operation";
            } else {
                eventName = "checkin_story_save_operation_fail";
            }
            honeyClientEvent = new HoneyClientEvent(eventName).addJsonParameter("tracking", arrayNode).setModule(AnalyticsTag.MODULE_NATIVE_NEWSFEED);
            if (honeyClientEvent != null) {
                this.analyticsLogger.reportEvent((HoneyAnalyticsEvent) honeyClientEvent);
            }
        }
    }

    /**
     * Skipped entirely without tracking codes. The "save" parameter records the requested state,
     * so true means the user is saving, not that the place was already saved.
     */
    private void logSaveButtonClicked(JsonNode jsonNode, boolean save) {
        if (jsonNode != null) {
            HoneyClientEvent honeyClientEvent = new HoneyClientEvent("checkin_story_save_button_clicked").addJsonParameter("tracking", jsonNode).addBooleanParameter("save", save).setModule(AnalyticsTag.MODULE_NATIVE_NEWSFEED);
            if (honeyClientEvent != null) {
                this.analyticsLogger.reportEvent((HoneyAnalyticsEvent) honeyClientEvent);
            }
        }
    }
}
