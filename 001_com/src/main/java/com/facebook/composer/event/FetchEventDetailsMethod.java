/*
 * Fetches one event by id: getQuery picks a fixed query, getParams fills its event_id placeholder,
 * and parseResponse reads the reply into a GraphQLEvent; the protocol helper and persisted-query
 * setting are passed to the base class.
 */
package com.facebook.composer.event;

import com.facebook.graphql.model.GraphQLEvent;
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

/** An event's details (the query FetchEventDetailsQuery), by the event's id. */
public class FetchEventDetailsMethod extends AbstractPersistedGraphQlApiMethod<Long, GraphQLEvent> {
  /**
   * Asks only for the node's id and name, with no fragments.
   */
  static final GraphQlQueryString QUERY = new GraphQlQueryString("FetchEventDetailsQuery",
      "Query FetchEventDetailsQuery {node(<event_id>){id,name}}", null, null,
      new GraphQlFragmentString[0]);

  /**
   * Builds a new method object on each call.
   */
  public static FetchEventDetailsMethod getInstance(InjectorLike injector) {
    return new FetchEventDetailsMethod(GraphQLProtocolHelper.getInstance(injector),
        GraphQlDisablePersistedQuery.getInstance(injector));
  }

  @Inject
  public FetchEventDetailsMethod(GraphQLProtocolHelper protocolHelper,
      GraphQlDisablePersistedQuery disablePersistedQuery) {
    super(protocolHelper, disablePersistedQuery);
  }

  @Override
  public IGraphQlQuery getQuery(Long eventId) {
    return QUERY;
  }

  @Override
  public GraphQlQueryParamSet getParams(Long eventId) {
    // The id goes as a decimal string, e.g. 123 as "123"; a null id becomes "null".
    return new GraphQlQueryParamSet$Builder().put("event_id", String.valueOf(eventId)).build();
  }

  @Override
  public GraphQLEvent parseResponse(Long eventId, ApiResponse response, JsonParser parser)
      throws IOException {
    // Reads the parser's current value as a GraphQLEvent; the id and response are not consulted.
    return parser.readValueAs(GraphQLEvent.class);
  }
}
