/*
 * Describes the FetchMegaphone GraphQL query to the persisted-query machinery of its base class:
 * the query text, its two parameters, and how the answer is parsed. The location enum's name fills
 * <location> and the count fills <count>, both taken from FetchMegaphoneParams. The response is
 * read straight into a MegaphoneWithLayoutResult through Jackson.
 */
package com.facebook.megaphone.api;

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
import com.facebook.megaphone.fetcher.MegaphoneWithLayoutResult;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/** The megaphone to show at a location, with its layout (the query FetchMegaphone). */
public class FetchMegaphoneMethod
    extends AbstractPersistedGraphQlApiMethod<FetchMegaphoneParams, MegaphoneWithLayoutResult> {
  /**
   * The query asks, for the viewer, the layout and the megaphone's id, cache id, title text and
   * content text; the same instance serves every call of getQuery.
   */
  static final GraphQlQueryString QUERY = new GraphQlQueryString("FetchMegaphone",
      "Query FetchMegaphone {viewer(){megaphone.location(<location>).count(<count>)"
          + "{layout,megaphone{id,cache_id,title{text},content{text}}}}}",
      null, null, new GraphQlFragmentString[0]);

  /**
   * Builds a new method on each call, with the protocol helper and the persisted-query switch
   * taken from the injector.
   */
  public static FetchMegaphoneMethod getInstance(InjectorLike injector) {
    return new FetchMegaphoneMethod(GraphQLProtocolHelper.getInstance(injector),
        GraphQlDisablePersistedQuery.getInstance(injector));
  }

  public FetchMegaphoneMethod(GraphQLProtocolHelper protocolHelper,
      GraphQlDisablePersistedQuery disablePersistedQuery) {
    super(protocolHelper, disablePersistedQuery);
  }

  @Override
  public IGraphQlQuery getQuery(FetchMegaphoneParams params) {
    return QUERY;
  }

  @Override
  public GraphQlQueryParamSet getParams(FetchMegaphoneParams params) {
    // E.g. a location constant named X with count 1 gives location="X" and count=1; a null
    // location throws NullPointerException at name().
    return new GraphQlQueryParamSet$Builder().put("location", params.location.name())
        .put("count", params.count).build();
  }

  @Override
  public MegaphoneWithLayoutResult parseResponse(FetchMegaphoneParams params,
      ApiResponse response, JsonParser parser) throws IOException {
    // MegaphoneWithLayoutResult ignores unknown fields, so extra server fields are skipped, and a
    // field missing from the answer stays null.
    return parser.readValueAs(MegaphoneWithLayoutResult.class);
  }
}
