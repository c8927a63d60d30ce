/*
 * Fetches the viewer's chat contexts in one GraphQL request and turns the reply into a map from
 * user key to context. The query text is fixed and takes no variables. parseResponse walks viewer,
 * chat_contexts, nodes and adds one entry per node, pairing the node's id with its context type.
 */
package com.facebook.contacts.server;

import com.facebook.contacts.graphql.ChatContextsGraphQLInterfaces;
import com.facebook.graphql.enums.GraphQLUserChatContextType;
import com.facebook.graphql.protocol.AbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryParamSet$Builder;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.graphql.query.IGraphQlQuery;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.user.model.User$Type;
import com.facebook.user.model.UserKey;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableMap;

import javax.inject.Inject;

/**
 * The chat contexts of the viewer's contacts (the query FetchChatContexts): each contact's id and
 * its context type.
 */
public class FetchChatContextsMethod
    extends AbstractPersistedGraphQlApiMethod<Void, ImmutableMap<UserKey, ChatContextsGraphQLInterfaces.ChatContext>> {
  /**
   * The query uses no fragments, so the fragment array is empty.
   */
  static final GraphQlQueryString QUERY = new GraphQlQueryString("FetchChatContexts",
      "Query FetchChatContexts {viewer(){chat_contexts{nodes{id,context_type}}}}",
      null, null, new GraphQlFragmentString[0]);

  /** A contact's chat context as the query gives it. */
  static class ChatContextNode implements ChatContextsGraphQLInterfaces.ChatContext {
    private final GraphQLUserChatContextType contextType;

    ChatContextNode(GraphQLUserChatContextType contextType) {
      this.contextType = contextType;
    }

    @Override
    public GraphQLUserChatContextType getContextType() {
      return contextType;
    }
  }

  @Inject
  public FetchChatContextsMethod(GraphQLProtocolHelper protocolHelper,
      GraphQlDisablePersistedQuery disablePersistedQuery) {
    super(protocolHelper, disablePersistedQuery);
  }

  @Override
  public IGraphQlQuery getQuery(Void params) {
    return QUERY;
  }

  @Override
  public GraphQlQueryParamSet getParams(Void params) {
    // An empty parameter set, since the query takes no variables.
    return new GraphQlQueryParamSet$Builder().build();
  }

  @Override
  public ImmutableMap<UserKey, ChatContextsGraphQLInterfaces.ChatContext> parseResponse(
      Void params, ApiResponse response, JsonParser parser) throws Exception {
    ImmutableMap.Builder<UserKey, ChatContextsGraphQLInterfaces.ChatContext> contexts =
        ImmutableMap.builder();
    // Jackson's path never returns null: a missing field gives a missing node, which iterates as
    // empty, so a reply without contexts yields an empty map.
    JsonNode nodes = response.getResponseNode().path("viewer").path("chat_contexts").path("nodes");
    for (JsonNode node : nodes) {
      // Each id becomes a user key of the same type ContactUserKey uses for profile ids, and the
      // context string goes through fromString. A repeated id makes ImmutableMap.Builder.build
      // throw, which fails the whole fetch.
      contexts.put(new UserKey(User$Type.FACEBOOK, node.path("id").asText()), new ChatContextNode(
          GraphQLUserChatContextType.fromString(node.path("context_type").asText())));
    }
    return contexts.build();
  }
}
