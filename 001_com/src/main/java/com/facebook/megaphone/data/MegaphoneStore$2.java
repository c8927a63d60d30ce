/*
 * On success it stores the fetched data under the megaphone's cache id. Only if the fetcher then
 * reports data for that id does it cache the layout for its location, which also notifies that
 * location's listeners. On failure it only reports the error, so nothing is cached.
 */
package com.facebook.megaphone.data;

import com.facebook.graphql.enums.GraphQLMegaphoneLocation;
import com.facebook.megaphone.model.MegaphoneWithLayout;
import com.google.common.util.concurrent.FutureCallback;

class MegaphoneStore$2 implements FutureCallback<Object> {
  final MegaphoneStore store;
  final String cacheId;
  final GraphQLMegaphoneLocation location;
  final MegaphoneWithLayout layout;

  MegaphoneStore$2(MegaphoneStore store, String str, GraphQLMegaphoneLocation graphQLMegaphoneLocation, MegaphoneWithLayout megaphoneWithLayout) {
    this.store = store;
    this.cacheId = str;
    this.location = graphQLMegaphoneLocation;
    this.layout = megaphoneWithLayout;
  }

  @Override
  public final void onSuccess(Object obj) {
    this.store.extraDataFetcher.putExtraData(this.cacheId, obj);
    if (this.store.extraDataFetcher.hasExtraData(this.cacheId)) {
      // 3600000 ms is one hour ahead, so a clock reading of 1000 gives an expiry of 3601000.
      this.store.putEntry(this.location, this.layout, this.store.clock.now() + 3600000L);
    }
  }

  @Override
  public final void onFailure(Throwable th) {
    this.store.errorReporter.report("megaphone", "Failure fetching megaphone extra data for location" + this.location, th);
  }
}
