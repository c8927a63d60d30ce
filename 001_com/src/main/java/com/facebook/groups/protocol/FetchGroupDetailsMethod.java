/*
 * Fetches one group's id, name and visibility through a persisted GraphQL API method, keyed by the
 * group id as a Long. The base class receives the protocol helper and the persisted-query switch.
 * It calls getQuery for the fixed query text and getParams to fill that text's group_id
 * placeholder. It then calls parseResponse to bind the answer's JSON into the details model.
 */
package com.facebook.groups.protocol;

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
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import javax.inject.Inject;

/** A group's details (the query GroupDetailsQuery), by the group's id. */
public class FetchGroupDetailsMethod
    extends AbstractPersistedGraphQlApiMethod<Long, FetchGroupGraphQLInterfaces$GroupDetailsQuery> {
  /**
   * The query text is the same for every group, and only the parameter changes, so one static
   * instance is shared by all calls; it has no fragments.
   */
  static final GraphQlQueryString QUERY = new GraphQlQueryString("GroupDetailsQuery",
      "Query GroupDetailsQuery {node(<group_id>){id,name,visibility}}", null, null,
      new GraphQlFragmentString[0]);

  /**
   * Builds the method without constructor injection by pulling both dependencies from the given
   * injector; each call returns a new instance.
   */
  public static FetchGroupDetailsMethod getInstance(InjectorLike injector) {
    return new FetchGroupDetailsMethod(GraphQLProtocolHelper.getInstance(injector),
        GraphQlDisablePersistedQuery.getInstance(injector));
  }

  @Inject
  public FetchGroupDetailsMethod(GraphQLProtocolHelper protocolHelper,
      GraphQlDisablePersistedQuery disablePersistedQuery) {
    super(protocolHelper, disablePersistedQuery);
  }

  @Override
  public IGraphQlQuery getQuery(Long groupId) {
    return QUERY;
  }

  @Override
  public GraphQlQueryParamSet getParams(Long groupId) {
    // The id is sent as its decimal text, so 123L becomes "123". Because the argument is a boxed
    // Long, String.valueOf(Object) is chosen, and a null id becomes the text "null".
    return new GraphQlQueryParamSet$Builder().put("group_id", String.valueOf(groupId)).build();
  }

  @Override
  public FetchGroupGraphQLInterfaces$GroupDetailsQuery parseResponse(Long groupId,
      ApiResponse response, JsonParser parser) throws IOException {
    // Jackson maps the answer's id, name and visibility keys onto the model's annotated fields.
    // The group id and the raw response are not used here.
    return parser.readValueAs(FetchGroupGraphQLModels$GroupDetailsQueryModel.class);
  }
}
