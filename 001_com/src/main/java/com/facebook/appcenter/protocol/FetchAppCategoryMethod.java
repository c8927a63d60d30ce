/*
 * Builds a persisted GraphQL request for an app's category and turns the server's JSON into a
 * FetchAppCategoryResult. The overridden methods split the work: b(Object) supplies the query, c
 * builds its parameters, and a(...) parses the response through parseResult. None of them reads
 * the request object, so every call sends the same app_id value. Instances come from an injector
 * through getInstance, which hands the protocol helper and persisted-query switch to the base
 * class.
 */
package com.facebook.appcenter.protocol;

import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.graphql.protocol.AbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryParamSet$Builder;
import com.facebook.graphql.query.IGraphQlQuery;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.core.JsonParser;

import javax.inject.Inject;

/**
 * Persisted GraphQL method that fetches the app category query for a fixed app.
 */
public class FetchAppCategoryMethod extends
    AbstractPersistedGraphQlApiMethod {
  /**
   * Returns 1 for every request and response; neither argument is read.
   */
  @Override
  public final int b(
      Object params,
      ApiResponse response) {
    return 1;
  }

  @Override
  public final Object a(
      Object params,
      ApiResponse response,
      JsonParser jp) {
    return parseResult(jp);
  }

  @Override
  public final IGraphQlQuery b(
      Object params) {
    return getQuery();
  }

  @Override
  public final GraphQlQueryParamSet c(
      Object params) {
    return buildParams();
  }

  public static FetchAppCategoryMethod getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  private static FetchAppCategoryMethod createInstance(InjectorLike injector) {
    return new FetchAppCategoryMethod(
        GraphQLProtocolHelper.a(injector),
        GraphQlDisablePersistedQuery.a(injector));
  }

  @Inject
  public FetchAppCategoryMethod(
      GraphQLProtocolHelper graphQLProtocolHelper,
      GraphQlDisablePersistedQuery graphQlDisablePersistedQuery) {
    super(graphQLProtocolHelper, graphQlDisablePersistedQuery);
  }

  /**
   * Built fresh on each call, with a single app_id entry whose value is fixed here and never taken
   * from the request.
   */
  private static GraphQlQueryParamSet buildParams() {
    return new GraphQlQueryParamSet$Builder()
            .a("app_id", "YOUR_APP_ID")
            .a();
  }

  private static IGraphQlQuery getQuery() {
    return FetchAppCategoryGraphQL.a();
  }

  private static FetchAppCategoryResult parseResult(JsonParser jp) {
    try {
      // The class to deserialize into comes from FetchAppCategoryGraphQLModels.a(), and the cast
      // assumes that class yields an AppCategoryQuery.
      FetchAppCategoryGraphQLInterfaces$AppCategoryQuery appCategoryQuery =
          (FetchAppCategoryGraphQLInterfaces$AppCategoryQuery) jp.readValueAs(FetchAppCategoryGraphQLModels.a());
      // A missing model, as from a JSON null, becomes an exception instead of a result that wraps
      // null.
      if (appCategoryQuery == null) {
        throw new Exception("Invalid JSON result");
      }

      // Tagged as fresh from the server and stamped with the current wall-clock time in
      // milliseconds.
      return new FetchAppCategoryResult(
          appCategoryQuery,
          DataFreshnessResult.FROM_SERVER,
          System.currentTimeMillis());
    } catch (Throwable thrown) {
      // Any failure, including the Exception above and checked parser errors, leaves unwrapped;
      // the throw keyword is there only because sneakyThrow never returns normally.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, including checked ones, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
