/*
 * Describes a GraphQL request for the available privacy options and packs the reply into a
 * BackgroundLocationFetchPrivacyOptionsResult. Unlike the cover-photo method, it keeps Resources,
 * because the request's only variable, scale, is computed from them. The base class drives the
 * calls: getQuery and getParams build the request, and parseResponse reads it.
 */
package com.facebook.backgroundlocation.nux.server;

import android.content.res.Resources;

import com.facebook.backgroundlocation.nux.server.graphql.BackgroundLocationGraphQL;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.common.util.SizeUtil;
import com.facebook.graphql.protocol.AbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryParamSet$Builder;
import com.facebook.graphql.query.IGraphQlQuery;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.core.JsonParser;
import com.google.common.collect.ImmutableList;

import java.io.IOException;

import javax.inject.Inject;

@SuppressWarnings("unchecked")
public class BackgroundLocationFetchPrivacyOptionsMethod extends AbstractPersistedGraphQlApiMethod<Void, BackgroundLocationFetchPrivacyOptionsResult> {
  /**
   * Held only for computing the scale parameter.
   */
  private final Resources resources;

  private static BackgroundLocationFetchPrivacyOptionsMethod createFromInjector(InjectorLike injector) {
    // Resources is taken from the injector by class, alongside the two protocol dependencies.
    return new BackgroundLocationFetchPrivacyOptionsMethod((GraphQLProtocolHelper) GraphQLProtocolHelper.getInstance(injector), (GraphQlDisablePersistedQuery) GraphQlDisablePersistedQuery.getInstance(injector), injector.getInstance(Resources.class));
  }

  public static BackgroundLocationFetchPrivacyOptionsMethod getInstance(InjectorLike injector) {
    return createFromInjector(injector);
  }

  @Override
  public final BackgroundLocationFetchPrivacyOptionsResult parseResponse(Void params, ApiResponse response, JsonParser p) throws IOException {
    return parsePrivacyOptions(p);
  }

  @Override
  public final int getResponseType(Void params, ApiResponse response) {
    // Fixed response type code, independent of params and response.
    return 4;
  }

  @Override
  public final IGraphQlQuery getQuery(Void params) {
    return buildQuery();
  }

  @Override
  public final GraphQlQueryParamSet getParams(Void params) {
    return buildParams();
  }

  @Inject
  public BackgroundLocationFetchPrivacyOptionsMethod(GraphQLProtocolHelper protocolHelper, GraphQlDisablePersistedQuery disablePersistedQuery, Resources resources) {
    super(protocolHelper, disablePersistedQuery);
    this.resources = resources;
  }

  private GraphQlQueryParamSet buildParams() {
    // Computed anew on each getParams call from the held Resources.
    return (new GraphQlQueryParamSet$Builder()).put("scale", SizeUtil.getScale(resources)).build();
  }

  private static IGraphQlQuery buildQuery() {
    return BackgroundLocationGraphQL.getPrivacyOptionsQuery();
  }

  private static BackgroundLocationFetchPrivacyOptionsResult parsePrivacyOptions(JsonParser result) throws IOException {
    // readValuesAs returns an iterator over consecutive JSON values, each bound to
    // GraphQLPrivacyOption. copyOf drains it into an immutable list in the order read, and an
    // empty reply gives an empty list.
    return new BackgroundLocationFetchPrivacyOptionsResult(ImmutableList.copyOf(result.readValuesAs(GraphQLPrivacyOption.class)));
  }
}
