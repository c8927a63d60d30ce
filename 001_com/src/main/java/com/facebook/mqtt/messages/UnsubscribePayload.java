/*
 * Holds the topic names of an unsubscribe request as an immutable list, serialized by
 * UnsubscribePayloadSerializer.
 */
package com.facebook.mqtt.messages;

import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.List;

@JsonSerialize(using=UnsubscribePayloadSerializer.class)
@AutoGenJsonSerializer
public class UnsubscribePayload {
  public UnsubscribePayload(List<String> list) {
    // ImmutableList.copyOf takes a snapshot, so later changes to the caller's list are not seen,
    // and a null element throws NullPointerException.
    topicList = ImmutableList.copyOf(list);
  }

  private final ImmutableList<String> topicList;

  @JsonProperty("topicList")
  public ImmutableList<String> getTopicList() {
    return topicList;
  }
}
