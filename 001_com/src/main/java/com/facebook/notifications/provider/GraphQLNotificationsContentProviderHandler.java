/*
 * Runs the next handler first and, only when it succeeds, mirrors the result into local storage
 * through GraphQLNotificationsContentProviderHelper. Fetched edges are stored, and seen and read
 * updates set each story's seen state. Deletions remove both the rows and the cache entries. Local
 * state therefore changes only after the server call has succeeded. Failed results, and types with
 * no branch here such as the jewel count, are returned untouched.
 */
package com.facebook.notifications.provider;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceHandler$Filter;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.facebook.inject.InjectorLike;
import com.facebook.notifications.protocol.NotificationsServiceHandler;
import com.facebook.notifications.server.OperationTypes;

import java.util.List;

/**
 * In front of the notifications' handler: what the server answered goes into the notifications
 * table and the story cache (fetched stories, seen and read states, deletions).
 */
public class GraphQLNotificationsContentProviderHandler implements BlueServiceHandler$Filter {
  private final GraphQLNotificationsContentProviderHelper helper;

  public GraphQLNotificationsContentProviderHandler(
      GraphQLNotificationsContentProviderHelper helper) {
    this.helper = helper;
  }

  public static GraphQLNotificationsContentProviderHandler fromInjector(InjectorLike injector) {
    return new GraphQLNotificationsContentProviderHandler(
        injector.getInstance(GraphQLNotificationsContentProviderHelper.class));
  }

  @Override
  public OperationResult filterOperation(OperationParams params, BlueServiceHandler next)
      throws Exception {
    // The server call must come first; a failure returns here, before any local write.
    OperationResult result = next.handleOperation(params);
    if (!result.isSuccess()) {
      return result;
    }
    OperationType type = params.getType();
    // Read for every type but used only by the update branches, so fetch bundles need not carry
    // it.
    List<String> ids =
        params.getParameters().getStringArrayList(NotificationsServiceHandler.NOTIFICATION_IDS);
    if (OperationTypes.FETCH_NOTIFICATIONS.equals(type)
        || OperationTypes.SYNC_NOTIFICATIONS.equals(type)
        || OperationTypes.FETCH_MORE_NOTIFICATIONS.equals(type)) {
      helper.storeStories(result.<List<GraphQLNotificationStoriesEdge>>getResultData());
    } else if (OperationTypes.MARK_NOTIFICATIONS_SEEN.equals(type)) {
      // Marking seen leaves the story unread; only the read operation sets SEEN_AND_READ.
      helper.updateSeenState(ids, GraphQLStorySeenState.SEEN_BUT_UNREAD);
    } else if (OperationTypes.MARK_NOTIFICATIONS_READ.equals(type)) {
      helper.updateSeenState(ids, GraphQLStorySeenState.SEEN_AND_READ);
    } else if (OperationTypes.DELETE_NOTIFICATIONS.equals(type)) {
      helper.deleteStories(ids);
    }
    return result;
  }
}
