/*
 * Constructs the UFIFuturesGenerator from a service-operation factory and from providers for the
 * actor cache and the viewer context. The module binds it as a singleton, so this create path
 * serves the first request.
 */
package com.facebook.ufiservices.module;

import com.facebook.auth.viewercontext.ViewerContextManager;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.graphql.model.GraphQLActorCache;
import com.facebook.inject.AbstractProvider;
import com.facebook.ufiservices.futures.UFIFuturesGenerator;

class UFIServicesModule$FutureGeneratorProvider extends AbstractProvider {
    private UFIFuturesGenerator create() {
      return new UFIFuturesGenerator(
          getProvider(GraphQLActorCache.class),
          DefaultBlueServiceOperationFactory.getInstance(this),
          getProvider(ViewerContextManager.class));
    }

    @Override
    public final Object get() {
      return create();
    }
  }
