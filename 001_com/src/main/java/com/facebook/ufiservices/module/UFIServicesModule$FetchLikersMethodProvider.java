/*
 * Builds a new FetchLikersMethod on every get() from its injected helpers. The module binds it
 * with no scope, so each injection of FetchLikersMethod receives a separate instance.
 */
package com.facebook.ufiservices.module;

import com.facebook.api.ufiservices.FetchLikersMethod;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.util.GraphQLImageHelper;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.story.GraphQLStoryHelper;
import com.facebook.ufiservices.annotations.IsInteractorsEnabled;

class UFIServicesModule$FetchLikersMethodProvider extends AbstractProvider {
    private FetchLikersMethod create() {
      // The story helper and the interactors flag are passed as providers, so they are resolved on
      // demand and not here. The other four dependencies are looked up while the method is being
      // constructed.
      return new FetchLikersMethod(
          getProvider(GraphQLStoryHelper.class),
          GraphQLImageHelper.getInstance(this),
          getAnnotatedProvider(Boolean.class, IsInteractorsEnabled.class),
          TimeModule$SystemClockProvider.getSystemClock((InjectorLike) this),
          GraphQLProtocolHelper.getInstance(this), GraphQlDisablePersistedQuery.getInstance(this));
    }

    @Override
    public final Object get() {
      return create();
    }
  }
