/*
 * Fetches, through the FQL query endpoint, the ids of the viewer's friends who share their
 * location with the viewer, and wraps them as FACEBOOK user keys. getRequest builds a fixed GET
 * request that takes no caller input. parseResponse checks the reply, converts each row and stamps
 * the result as server data at the injected clock's current time.
 */
package com.facebook.backgroundlocation.nux.server;

import com.facebook.common.time.Clock;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.common.util.JSONUtil;
import com.facebook.debug.log.BLog;
import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.inject.InjectorLike;
import com.facebook.user.model.User$Type;
import com.facebook.user.model.UserKey;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

@SuppressWarnings("unchecked")
public class BackgroundLocationFriendsSharingMethod implements ApiMethod<Void, BackgroundLocationFriendsSharingResult> {
  /**
   * Tag for the debug log of the result size.
   */
  private static final Class<?> logTag = BackgroundLocationFriendsSharingMethod.class;
  /**
   * Supplies the fetch timestamp stored in each result.
   */
  private final Clock clock;

  private static BackgroundLocationFriendsSharingMethod createFromInjector(InjectorLike injector) {
    return new BackgroundLocationFriendsSharingMethod((Clock) TimeModule$SystemClockProvider.getInstance(injector));
  }

  public static BackgroundLocationFriendsSharingMethod getInstance(InjectorLike injector) {
    return createFromInjector(injector);
  }

  @Override
  public final ApiRequest getRequest(Void params) {
    return buildRequest();
  }

  @Override
  public final BackgroundLocationFriendsSharingResult parseResponse(Void params, ApiResponse response) throws IOException {
    return parseFriends(response);
  }

  @Inject
  public BackgroundLocationFriendsSharingMethod(Clock clock) {
    this.clock = clock;
  }

  private static ApiRequest buildRequest() {
    List<NameValuePair> params = Lists.newArrayList();
    params.add(new BasicNameValuePair("format", "json"));
    // The inner select lists the viewer's friends by rank, highest first; the outer select keeps
    // only those whose location is shareable with the viewer.
    params.add(new BasicNameValuePair("query", "SELECT uid FROM user WHERE has_location_to_share_with_viewer=1 AND uid IN (SELECT uid2 FROM friend WHERE uid1=me() ORDER BY rank DESC)"));

    // The first argument names the request, and the reply is parsed as JSON.
    return new ApiRequest("backgroundLocationFriendsSharingMethod", "GET", "method/fql.query", params, ApiResponseType.JSON);
  }

  private BackgroundLocationFriendsSharingResult parseFriends(ApiResponse response) throws IOException {
    // Runs the response check before the body is touched.
    response.checkResponse();
    // The body must be a JSON array; any other node type throws ClassCastException.
    ArrayNode node = (ArrayNode) response.getResponseNode();
    BLog.debug(logTag, "Found %d friends sharing location", node.size());
    ImmutableList.Builder<UserKey> builder = ImmutableList.builder();
    for (JsonNode jsonNode : node) {
      // Example: [{"uid":"4"},{"uid":"7"}] yields two keys in that order; JSONUtil.asString turns
      // each uid node into its string form.
      String uid = JSONUtil.asString(jsonNode.get("uid"));
      builder.add(new UserKey(User$Type.FACEBOOK, uid));
    }
    // Marked FROM_SERVER and timestamped with clock.now() at parse time, not at request time.
    return new BackgroundLocationFriendsSharingResult(DataFreshnessResult.FROM_SERVER, clock.now(), builder.build());
  }
}
