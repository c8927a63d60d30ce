/*
 * Builds the request for the viewer's mailing addresses and wraps the reply's data node in a
 * GraphQLMailingAddressesConnection. The call takes no parameters (Void) and sends an empty query.
 */
package com.facebook.gifts.lib.method;

import com.facebook.graphql.model.GraphQLMailingAddressesConnection;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.Lists;

import org.apache.http.NameValuePair;

import java.util.List;

/** The viewer's mailing addresses (GET me/mailing_addresses on the API server). */
public class GetSenderMailingAddresses implements ApiMethod<Void, GraphQLMailingAddressesConnection> {
  public static GetSenderMailingAddresses getInstance(InjectorLike injector) {
    return new GetSenderMailingAddresses();
  }

  @Override
  public ApiRequest getRequest(Void params) {
    List<NameValuePair> query = Lists.newArrayList();
    return new ApiRequest("getSenderMailingAddresses", "GET", "me/mailing_addresses", query,
        ApiResponseType.JSONPARSER);
  }

  @Override
  public GraphQLMailingAddressesConnection getResponse(Void params, ApiResponse response) throws Exception {
    // path never returns null: a missing data field gives a missing node whose size is 0, so the
    // connection is built with a count of 0, while an array of three addresses gives 3.
    JsonNode addresses = response.getResponseNode().path("data");
    return new GraphQLMailingAddressesConnection(addresses.size(), addresses);
  }
}
