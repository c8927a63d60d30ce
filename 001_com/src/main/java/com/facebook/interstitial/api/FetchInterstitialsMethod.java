/*
 * An API method that fetches interstitials in two steps. buildRequest turns the params' query into
 * a named FQL request that expects a JSON parser response. parseResponse then checks the response
 * and moves the parser to the result. Finally it hands the parser and the requested nux ids to the
 * interstitial manager, which builds the result list.
 */
package com.facebook.interstitial.api;

import com.facebook.fql.FqlApiRequestHelper;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.inject.InjectorLike;
import com.facebook.interstitial.manager.InterstitialManager;
import com.fasterxml.jackson.core.JsonParser;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Method to fetch available user interstitial content from the server.
 */
public class FetchInterstitialsMethod implements ApiMethod<FetchInterstitialsParams,
    ArrayList<FetchInterstitialResult>> {

  private final FqlApiRequestHelper fqlApiRequestHelper;
  private final InterstitialManager interstitialManager;

  private static FetchInterstitialsMethod createInstance(InjectorLike injector) {
    return new FetchInterstitialsMethod(
     (FqlApiRequestHelper) FqlApiRequestHelper.getInstance(),
     (InterstitialManager) InterstitialManager.getInstance(injector));
  }

  /**
   * Each call builds a new method object with the helper and manager resolved at that moment.
   */
  public static FetchInterstitialsMethod getInstance(final InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  public FetchInterstitialsMethod(FqlApiRequestHelper fqlApiRequestHelper,
      InterstitialManager interstitialManager) {
    this.fqlApiRequestHelper = fqlApiRequestHelper;
    this.interstitialManager = interstitialManager;
  }

  @Override
  public final ApiRequest buildRequest(FetchInterstitialsParams params) {
    // The JSONPARSER response type provides the streaming parser that parseResponse reads.
    return fqlApiRequestHelper.createRequest("fetch_interstitials", params.buildQuery(),
        ApiResponseType.JSONPARSER);
  }

  @Override
  public final ArrayList<FetchInterstitialResult> parseResponse(FetchInterstitialsParams params,
      ApiResponse response) throws Exception {
    // The response is checked before any of its body is read.
    response.checkResponse();
    JsonParser jp = response.getJsonParser();

    // The parser is positioned at the result first, so the manager starts reading at the returned
    // rows rather than at the outer envelope.
    fqlApiRequestHelper.advanceToResult(jp);

    // The same nux ids that built the query are passed back, so the parsing can be matched against
    // what was requested.
    return interstitialManager.parseInterstitials(jp, params.getNuxIds());
  }
}
