/*
 * Describes a parameterless GraphQL request for a cover photo and turns its JSON reply into a
 * GraphQLImage. The persisted-query base class calls getQuery and getParams to build the request
 * and parseResponse to read the reply. Each of these delegates to a static helper, so the method
 * holds no state of its own.
 */
package com.facebook.backgroundlocation.nux.server;

import com.facebook.backgroundlocation.nux.server.graphql.BackgroundLocationGraphQL;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.protocol.AbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.IGraphQlQuery;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import javax.inject.Inject;

@SuppressWarnings("unchecked")
public class BackgroundLocationFetchCoverPhotoMethod extends AbstractPersistedGraphQlApiMethod<Void, GraphQLImage> {
  /**
   * Pulls the protocol helper and the persisted-query switch from the injector; getInstance calls
   * this on every use, so each call returns a new method object.
   */
  private static BackgroundLocationFetchCoverPhotoMethod createFromInjector(InjectorLike injector) {
    return new BackgroundLocationFetchCoverPhotoMethod((GraphQLProtocolHelper) GraphQLProtocolHelper.getInstance(injector), (GraphQlDisablePersistedQuery) GraphQlDisablePersistedQuery.getInstance(injector));
  }

  @Override
  public final GraphQLImage parseResponse(Void params, ApiResponse response, JsonParser p) throws IOException {
    return parseImage(p);
  }

  @Override
  public final int getResponseType(Void params, ApiResponse response) {
    // Fixed response type code handed back to the base class; it depends on neither params nor
    // response.
    return 5;
  }

  @Override
  public final IGraphQlQuery getQuery(Void params) {
    return buildQuery();
  }

  @Override
  public final GraphQlQueryParamSet getParams(Void params) {
    return buildParams();
  }

  public static BackgroundLocationFetchCoverPhotoMethod getInstance(InjectorLike injector) {
    return createFromInjector(injector);
  }

  @Inject
  public BackgroundLocationFetchCoverPhotoMethod(GraphQLProtocolHelper protocolHelper, GraphQlDisablePersistedQuery disablePersistedQuery) {
    super(protocolHelper, disablePersistedQuery);
  }

  private static GraphQlQueryParamSet buildParams() {
    // The query takes no variables, so the shared empty set is sent.
    return GraphQlQueryParamSet.EMPTY;
  }

  private static IGraphQlQuery buildQuery() {
    return BackgroundLocationGraphQL.getCoverPhotoQuery();
  }

  private static GraphQLImage parseImage(JsonParser result) throws IOException {
    // Binds the parser's current JSON value directly to a GraphQLImage through Jackson data
    // binding; unreadable input surfaces as an IOException.
    return result.readValueAs(GraphQLImage.class);
  }
}
