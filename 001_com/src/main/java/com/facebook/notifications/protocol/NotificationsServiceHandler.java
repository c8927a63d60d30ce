/*
 * Serves the notifications queue by turning each OperationType into one API method, run through a
 * SingleMethodRunner taken from its provider on every call. The three fetch types share
 * FetchNotificationsMethod and differ only in whether an after cursor is passed. The jewel count
 * type runs a GET whose summary gives the unseen count. The seen, read and delete types build one
 * POST over the same comma-joined ids, each with its own field and value. A POST answered with
 * anything but true becomes an API_ERROR result, and a type not handled here throws.
 */
package com.facebook.notifications.protocol;

import android.os.Bundle;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.ErrorCode;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.notifications.server.OperationTypes;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Runs the notifications' operations against the server: fetching the newest stories (a fetch or
 * a sync) or those after a cursor ("afterCursor"), "count" of them (10 unless given); marking the
 * stories "notificationIds" seen or read, or deleting them (POST me/notifications); and reading the
 * jewel's count of unseen notifications (GET me/notifications, its summary's unseen_count).
 */
public class NotificationsServiceHandler implements BlueServiceHandler {
  /**
   * Bundle key of the ids list read by the update operations; the content provider filter reads
   * its ids under this same key, so both sides must agree on it.
   */
  public static final String NOTIFICATION_IDS = "notificationIds";

  /** Changes notifications on the server: POST me/notifications with their ids and a field. */
  private static class UpdateNotificationsMethod implements ApiMethod<ArrayList<String>, Boolean> {
    /**
     * Sent as one extra form pair beside notification_ids, for example seen=true, unread=false or
     * method=delete.
     */
    private final String field;
    private final String value;

    UpdateNotificationsMethod(String field, String value) {
      this.field = field;
      this.value = value;
    }

    @Override
    public ApiRequest getRequest(ArrayList<String> ids) {
      // The ids are joined into one comma-separated value, so ["1", "2"] is sent as
      // notification_ids=1,2.
      return new ApiRequest("updateNotifications", "POST", "me/notifications",
          ImmutableList.<NameValuePair>of(
              new BasicNameValuePair("notification_ids", Joiner.on(',').join(ids)),
              new BasicNameValuePair(field, value)),
          ApiResponseType.JSON);
    }

    @Override
    public Boolean getResponse(ArrayList<String> ids, ApiResponse response) throws Exception {
      // The response node is read as a boolean, which handleOperation then compares with
      // Boolean.TRUE.
      return response.getResponseNode().asBoolean();
    }
  }

  /** The count of unseen notifications: GET me/notifications?summary=true. */
  private static class FetchJewelCountMethod implements ApiMethod<Void, Integer> {
    @Override
    public ApiRequest getRequest(Void params) {
      return new ApiRequest("fetchJewelCount", "GET", "me/notifications",
          ImmutableList.<NameValuePair>of(new BasicNameValuePair("summary", "true")),
          ApiResponseType.JSON);
    }

    @Override
    public Integer getResponse(Void params, ApiResponse response) throws Exception {
      // The count is read from summary.unseen_count of the JSON body.
      return response.getResponseNode().path("summary").path("unseen_count").asInt();
    }
  }

  private final Provider<SingleMethodRunner> methodRunnerProvider;
  private final FetchNotificationsMethod fetchNotificationsMethod;

  public NotificationsServiceHandler(Provider<SingleMethodRunner> methodRunnerProvider,
      FetchNotificationsMethod fetchNotificationsMethod) {
    this.methodRunnerProvider = methodRunnerProvider;
    this.fetchNotificationsMethod = fetchNotificationsMethod;
  }

  @Override
  public OperationResult handleOperation(OperationParams params) throws Exception {
    OperationType type = params.getType();
    Bundle bundle = params.getParameters();
    // The field holds a Provider, so a runner is fetched for each operation rather than kept.
    SingleMethodRunner runner = methodRunnerProvider.get();
    if (OperationTypes.FETCH_NOTIFICATIONS.equals(type)
        || OperationTypes.SYNC_NOTIFICATIONS.equals(type)
        || OperationTypes.FETCH_MORE_NOTIFICATIONS.equals(type)) {
      // Only the "more" type pages past a cursor; fetch and sync pass a null cursor.
      String after = OperationTypes.FETCH_MORE_NOTIFICATIONS.equals(type)
          ? bundle.getString("afterCursor") : null;
      // count defaults to 10 when the bundle lacks it, so an empty bundle gives Params(10, null).
      return OperationResult.forSuccess(runner.runMethod(fetchNotificationsMethod,
          new FetchNotificationsMethod.Params(bundle.getInt("count", 10), after)));
    } else if (OperationTypes.FETCH_JEWEL_COUNT.equals(type)) {
      // FetchJewelCountMethod ignores its Void parameter, so null is passed for it.
      return OperationResult.forSuccess(runner.runMethod(new FetchJewelCountMethod(), null));
    }
    // Only the update types get past the branches above; each one picks the form pair sent with
    // the ids.
    UpdateNotificationsMethod update;
    if (OperationTypes.MARK_NOTIFICATIONS_SEEN.equals(type)) {
      update = new UpdateNotificationsMethod("seen", "true");
    } else if (OperationTypes.MARK_NOTIFICATIONS_READ.equals(type)) {
      update = new UpdateNotificationsMethod("unread", "false");
    } else if (OperationTypes.DELETE_NOTIFICATIONS.equals(type)) {
      update = new UpdateNotificationsMethod("method", "delete");
    } else {
      // Any other type fails with an exception rather than returning a result.
      throw new IllegalArgumentException("unknown operation type: " + type);
    }
    Boolean updated = runner.runMethod(update, bundle.getStringArrayList(NOTIFICATION_IDS));
    // Comparing with Boolean.TRUE also counts a null answer as a failure.
    if (!Boolean.TRUE.equals(updated)) {
      return OperationResult.forError(ErrorCode.API_ERROR);
    }
    return OperationResult.success();
  }
}
