/*
 * The cache gets a Provider of the LoggedInUser-annotated User rather than a User, so
 * getViewerActor reads the user each time it is called.
 */
package com.facebook.composer;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.inject.AbstractProvider;
import com.facebook.user.model.User;

/** Each get() builds a new DefaultGraphQLActorCache over the logged-in user. */
public final class DefaultGraphQLActorCacheAutoProvider extends AbstractProvider<DefaultGraphQLActorCache> {
  @Override
  public final DefaultGraphQLActorCache get() {
    // A new cache each call; the object mapper comes from the injector.
    return new DefaultGraphQLActorCache(getProvider(User.class, LoggedInUser.class),
        getInstance(FbObjectMapper.class));
  }
}
