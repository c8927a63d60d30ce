/*
 * Turns the finished toggle-save operation into feed updates and logging. On success, the unit is
 * mutated according to its runtime type; on failure, a soft error is reported. Both outcomes log
 * the result through the subscriber. Once disposeCallback has run, later outcomes are ignored.
 */
package com.facebook.feed.util.subscriber;

import com.facebook.common.futures.DisposableFutureCallback;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.feed.util.event.CheckinEvents;
import com.facebook.graphql.model.DiscoveryFeedUnit;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLPlace;
import com.facebook.graphql.model.StorylizableUnit;
import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * The toggle-save operation's outcome: on success the unit shows the place's new saved state;
 * either way the result is logged with the click's tracking codes.
 */
class SaveButtonClickedEventSubscriber$ToggleSaveCallback
    implements DisposableFutureCallback<OperationResult> {
  private final SaveButtonClickedEventSubscriber subscriber;
  private final CheckinEvents.SaveButtonClickedEvent event;
  private final GraphQLPlace place;
  private final FeedUnit feedUnit;
  /**
   * Set only by disposeCallback and never cleared, so after disposal this callback does nothing.
   */
  private boolean disposed;

  SaveButtonClickedEventSubscriber$ToggleSaveCallback(SaveButtonClickedEventSubscriber subscriber,
      CheckinEvents.SaveButtonClickedEvent event, GraphQLPlace place, FeedUnit feedUnit) {
    this.subscriber = subscriber;
    this.event = event;
    this.place = place;
    this.feedUnit = feedUnit;
  }

  @Override
  public void onSuccess(OperationResult result) {
    if (disposed) {
      return;
    }
    // The discovery check comes first, so a unit that is both kinds takes the place-based
    // mutation. A unit of neither kind is not mutated but is still logged.
    if (feedUnit instanceof DiscoveryFeedUnit) {
      SaveButtonClickedEventSubscriber.mutateDiscoveryUnitFor(
          subscriber, (DiscoveryFeedUnit) feedUnit, place);
    } else if (feedUnit instanceof StorylizableUnit) {
      SaveButtonClickedEventSubscriber.mutateStoryFor(subscriber, (StorylizableUnit) feedUnit);
    }
    SaveButtonClickedEventSubscriber.logSaveOperationResultFor(subscriber, trackingCodes(), true);
  }

  @Override
  public void onFailure(Throwable t) {
    if (disposed) {
      return;
    }
    SaveButtonClickedEventSubscriber.getErrorReporter(subscriber)
        .softReport("toggle_save_place", String.valueOf(t));
    SaveButtonClickedEventSubscriber.logSaveOperationResultFor(subscriber, trackingCodes(), false);
  }

  @Override
  public void onCancellation() {}

  @Override
  public void disposeCallback() {
    disposed = true;
  }

  private ArrayNode trackingCodes() {
    // Tracking codes of any other JSON shape, or none, are logged as null.
    return event.trackingCodes instanceof ArrayNode ? (ArrayNode) event.trackingCodes : null;
  }
}
