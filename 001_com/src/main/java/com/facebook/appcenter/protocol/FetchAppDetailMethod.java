/*
 * Fetches one application's detailed record over a persisted GraphQL query and wraps the parsed
 * model in a FetchAppDetailResult. The overridden methods split the work: b(Object) names the
 * query, c turns the FetchAppDetailParams request into an app_id parameter, and a(...) reads the
 * response JSON through parseResult. Instances are built through getInstance from an injector.
 */
package com.facebook.appcenter.protocol;

import com.facebook.appcenter.service.FetchAppDetailParams;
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

import javax.annotation.Nullable;
import javax.inject.Inject;

public class FetchAppDetailMethod extends AbstractPersistedGraphQlApiMethod {

  /**
   * Returns 1 whatever the request or response.
   */
  @Override
  public final int b(Object arg0, ApiResponse arg1) {
    return 1;
  }

  @Override
  public final Object a(Object params, ApiResponse arg1, JsonParser jp)
    throws Exception {
    return parseResult(jp);
  }

  @Override
  public final IGraphQlQuery b(Object arg0) {
    return getQuery();
  }

  @Override
  public final GraphQlQueryParamSet c(Object arg0) {
    // The request must be a FetchAppDetailParams; any other type fails here with a
    // ClassCastException.
    return buildParams((FetchAppDetailParams) arg0);
  }

  private static FetchAppDetailMethod createInstance(InjectorLike injector) {
    return new FetchAppDetailMethod(GraphQLProtocolHelper.a(injector),
        GraphQlDisablePersistedQuery.a(injector));
  }

  public static FetchAppDetailMethod getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  public FetchAppDetailMethod(GraphQLProtocolHelper graphqlProtocolHelper,
      GraphQlDisablePersistedQuery disablePersistedQuery) {
    // All state lives in the base class; this class keeps no fields of its own.
    super(graphqlProtocolHelper, disablePersistedQuery);

  }

  /**
   * String.valueOf accepts whatever type params.a() returns, so an id of 42 is sent as the string
   * "42".
   */
  private static GraphQlQueryParamSet buildParams(@Nullable FetchAppDetailParams params) {
    GraphQlQueryParamSet appParam = new GraphQlQueryParamSet$Builder()
            .a("app_id", String.valueOf(params.a()))
            .a();
    return appParam;
  }

  private static IGraphQlQuery getQuery() {
    // The same query object serves every request; only the parameters from c vary.
    return FetchAppDetailGraphQL.a();
  }

  /**
   * Map the json in the JsonParser to the graphQL model held in the GraphQL
   * result.
   * @param jp parser over the response
   * @return FetchAppDetailResult marked as fresh from the server
   * @throws Exception if the parser yields no model or fails to read it
   */
  private static FetchAppDetailResult parseResult(JsonParser jp) throws Exception {
    // Reads straight into the concrete model class, whose custom deserializer is chosen by its
    // annotation.
    FetchAppDetailGraphQLModels$DetailedApplicationModel result =
        jp.readValueAs(FetchAppDetailGraphQLModels$DetailedApplicationModel.class);
    // A null model, as from a JSON null body, is reported as an exception instead of a result
    // wrapping null.
    if(result == null) {
      throw new Exception("Invalid JSON result");
    }
    // Marked as fresh from the server and stamped with the current time in milliseconds.
    return new FetchAppDetailResult(result, DataFreshnessResult.FROM_SERVER,
        System.currentTimeMillis());
  }

}
