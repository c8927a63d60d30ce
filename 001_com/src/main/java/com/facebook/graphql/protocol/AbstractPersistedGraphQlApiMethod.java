package com.facebook.graphql.protocol;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.IGraphQlQuery;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * An API method that runs one GraphQL query: a subclass gives the query, its parameter values
 * and the reading of the answer; the request is built by GraphQLProtocolHelper, by persisted id
 * unless GraphQlDisablePersistedQuery is set. Subclasses name each step in one of several ways
 * (getQuery or b; getParams, getParamSet, getQueryParams or c; parseResponse or a;
 * getResponseType, getMinVersionNumber, getResponseFlags or b): each name reaches the one that
 * the subclass defines.
 */
public abstract class AbstractPersistedGraphQlApiMethod<PARAMS, RESULT>
    implements ApiMethod<PARAMS, RESULT> {
  private final GraphQLProtocolHelper protocolHelper;
  private final GraphQlDisablePersistedQuery disablePersistedQuery;

  protected AbstractPersistedGraphQlApiMethod(GraphQLProtocolHelper protocolHelper,
      GraphQlDisablePersistedQuery disablePersistedQuery) {
    this.protocolHelper = protocolHelper;
    this.disablePersistedQuery = disablePersistedQuery;
  }

  @Override
  public ApiRequest getRequest(PARAMS params) {
    try {
      return protocolHelper.buildRequest(getQuery(params), getParams(params),
          !disablePersistedQuery.get());
    } catch (IOException e) {
      throw new IllegalArgumentException(e);
    }
  }

  @Override
  public RESULT getResponse(PARAMS params, ApiResponse response) throws Exception {
    return parseResponse(params, response, response.getJsonParser());
  }

  public IGraphQlQuery getQuery(PARAMS params) {
    return b(params);
  }

  public IGraphQlQuery b(PARAMS params) {
    return getQuery(params);
  }

  public GraphQlQueryParamSet getParams(PARAMS params) {
    return getParamSet(params);
  }

  public GraphQlQueryParamSet getParamSet(PARAMS params) {
    return getQueryParams(params);
  }

  public GraphQlQueryParamSet getQueryParams(PARAMS params) {
    return c(params);
  }

  public GraphQlQueryParamSet c(PARAMS params) {
    return getParams(params);
  }

  public RESULT parseResponse(PARAMS params, ApiResponse response, JsonParser parser)
      throws Exception {
    return a(params, response, parser);
  }

  public RESULT a(PARAMS params, ApiResponse response, JsonParser parser) throws Exception {
    return parseResponse(params, response, parser);
  }

  public int getResponseType(PARAMS params, ApiResponse response) {
    return getMinVersionNumber(params, response);
  }

  public int getMinVersionNumber(PARAMS params, ApiResponse response) {
    return getResponseFlags(params, response);
  }

  public int getResponseFlags(PARAMS params, ApiResponse response) {
    return b(params, response);
  }

  public int b(PARAMS params, ApiResponse response) {
    return getResponseType(params, response);
  }
}
