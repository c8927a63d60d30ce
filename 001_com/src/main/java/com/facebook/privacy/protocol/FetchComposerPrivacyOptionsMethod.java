/*
 * Defines the persisted GraphQL call that fetches the viewer's composer privacy options. The query
 * takes no parameters and is the composer query text from FetchComposerPrivacyOptions, while the
 * response is read as a GraphQLViewer and turned into a PrivacyOptionsResult by the injected
 * factory. The request argument is ignored by every override.
 */
package com.facebook.privacy.protocol;

import com.facebook.graphql.model.GraphQLViewer;
import com.facebook.graphql.protocol.AbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.IGraphQlQuery;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.inject.InjectorLike;
import com.facebook.privacy.model.PrivacyOptionsResult;
import com.facebook.privacy.model.PrivacyOptionsResultFactory;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Method implementation that fetches composer privacy options via graphql.
 */
public final class FetchComposerPrivacyOptionsMethod
    extends AbstractPersistedGraphQlApiMethod {

  private final PrivacyOptionsResultFactory privacyOptionsResultFactory;

  @Inject
  public FetchComposerPrivacyOptionsMethod(
      GraphQLProtocolHelper graphQLHelper,
      GraphQlDisablePersistedQuery graphQlDisablePersistedQuery,
      PrivacyOptionsResultFactory privacyOptionsResultFactory) {
    super(graphQLHelper, graphQlDisablePersistedQuery);
    this.privacyOptionsResultFactory = privacyOptionsResultFactory;
  }

  @Override
  public final GraphQlQueryParamSet getParamSet(Object arg) {
    // The composer query text has no placeholders, so the shared empty parameter set is used.
    return emptyParamSet();
  }

  @Override
  public final IGraphQlQuery getQuery(Object arg) {
    return buildQuery();
  }

  @Override
  public final Object parseResponse(Object arg, ApiResponse response, JsonParser jp) throws Exception {
    return parsePrivacyOptions(response, jp);
  }

  @Override
  public final int getMinVersionNumber(Object request, ApiResponse response) {
    // This call reports minimum version 1, while the story fetch reports 2.
    return 1;
  }

  private static GraphQlQueryParamSet emptyParamSet() {
    return GraphQlQueryParamSet.EMPTY;
  }

  private static IGraphQlQuery buildQuery() {
    return FetchComposerPrivacyOptions.composerPrivacyOptionsQuery();
  }

  private PrivacyOptionsResult parsePrivacyOptions(ApiResponse response, JsonParser jp) throws IOException {
    // The response is checked before the parser is read, so the body is bound only after that
    // check returns.
    response.checkResponse();
    GraphQLViewer viewer = jp.readValueAs(GraphQLViewer.class);
    // fromViewer builds the result from the whole viewer object, whose shape follows the
    // ViewerPrivacyOptions fragment.
    return privacyOptionsResultFactory.fromViewer(viewer);
  }

  private static FetchComposerPrivacyOptionsMethod createInstance(InjectorLike injector) {
    return new FetchComposerPrivacyOptionsMethod(
        (GraphQLProtocolHelper) GraphQLProtocolHelper.getInstance(injector),
        (GraphQlDisablePersistedQuery) GraphQlDisablePersistedQuery.getInstance(injector),
        (PrivacyOptionsResultFactory) PrivacyOptionsResultFactory.getInstance(injector));
  }
  
  /**
   * Each call builds a new instance through createInstance.
   */
  public static FetchComposerPrivacyOptionsMethod getInstance(InjectorLike injector) {
    return createInstance(injector);
  }
}
