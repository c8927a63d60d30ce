/*
 * Defines a persisted GraphQL API method for a user's timeline header. getQuery supplies the fixed
 * TimelineHeaderQuery text, getParams fills its values from FetchTimelineHeaderParams, and
 * parseResponse turns the answer into a GraphQLUser, all for the AbstractPersistedGraphQlApiMethod
 * base class.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.protocol.AbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryParamSet$Builder;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.graphql.query.IGraphQlQuery;
import com.facebook.graphql.querybuilder.common.CommonGraphQL;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.core.JsonParser;

/**
 * Fetches a user's timeline header (the GraphQL query TimelineHeaderQuery): name, profile
 * picture and cover photo at the asked sizes, the viewer's friendship and, when asked, the
 * timeline's sections. The answer is the user's node.
 */
public class FetchTimelineHeaderMethod
    extends AbstractPersistedGraphQlApiMethod<FetchTimelineHeaderParams, GraphQLUser> {
  private static final GraphQlQueryString QUERY = new GraphQlQueryString("TimelineHeaderQuery",
      "Query TimelineHeaderQuery {node(<profile_id>){__type__{name},id,name,url,"
          + "profile_picture.size(<profile_picture_size>){@DefaultImageFields},"
          + "cover_photo{photo{image.size(<cover_photo_size>){@DefaultImageFields}}},"
          + "friendship_status,subscribe_status,"
          + "timeline_sections.first(<sections_count>){nodes{id,label}}}}",
      null, null, new GraphQlFragmentString[] {CommonGraphQL.getDefaultImageFields()});

  public FetchTimelineHeaderMethod(GraphQLProtocolHelper protocolHelper,
      GraphQlDisablePersistedQuery disablePersistedQuery) {
    super(protocolHelper, disablePersistedQuery);
  }

  public static FetchTimelineHeaderMethod getInstance(InjectorLike injector) {
    // Builds a new method object on each call from the injector's GraphQLProtocolHelper and
    // GraphQlDisablePersistedQuery.
    return new FetchTimelineHeaderMethod(GraphQLProtocolHelper.getInstance(injector),
        GraphQlDisablePersistedQuery.a(injector));
  }

  @Override
  public IGraphQlQuery getQuery(FetchTimelineHeaderParams params) {
    // The same query serves every params; only the values bound to it differ.
    return QUERY;
  }

  @Override
  public GraphQlQueryParamSet getParams(FetchTimelineHeaderParams params) {
    // Example: fetchSections false with sectionsCount 5 sends sections_count 0, so
    // timeline_sections.first(0) asks for no sections. The profile id is sent as a string.
    return new GraphQlQueryParamSet$Builder()
        .set("profile_id", String.valueOf(params.profileId))
        .set("profile_picture_size", params.profilePhotoSize)
        .set("cover_photo_size", params.coverPhotoSize)
        .set("sections_count", params.fetchSections ? params.sectionsCount : 0)
        .build();
  }

  @Override
  public GraphQLUser parseResponse(FetchTimelineHeaderParams params, ApiResponse response,
      JsonParser parser) throws Exception {
    GraphQLUser user = parser.readValueAs(GraphQLUser.class);
    // A null from the parser becomes an exception, so callers never receive a null user.
    if (user == null) {
      throw new Exception("Invalid JSON result");
    }
    return user;
  }
}
