/*
 * GraphQL API method that turns a page id into a GraphQLPage. getQuery returns the same fixed
 * query whatever id is passed, and getParams fills that query's page_id placeholder with the id.
 * parseResponse then reads the JSON result into the model and rejects an empty result. These are
 * overrides of the persisted GraphQL method base class, which receives the protocol helper and the
 * persisted-query switch through the constructor.
 */
package com.facebook.pages.identity.fetcher;

import com.facebook.graphql.model.GraphQLPage;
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

/**
 * Fetches what a page's identity screen shows of it (the GraphQL query PageIdentityQuery, this
 * rebuild's: no file names it): the page's node with its name, link and categories.
 */
public class FetchPageIdentityDataMethod
    extends AbstractPersistedGraphQlApiMethod<String, GraphQLPage> {
  /**
   * Built once and shared by every request; the query uses no fragments, so the fragment array is
   * empty.
   */
  private static final GraphQlQueryString QUERY = new GraphQlQueryString("PageIdentityQuery",
      "Query PageIdentityQuery {node(<page_id>){__type__{name},id,name,url,category_names}}",
      null, null, new GraphQlFragmentString[0]);

  public FetchPageIdentityDataMethod(GraphQLProtocolHelper protocolHelper,
      GraphQlDisablePersistedQuery disablePersistedQuery) {
    super(protocolHelper, disablePersistedQuery);
  }

  /**
   * Creates a new method object on each call from the injector's protocol helper and
   * persisted-query switch; nothing is cached.
   */
  public static FetchPageIdentityDataMethod getInstance(InjectorLike injector) {
    return new FetchPageIdentityDataMethod(GraphQLProtocolHelper.getInstance(injector),
        GraphQlDisablePersistedQuery.a(injector));
  }

  @Override
  public IGraphQlQuery getQuery(String pageId) {
    return QUERY;
  }

  @Override
  public GraphQlQueryParamSet getParams(String pageId) {
    // Binds the caller's id to the query's page_id placeholder; for pageId "123" the parameter set
    // holds page_id = "123".
    return new GraphQlQueryParamSet$Builder().set("page_id", pageId).build();
  }

  @Override
  public GraphQLPage parseResponse(String pageId, ApiResponse response, JsonParser parser)
      throws Exception {
    GraphQLPage page = parser.readValueAs(GraphQLPage.class);
    // A null result, such as a JSON null, becomes an exception, so callers never receive a null
    // page from this method.
    if (page == null) {
      throw new Exception("Invalid JSON result");
    }
    return page;
  }
}
