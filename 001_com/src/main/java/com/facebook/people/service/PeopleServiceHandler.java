/*
 * handleOperation accepts only fetch_people. It takes a runner from the provider at call time,
 * runs FetchPeopleMethod with no parameters and wraps the returned list in a success result.
 * FetchPeopleMethod supplies both the request and the parsing of the reply.
 */
package com.facebook.people.service;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.http.protocol.SingleMethodRunner;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Runs the people queue's operation: the viewer's friends (GET me/friends), their names in the
 * order the server lists them.
 */
public class PeopleServiceHandler implements BlueServiceHandler {
  public static final OperationType PEOPLE_OPERATION = new OperationType("fetch_people");

  /**
   * Held as a provider so that a runner is obtained for each operation, not at construction.
   */
  private final Provider<SingleMethodRunner> singleMethodRunnerProvider;

  @Inject
  public PeopleServiceHandler(Provider<SingleMethodRunner> singleMethodRunnerProvider) {
    this.singleMethodRunnerProvider = singleMethodRunnerProvider;
  }

  @Override
  public OperationResult handleOperation(OperationParams params) {
    // Any other type, a null one included, throws here before any request is made.
    if (!PEOPLE_OPERATION.equals(params.getType())) {
      throw new IllegalArgumentException("unknown operation type: " + params.getType());
    }
    return OperationResult.forSuccess(
        singleMethodRunnerProvider.get().runMethod(new FetchPeopleMethod(), null));
  }

  private static class FetchPeopleMethod implements ApiMethod<Void, ArrayList<String>> {
    @Override
    public ApiRequest getRequest(Void params) {
      return new ApiRequest("fetchPeople", "GET", "me/friends", ImmutableList.of(),
          ApiResponseType.JSONPARSER);
    }

    @Override
    public ArrayList<String> getResponse(Void params, ApiResponse response) throws Exception {
      ArrayList<String> names = new ArrayList<>();
      // path never returns null, so a reply without data yields an empty list, and a person
      // without a name adds "" through asText. For example, data [{"name":"Ann"},{"id":"2"}] gives
      // ["Ann", ""].
      for (JsonNode person : response.getResponseNode().path("data")) {
        names.add(person.path("name").asText());
      }
      return names;
    }
  }
}
