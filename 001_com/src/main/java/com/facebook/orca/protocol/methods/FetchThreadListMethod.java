/*
 * Builds the thread-list request for a folder and turns the JSON reply into a ThreadsCollection of
 * ThreadSummary objects. getRequest sends the folder type's name and a json format flag.
 * getResponse walks the data array and parses participants with the static helpers, which
 * FetchThreadMethod also uses for message senders. It then picks each thread's key from who takes
 * part. The viewer comes from the logged-in user provider each time a reply is parsed.
 */
package com.facebook.orca.protocol.methods;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.messaging.model.folders.FolderName;
import com.facebook.messaging.model.threads.ParticipantInfo;
import com.facebook.messaging.model.threads.ThreadKeyFactory;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.model.threads.ThreadsCollection;
import com.facebook.user.model.User;
import com.facebook.user.model.User$Type;
import com.facebook.user.model.UserKey;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Fetches a folder's threads, newest first: GET me/threads?folder=..., answered with
 * {"data": [{"id", "name", "participants": [{"id", "name"}], "snippet", "snippet_author",
 * "updated_time", "unread", "last_read_time", "last_delivered_time" (times in ms)}]}. A one-to-one thread is keyed by the other user.
 */
public class FetchThreadListMethod implements ApiMethod<FolderName, ThreadsCollection> {
  /**
   * Read on each getResponse call, so the viewer is the one logged in when the reply is parsed.
   */
  private final Provider<User> loggedInUserProvider;
  private final ThreadKeyFactory threadKeyFactory;

  @Inject
  public FetchThreadListMethod(@LoggedInUser Provider<User> loggedInUserProvider,
      ThreadKeyFactory threadKeyFactory) {
    this.loggedInUserProvider = loggedInUserProvider;
    this.threadKeyFactory = threadKeyFactory;
  }

  @Override
  public ApiRequest getRequest(FolderName folder) {
    // Only the folder's type goes into the query, as its enum name; the owner id held in
    // FolderName is not sent.
    return new ApiRequest("fetchThreadList", "GET", "me/threads",
        ImmutableList.<NameValuePair>of(new BasicNameValuePair("folder", folder.type.name()),
            new BasicNameValuePair("format", "json")),
        ApiResponseType.JSON);
  }

  @Override
  public ThreadsCollection getResponse(FolderName folder, ApiResponse response) throws Exception {
    // checkResponse runs first, so a reply it rejects is never parsed.
    response.checkResponse();
    // Requires a logged-in user; the handler refuses every operation when there is none.
    UserKey viewer = loggedInUserProvider.get().getUserKey();
    ImmutableList.Builder<ThreadSummary> threads = ImmutableList.builder();
    for (JsonNode node : response.getResponseNode().path("data")) {
      ImmutableList<ParticipantInfo> participants = parseParticipants(node.path("participants"));
      ParticipantInfo snippetSender = null;
      UserKey other = null;
      // A single pass finds both the snippet's sender, matched by user id against snippet_author,
      // and a participant other than the viewer. With several matches, the last one wins.
      for (ParticipantInfo participant : participants) {
        if (participant.getUserKey().getId().equals(node.path("snippet_author").asText())) {
          snippetSender = participant;
        }
        if (!Objects.equal(participant.getUserKey(), viewer)) {
          other = participant.getUserKey();
        }
      }
      String threadId = node.path("id").asText();
      // Example: participants [viewer, 42] give a size of 2 and other = 42, so the thread is keyed
      // by user 42. A group of three, or two entries that are both the viewer, falls back to the
      // thread id.
      threads.add(ThreadSummary.newBuilder()
          .setThreadId(threadId)
          .setThreadKey(participants.size() == 2 && other != null
              ? threadKeyFactory.forOtherUser(other) : threadKeyFactory.forThreadId(threadId))
          .setFolder(folder)
          .setName(node.hasNonNull("name") ? node.get("name").asText() : null)
          .setParticipants(participants)
          .setSnippet(node.hasNonNull("snippet") ? node.get("snippet").asText() : null)
          .setSnippetSender(snippetSender)
          .setTimestampMs(node.path("updated_time").asLong())
          .setUnread(node.path("unread").asBoolean())
          .setLastReadReceiptTimestampMs(node.path("last_read_time").asLong())
          .setLastDeliveredReceiptTimestampMs(node.path("last_delivered_time").asLong())
          .build());
    }
    // The second argument is true only when the reply has no paging key at all.
    return new ThreadsCollection(threads.build(), !response.getResponseNode().has("paging"));
  }

  /**
   * Keeps the server's order; an empty or missing participants array yields an empty list.
   */
  static ImmutableList<ParticipantInfo> parseParticipants(JsonNode array) {
    ImmutableList.Builder<ParticipantInfo> participants = ImmutableList.builder();
    for (JsonNode participant : array) {
      participants.add(parseParticipant(participant));
    }
    return participants.build();
  }

  /**
   * Every participant gets a FACEBOOK-type user key built from the id as text. A missing or null
   * name becomes null.
   */
  static ParticipantInfo parseParticipant(JsonNode node) {
    return new ParticipantInfo(new UserKey(User$Type.FACEBOOK, node.path("id").asText()),
        node.hasNonNull("name") ? node.get("name").asText() : null);
  }
}
