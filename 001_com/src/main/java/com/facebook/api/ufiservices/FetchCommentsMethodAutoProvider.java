/*
 * Gives the injector a new FetchCommentsMethod on each get, resolving its protocol helper and
 * persisted-query switch through this provider.
 */
package com.facebook.api.ufiservices;

import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.inject.AbstractProvider;

/** Builds a FetchCommentsMethod. */
public class FetchCommentsMethodAutoProvider extends AbstractProvider<FetchCommentsMethod> {
  @Override
  public FetchCommentsMethod get() {
    return new FetchCommentsMethod(GraphQLProtocolHelper.getInstance(this),
        GraphQlDisablePersistedQuery.getInstance(this));
  }
}
