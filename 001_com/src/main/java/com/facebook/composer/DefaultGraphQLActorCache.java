package com.facebook.composer;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLActorCache;
import com.facebook.user.model.User;
import com.fasterxml.jackson.databind.node.ObjectNode;

import javax.inject.Inject;
import javax.inject.Provider;

/** The viewer's GraphQL actor cache that ComposerLibModule binds (one a process). */
public class DefaultGraphQLActorCache implements GraphQLActorCache {
  private final Provider<User> loggedInUser;
  private final FbObjectMapper objectMapper;

  @Inject
  public DefaultGraphQLActorCache(Provider<User> loggedInUser, FbObjectMapper objectMapper) {
    this.loggedInUser = loggedInUser;
    this.objectMapper = objectMapper;
  }

  /** The logged-in user read as a User actor, as the feed's actors are. */
  @Override
  public GraphQLActor getViewerActor() {
    User user = loggedInUser.get();
    if (user == null) {
      return null;
    }
    ObjectNode actor = objectMapper.createObjectNode().put("id", user.getId())
        .put("name", user.getName());
    actor.putObject("__type__").put("name", "User");
    return objectMapper.convertValue(actor, GraphQLActor.class);
  }
}
