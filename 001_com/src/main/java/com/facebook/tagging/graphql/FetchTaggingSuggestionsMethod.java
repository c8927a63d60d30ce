/*
 * Turns a typed name into a GraphQL request and its answer into TaggingProfile objects. Params
 * carries the name and a flag. getQuery picks the friends or friends-of-friends query by that
 * flag, and getParams sets the "name" param. parseResponse then walks viewer, the matching
 * connection and nodes, binding each node. These are overrides of
 * AbstractPersistedGraphQlApiMethod, built with a protocol helper and the persisted-query switch.
 */
package com.facebook.tagging.graphql;

import com.facebook.graphql.protocol.AbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryParamSet$Builder;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.graphql.query.IGraphQlQuery;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.inject.InjectorLike;
import com.facebook.tagging.model.TaggingProfile;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The people whose name matches what the user typed: the user's friends, or their friends'
 * friends (the queries TaggingFriendsQuery and TaggingFriendsOfFriendsQuery).
 */
public class FetchTaggingSuggestionsMethod
    extends AbstractPersistedGraphQlApiMethod<FetchTaggingSuggestionsMethod.Params, ArrayList<TaggingProfile>> {
  /**
   * Both query texts hold a <name> placeholder and differ only in the connection searched, friends
   * versus friends_of_friends, which parseResponse must read back by the same name.
   */
  static final GraphQlQueryString FRIENDS_QUERY = new GraphQlQueryString("TaggingFriendsQuery",
      "Query TaggingFriendsQuery {viewer(){friends.search(<name>){nodes{id,name}}}}", null, null,
      new GraphQlFragmentString[0]);
  static final GraphQlQueryString FRIENDS_OF_FRIENDS_QUERY = new GraphQlQueryString(
      "TaggingFriendsOfFriendsQuery",
      "Query TaggingFriendsOfFriendsQuery {viewer(){friends_of_friends.search(<name>){nodes{id,name}}}}",
      null, null, new GraphQlFragmentString[0]);

  /** The name typed so far, and whether friends of friends are asked for. */
  public static class Params {
    public final String name;
    /**
     * The same Params decides both the query sent and the JSON path read, so the two always agree.
     */
    public final boolean friendsOfFriends;

    public Params(String name, boolean friendsOfFriends) {
      this.name = name;
      this.friendsOfFriends = friendsOfFriends;
    }
  }

  /**
   * Builds a new method on each call instead of caching one.
   */
  public static FetchTaggingSuggestionsMethod getInstance(InjectorLike injector) {
    return new FetchTaggingSuggestionsMethod(GraphQLProtocolHelper.getInstance(injector),
        GraphQlDisablePersistedQuery.getInstance(injector));
  }

  @Inject
  public FetchTaggingSuggestionsMethod(GraphQLProtocolHelper protocolHelper,
      GraphQlDisablePersistedQuery disablePersistedQuery) {
    super(protocolHelper, disablePersistedQuery);
  }

  @Override
  public IGraphQlQuery getQuery(Params params) {
    // true gives TaggingFriendsOfFriendsQuery, false gives TaggingFriendsQuery.
    return params.friendsOfFriends ? FRIENDS_OF_FRIENDS_QUERY : FRIENDS_QUERY;
  }

  @Override
  public GraphQlQueryParamSet getParams(Params params) {
    // The key "name" matches the <name> placeholder in both query texts.
    return new GraphQlQueryParamSet$Builder().put("name", params.name).build();
  }

  @Override
  public ArrayList<TaggingProfile> parseResponse(Params params, ApiResponse response,
      JsonParser parser) throws IOException {
    // Reads the whole response into a tree before walking it.
    JsonNode root = parser.readValueAsTree();
    ArrayList<TaggingProfile> profiles = new ArrayList<TaggingProfile>();
    // path never returns null: a missing viewer, connection or nodes gives a missing node, which
    // iterates as empty, so the list comes back empty. For example,
    // {"viewer":{"friends":{"nodes":[{"id":"1","name":"A"}]}}} with the flag false yields one
    // profile.
    for (JsonNode node : root.path("viewer")
        .path(params.friendsOfFriends ? "friends_of_friends" : "friends").path("nodes")) {
      // Each node is bound to a TaggingProfile by the parser's codec, in the order the server
      // listed them.
      profiles.add(parser.getCodec().treeToValue(node, TaggingProfile.class));
    }
    return profiles;
  }
}
