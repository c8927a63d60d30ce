/*
 * Builds a NotificationsServiceHandler by hand for the injector, from a provider of
 * SingleMethodRunnerImpl and a FetchNotificationsMethod made from the GraphQLProtocolHelper and
 * GraphQlDisablePersistedQuery instances.
 */
package com.facebook.notifications.protocol;

import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.AbstractProvider;

public final class NotificationsServiceHandlerAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return new NotificationsServiceHandler(SingleMethodRunnerImpl.getProvider(this),
        new FetchNotificationsMethod(GraphQLProtocolHelper.getInstance(this),
            GraphQlDisablePersistedQuery.getInstance(this)));
  }
}
