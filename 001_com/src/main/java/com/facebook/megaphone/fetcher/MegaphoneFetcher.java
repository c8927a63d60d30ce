/*
 * Fetches the megaphone for one location through the fbservice operation system. fetchMegaphone
 * starts an operation that carries the location and the current fetch count in a Bundle, then maps
 * the OperationResult to a MegaphoneWithLayout. setFetchCount changes the count only for fetches
 * started afterwards. getInstance returns a new fetcher on each call.
 */
package com.facebook.megaphone.fetcher;

import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.enums.GraphQLMegaphoneLocation;
import com.facebook.inject.InjectorLike;
import com.facebook.megaphone.api.FetchMegaphoneParams;
import com.facebook.megaphone.api.MegaphoneServiceHandler;
import com.facebook.megaphone.constants.MegaphoneConstants;
import com.facebook.megaphone.model.MegaphoneWithLayout;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import javax.inject.Inject;
import javax.inject.Provider;

public class MegaphoneFetcher {
  private static final String TAG = MegaphoneFetcher.class.getSimpleName();
  private final Provider<BlueServiceOperationFactory> operationFactoryProvider;
  /**
   * Stays at the default until setFetchCount is called; MegaphoneStore sets it from the screen
   * layout in its constructor.
   */
  private int fetchCount = MegaphoneConstants.DEFAULT_FETCH_COUNT;

  private static MegaphoneFetcher createInstance(InjectorLike injector) {
    return new MegaphoneFetcher(injector.getProvider(BlueServiceOperationFactory.class));
  }

  public static MegaphoneFetcher getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  public MegaphoneFetcher(Provider<BlueServiceOperationFactory> operationFactoryProvider) {
    this.operationFactoryProvider = operationFactoryProvider;
  }

  public final ListenableFuture<MegaphoneWithLayout> fetchMegaphone(
      GraphQLMegaphoneLocation location) {
    // The direct executor runs the mapping on whichever thread completes the operation. A failed
    // operation passes its failure through without calling the mapper.
    return Futures.transform(startFetch(location), new MegaphoneFetcher$1(this),
        MoreExecutors.directExecutor());
  }

  private ListenableFuture<OperationResult> startFetch(GraphQLMegaphoneLocation location) {
    FetchMegaphoneParams params = new FetchMegaphoneParams(location, fetchCount);
    Bundle parameters = new Bundle();
    parameters.putParcelable("fetchMegaphoneParams", params);
    return operationFactoryProvider.get()
        .newOperation(MegaphoneServiceHandler.FETCH_MEGAPHONE, parameters).start();
  }

  public final void setFetchCount(int fetchCount) {
    this.fetchCount = fetchCount;
  }
}
