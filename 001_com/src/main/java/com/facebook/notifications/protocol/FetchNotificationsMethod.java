/*
 * Defines the GraphQL call for one page of the viewer's notification stories through three
 * overrides of the base class. getQuery gives the same fixed query text every time. getParams
 * fills in the page size and, when one is given, the cursor to continue after. parseResponse turns
 * each edge of the reply into a GraphQLNotificationStoriesEdge. Params carries the page size and
 * the cursor.
 */
package com.facebook.notifications.protocol;

import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.facebook.graphql.protocol.AbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryParamSet$Builder;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.graphql.query.IGraphQlQuery;
import com.facebook.http.protocol.ApiResponse;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;

/**
 * The viewer's notification stories (the query NotificationStoriesQuery), a page of them after a
 * cursor: each edge with its cursor, highlight and story.
 */
public class FetchNotificationsMethod extends AbstractPersistedGraphQlApiMethod<
    FetchNotificationsMethod.Params, ArrayList<GraphQLNotificationStoriesEdge>> {
  /**
   * getParams supplies values under the names of the <count> and <after> placeholders. The edge
   * fields asked for here are the cursor, the highlight and the node's id, cache id, creation
   * time, seen state and title text, and parseResponse maps them onto each edge object.
   */
  static final GraphQlQueryString QUERY = new GraphQlQueryString("NotificationStoriesQuery",
      "Query NotificationStoriesQuery {viewer(){notification_stories.first(<count>)"
          + ".after(<after>){edges{cursor,is_highlighted,node{id,cache_id,creation_time,"
          + "seen_state,title{text}}}}}}",
      null, null, new GraphQlFragmentString[0]);

  /** How many stories, and after which page cursor (none for the newest). */
  public static class Params {
    final int count;
    final String afterCursor;

    public Params(int count, String afterCursor) {
      this.count = count;
      this.afterCursor = afterCursor;
    }
  }

  /**
   * Both collaborators go straight to the base class; this class keeps no state of its own beyond
   * the static query.
   */
  public FetchNotificationsMethod(GraphQLProtocolHelper protocolHelper,
      GraphQlDisablePersistedQuery disablePersistedQuery) {
    super(protocolHelper, disablePersistedQuery);
  }

  @Override
  public IGraphQlQuery getQuery(Params params) {
    return QUERY;
  }

  @Override
  public GraphQlQueryParamSet getParams(Params params) {
    GraphQlQueryParamSet$Builder builder =
        new GraphQlQueryParamSet$Builder().put("count", String.valueOf(params.count));
    // With no cursor, "after" is left out rather than sent empty, so Params(20, null) sends only
    // count "20".
    if (params.afterCursor != null) {
      builder.put("after", params.afterCursor);
    }
    return builder.build();
  }

  @Override
  public ArrayList<GraphQLNotificationStoriesEdge> parseResponse(Params params,
      ApiResponse response, JsonParser parser) throws Exception {
    ArrayList<GraphQLNotificationStoriesEdge> edges = new ArrayList<GraphQLNotificationStoriesEdge>();
    // path returns a missing node instead of null for an absent field, so a reply without viewer,
    // notification_stories or edges gives an empty list rather than throwing.
    for (JsonNode edge : response.getResponseNode().path("viewer").path("notification_stories")
        .path("edges")) {
      // A conversion error on any edge propagates, so no partial page is returned.
      edges.add(parser.getCodec().treeToValue(edge, GraphQLNotificationStoriesEdge.class));
    }
    // The edges keep the order in which the reply lists them.
    return edges;
  }
}
