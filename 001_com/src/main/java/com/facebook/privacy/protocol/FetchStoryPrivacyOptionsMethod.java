/*
 * Defines the persisted GraphQL call that fetches the privacy options of a single story, with the
 * current choice marked by is_currently_selected in the query. getParamSet casts its argument to
 * FetchStoryPrivacyOptionsParams and turns the story id into the story_id parameter, and getQuery
 * returns the story query from FetchComposerPrivacyOptions. parseResponse binds the body to a
 * GraphQLStory and hands its privacy scope to the factory.
 */
package com.facebook.privacy.protocol;

import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.protocol.AbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryParamSet$Builder;
import com.facebook.graphql.query.IGraphQlQuery;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.inject.InjectorLike;
import com.facebook.privacy.model.PrivacyOptionsResult;
import com.facebook.privacy.model.PrivacyOptionsResultFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.google.common.annotations.VisibleForTesting;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Fetch the privacy options (with current one selected) for a given story.
 */
public final class FetchStoryPrivacyOptionsMethod
    extends AbstractPersistedGraphQlApiMethod {

  private final PrivacyOptionsResultFactory privacyOptionsResultFactory;

  @Inject
  public FetchStoryPrivacyOptionsMethod(
      GraphQLProtocolHelper graphQLHelper,
      GraphQlDisablePersistedQuery disablePersistedQuery,
      PrivacyOptionsResultFactory privacyOptionsResultFactory) {
    super(graphQLHelper, disablePersistedQuery);
    this.privacyOptionsResultFactory = privacyOptionsResultFactory;
  }

  @Override
  public final GraphQlQueryParamSet getParamSet(Object arg) {
    // The argument must be a FetchStoryPrivacyOptionsParams, since any other type makes this cast
    // throw ClassCastException.
    return buildParams((FetchStoryPrivacyOptionsParams)arg);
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
    // The story fetch reports minimum version 2, one above the composer fetch.
    return 2;
  }

  @VisibleForTesting
  private static GraphQlQueryParamSet buildParams(@Nullable FetchStoryPrivacyOptionsParams params) {
    // String.valueOf turns the story id into text under the key story_id, which matches the
    // <story_id> placeholder in the story query, so an id of 42 is sent as the string "42".
    return new GraphQlQueryParamSet$Builder()
        .set("story_id", String.valueOf(params.storyId))
        .build();
  }

  private static IGraphQlQuery buildQuery() {
    return FetchComposerPrivacyOptions.storyPrivacyOptionsQuery();
  }

  private PrivacyOptionsResult parsePrivacyOptions(ApiResponse response, JsonParser jp) throws IOException {
    response.checkResponse();
    // The body is bound to GraphQLStory; its privacy scope is converted with fromPrivacyScope.
    GraphQLStory story = jp.readValueAs(GraphQLStory.class);
    GraphQLPrivacyScope privacyScope = story.privacyScope;
    // fromPrivacyScope builds the result from the scope, whose shape follows the
    // StoryPrivacyOptions fragment: privacy_options edges, each with a selection flag, an option
    // type and an option node.
    return privacyOptionsResultFactory.fromPrivacyScope(privacyScope);
  }

  private static FetchStoryPrivacyOptionsMethod createInstance(InjectorLike injector) {
    return new FetchStoryPrivacyOptionsMethod(
        (GraphQLProtocolHelper) GraphQLProtocolHelper.getInstance(injector),
        (GraphQlDisablePersistedQuery) GraphQlDisablePersistedQuery.getInstance(injector),
        (PrivacyOptionsResultFactory) PrivacyOptionsResultFactory.getInstance(injector));
  }
  
  public static FetchStoryPrivacyOptionsMethod getInstance(InjectorLike injector) {
    // Each call builds a new instance through createInstance.
    return createInstance(injector);
  }
}
