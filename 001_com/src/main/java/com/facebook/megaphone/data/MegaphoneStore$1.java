/*
 * Ends one location's megaphone fetch. Success and failure both first remove the location from the
 * store's pendingLocations. Success then passes the location and the megaphone to
 * MegaphoneStore.access$700. Failure reports the error under "megaphone", with the location in the
 * message.
 */
package com.facebook.megaphone.data;

import com.facebook.graphql.enums.GraphQLMegaphoneLocation;
import com.facebook.megaphone.model.MegaphoneWithLayout;
import com.google.common.util.concurrent.FutureCallback;

/** Stores a fetched megaphone for its location; the location is no longer pending either way. */
class MegaphoneStore$1 implements FutureCallback<MegaphoneWithLayout> {
  final MegaphoneStore store;
  final GraphQLMegaphoneLocation location;

  MegaphoneStore$1(MegaphoneStore store, GraphQLMegaphoneLocation location) {
    this.store = store;
    this.location = location;
  }

  @Override
  public void onSuccess(MegaphoneWithLayout layout) {
    store.pendingLocations.remove(location);
    MegaphoneStore.access$700(store, location, layout);
  }

  @Override
  public void onFailure(Throwable failure) {
    store.pendingLocations.remove(location);
    store.errorReporter.report("megaphone", "Failure fetching megaphone for location " + location,
        failure);
  }
}
