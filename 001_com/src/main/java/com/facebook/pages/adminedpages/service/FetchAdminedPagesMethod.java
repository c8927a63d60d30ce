/*
 * Describes a single FQL API call listing the pages the current user administers. getRequest wraps
 * QUERY in a request that expects a JSON parser response. getResponse then checks that response,
 * moves the parser to the result and binds it to AdminedPage objects.
 */
package com.facebook.pages.adminedpages.service;

import com.facebook.fql.FqlApiRequestHelper;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.fasterxml.jackson.core.JsonParser;
import com.google.common.collect.Lists;

import java.util.ArrayList;

/** The pages the viewer administers, by an FQL query of page_admin. */
public class FetchAdminedPagesMethod implements ApiMethod<Void, ArrayList<AdminedPage>> {
  /**
   * The inner select takes page ids from page_admin rows for me(). The outer select returns each
   * matching page's page_id and name.
   */
  static final String QUERY = "SELECT page_id, name FROM page WHERE page_id IN"
      + " (SELECT page_id FROM page_admin WHERE uid = me())";

  private final FqlApiRequestHelper fqlApiRequestHelper;

  public FetchAdminedPagesMethod(FqlApiRequestHelper fqlApiRequestHelper) {
    this.fqlApiRequestHelper = fqlApiRequestHelper;
  }

  @Override
  public ApiRequest getRequest(Void params) {
    return fqlApiRequestHelper.createRequest("fetchAdminedPages", QUERY, ApiResponseType.JSONPARSER);
  }

  @Override
  public ArrayList<AdminedPage> getResponse(Void params, ApiResponse response) throws Exception {
    response.checkResponse();
    JsonParser parser = response.getJsonParser();
    fqlApiRequestHelper.advanceToResult(parser);
    // A null current token after advancing means there is nothing to bind, so the empty case
    // yields an empty list rather than a read.
    if (parser.getCurrentToken() == null) {
      return Lists.newArrayList();
    }
    // The result is bound as one AdminedPage array, then copied into the ArrayList this method's
    // type promises.
    return Lists.newArrayList(parser.readValueAs(AdminedPage[].class));
  }
}
