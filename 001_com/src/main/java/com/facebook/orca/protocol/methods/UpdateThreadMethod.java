package com.facebook.orca.protocol.methods;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.google.common.collect.ImmutableList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import javax.inject.Inject;

/**
 * Changes a thread on the server (read state, folder, draft, receipts): POST {thread id}[/edge]
 * with the fields to set, answered with {"success": true}.
 */
public class UpdateThreadMethod implements ApiMethod<UpdateThreadMethod.Params, Boolean> {
  /** The thread, the edge posted to (null: the thread itself) and the fields. */
  public static class Params {
    final String threadId;
    final String edge;
    final ImmutableList<NameValuePair> fields;

    public Params(String threadId, String edge, String... namesAndValues) {
      this.threadId = threadId;
      this.edge = edge;
      ImmutableList.Builder<NameValuePair> builder = ImmutableList.builder();
      for (int i = 0; i < namesAndValues.length; i += 2) {
        builder.add(new BasicNameValuePair(namesAndValues[i], namesAndValues[i + 1]));
      }
      builder.add(new BasicNameValuePair("format", "json"));
      this.fields = builder.build();
    }
  }

  @Inject
  public UpdateThreadMethod() {
  }

  @Override
  public ApiRequest getRequest(Params params) {
    return new ApiRequest("updateThread", "POST",
        params.edge == null ? params.threadId : params.threadId + "/" + params.edge,
        params.fields, ApiResponseType.JSON);
  }

  @Override
  public Boolean getResponse(Params params, ApiResponse response) throws Exception {
    response.checkResponse();
    return response.getResponseNode().path("success").asBoolean();
  }
}
