/*
 * Turns a Message into a POST to its thread's messages edge and reads the server's id back from
 * the reply. The handler calls it with the pending copy it has already put into the thread.
 */
package com.facebook.orca.protocol.methods;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.messaging.model.threads.Message;
import com.google.common.collect.ImmutableList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import javax.inject.Inject;

/**
 * Sends a message: POST {thread id}/messages with its text and offline threading id, answered
 * with {"id": the message's id on the server}.
 */
public class SendMessageMethod implements ApiMethod<Message, String> {
  @Inject
  public SendMessageMethod() {
  }

  @Override
  public ApiRequest getRequest(Message message) {
    // The text and the offline threading id are the only message fields sent; the thread id goes
    // into the path.
    return new ApiRequest("sendMessage", "POST", message.threadId + "/messages",
        ImmutableList.<NameValuePair>of(new BasicNameValuePair("message", message.text),
            new BasicNameValuePair("offline_threading_id", message.offlineThreadingId),
            new BasicNameValuePair("format", "json")),
        ApiResponseType.JSON);
  }

  @Override
  public String getResponse(Message message, ApiResponse response) throws Exception {
    // checkResponse runs before the id is read, so a rejected reply throws and the handler then
    // marks the message failed.
    response.checkResponse();
    return response.getResponseNode().path("id").asText();
  }
}
