/*
 * Builds and parses the request for one page of the news feed. The persisted GraphQL base class
 * asks getQuery for the query and getParamSet for its variables, sends the request, then hands the
 * JSON to parseResponse. The page size and the optional cursor are the only variables. The
 * response's viewer.news_feed object yields both the edges and the page info returned beside them.
 */
package com.facebook.feed.server;

import com.facebook.feed.protocol.FetchNewsFeedGraphQL;
import com.facebook.feed.ui.NewsFeedFragment;
import com.facebook.graphql.model.FeedUnitEdge;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.protocol.AbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryParamSet$Builder;
import com.facebook.graphql.query.IGraphQlQuery;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Arrays;

/**
 * Fetches a page of the news feed (the page after the given cursor, the newest page for null)
 * with the news feed query, and reads its edges into the feed models.
 */
public class FetchNewsFeedMethod extends AbstractPersistedGraphQlApiMethod<String, NewsFeedFragment.FeedPage> {
  /**
   * Sent as a string in first_home_story_param, so each page asks for ten stories.
   */
  static final String PAGE_SIZE = "10";

  public FetchNewsFeedMethod(InjectorLike injector) {
    // The protocol helper and the switch that disables persisted queries come from the injector
    // and go to the base class.
    super(GraphQLProtocolHelper.getInstance(injector),
        GraphQlDisablePersistedQuery.getInstance(injector));
  }

  @Override
  public IGraphQlQuery getQuery(String afterCursor) {
    // The cursor never changes the query; it only enters the parameters.
    return FetchNewsFeedGraphQL.newsFeedQuery();
  }

  @Override
  public GraphQlQueryParamSet getParamSet(String afterCursor) {
    GraphQlQueryParamSet$Builder params = new GraphQlQueryParamSet$Builder()
        .set("first_home_story_param", PAGE_SIZE);
    // With a null cursor the after parameter is left out, so the server returns the first (newest)
    // page; any cursor asks for the stories after it.
    if (afterCursor != null) {
      params.set("after_home_story_param", afterCursor);
    }
    return params.build();
  }

  @Override
  public NewsFeedFragment.FeedPage parseResponse(String afterCursor, ApiResponse response,
      JsonParser parser) throws Exception {
    // Reads the whole body as a tree and walks to viewer, then news_feed; if either key is absent,
    // get returns null and the next line throws a NullPointerException.
    JsonNode feed = parser.<JsonNode>readValueAsTree().get("viewer").get("news_feed");
    // The parser's codec maps the edges array and the page_info object onto the model classes, so
    // both come from the one tree read above.
    FeedUnitEdge[] edges = parser.getCodec().treeToValue(feed.get("edges"), FeedUnitEdge[].class);
    GraphQLPageInfo pageInfo =
        parser.getCodec().treeToValue(feed.get("page_info"), GraphQLPageInfo.class);
    // Arrays.asList wraps the array in a fixed-size list, so callers cannot add to or remove from
    // the page's edges.
    return new NewsFeedFragment.FeedPage(Arrays.asList(edges), pageInfo);
  }
}
