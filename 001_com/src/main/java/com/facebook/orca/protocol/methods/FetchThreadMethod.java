/*
 * Requests a thread's messages by thread id and maps each element of the reply's data array to a
 * Message, in server order. The sender is parsed with FetchThreadListMethod's participant parser.
 * Every message is built as REGULAR. The collection records the thread id that was asked for, not
 * one taken from the reply.
 */
package com.facebook.orca.protocol.methods;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.threads.Message;
import com.facebook.messaging.model.threads.MessageType;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import javax.inject.Inject;

/**
 * Fetches a thread's messages, newest first: GET {thread id}/messages, answered with
 * {"data": [{"id", "from": {"id", "name"}, "message", "created_time" (ms), "sticker_id"}]}.
 */
public class FetchThreadMethod implements ApiMethod<String, MessagesCollection> {
  @Inject
  public FetchThreadMethod() {
  }

  @Override
  public ApiRequest getRequest(String threadId) {
    return new ApiRequest("fetchThread", "GET", threadId + "/messages",
        ImmutableList.<NameValuePair>of(new BasicNameValuePair("format", "json")),
        ApiResponseType.JSON);
  }

  @Override
  public MessagesCollection getResponse(String threadId, ApiResponse response) throws Exception {
    response.checkResponse();
    ImmutableList.Builder<Message> messages = ImmutableList.builder();
    for (JsonNode node : response.getResponseNode().path("data")) {
      // A missing message text or sticker id becomes null. action_id is also read, and a missing
      // created_time or action_id reads as 0.
      messages.add(new Message(node.path("id").asText(), threadId, null,
          node.path("created_time").asLong(), false,
          node.hasNonNull("message") ? node.get("message").asText() : null,
          FetchThreadListMethod.parseParticipant(node.path("from")), MessageType.REGULAR, 0,
          node.path("action_id").asLong(),
          node.hasNonNull("sticker_id") ? node.get("sticker_id").asText() : null, null));
    }
    // The third argument is true only when the reply has no paging key; the handler reads it back
    // as includesFirstMessage.
    return new MessagesCollection(threadId, messages.build(),
        !response.getResponseNode().has("paging"));
  }
}
