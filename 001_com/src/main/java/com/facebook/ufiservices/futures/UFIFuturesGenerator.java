package com.facebook.ufiservices.futures;

import com.facebook.auth.viewercontext.ViewerContextManager;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.graphql.model.GraphQLActorCache;

import javax.inject.Provider;

/** Makes the UFI's futures (likes and comments run as service operations). */
public class UFIFuturesGenerator {
  private final Provider<GraphQLActorCache> actorCacheProvider;
  private final BlueServiceOperationFactory operationFactory;
  private final Provider<ViewerContextManager> viewerContextManagerProvider;

  public UFIFuturesGenerator(
      Provider<GraphQLActorCache> actorCacheProvider,
      BlueServiceOperationFactory operationFactory,
      Provider<ViewerContextManager> viewerContextManagerProvider) {
    this.actorCacheProvider = actorCacheProvider;
    this.operationFactory = operationFactory;
    this.viewerContextManagerProvider = viewerContextManagerProvider;
  }
}
