/*
 * Turns UFI actions into service operations. Each method packs its arguments into a Bundle under
 * fixed keys, has BlueServiceOperationFactory make an operation of its type and start it, and
 * returns the future of that operation.
 */
package com.facebook.ufiservices.futures;

import android.os.Bundle;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.graphql.model.GraphQLActor;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;

import com.facebook.auth.viewercontext.ViewerContextManager;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.graphql.model.GraphQLActorCache;

import javax.inject.Provider;

/** Makes the UFI's futures (likes and comments run as service operations). */
public class UFIFuturesGenerator {
  public static final OperationType TOGGLE_LIKE = new OperationType("feedback_toggle_like");
  public static final OperationType ADD_COMMENT = new OperationType("feedback_add_comment");

  private final Provider<GraphQLActorCache> actorCacheProvider;
  private final BlueServiceOperationFactory operationFactory;
  private final Provider<ViewerContextManager> viewerContextManagerProvider;

  public UFIFuturesGenerator(
      Provider<GraphQLActorCache> actorCacheProvider,
      BlueServiceOperationFactory operationFactory,
      Provider<ViewerContextManager> viewerContextManagerProvider) {
    this.actorCacheProvider = actorCacheProvider;
    this.operationFactory = operationFactory;
    this.viewerContextManagerProvider = viewerContextManagerProvider;
  }

  /**
   * Likes (or unlikes) the feedback as the service operation feedback_toggle_like, which
   * UFIServicesHandler sends to the server.
   */
  public ListenableFuture<OperationResult> toggleLike(String feedbackId,
      @Nullable GraphQLActor actor, @Nullable String trackingCodes, boolean isLiked,
      @Nullable String referrer) {
    // trackingCodes and referrer may be null and are stored as given, so whatever reads them back
    // gets null when none was passed.
    Bundle params = new Bundle();
    params.putString("feedbackId", feedbackId);
    params.putBoolean("isLiked", isLiked);
    params.putString("trackingCodes", trackingCodes);
    params.putString("referrer", referrer);
    // The operation is started before the return, and the caller learns its result or failure only
    // through the future.
    return operationFactory.newOperation(TOGGLE_LIKE, params).start();
  }

  /**
   * Comments on the feedback as the service operation feedback_add_comment; its result is the new
   * comment's id.
   */
  public ListenableFuture<OperationResult> addComment(String feedbackId, String text) {
    // FlyoutFragment trims its text and passes only a non-empty one, so no empty comment comes
    // from it.
    Bundle params = new Bundle();
    params.putString("feedbackId", feedbackId);
    params.putString("text", text);
    // FlyoutFragment takes the result data of this future as the id of the new comment.
    return operationFactory.newOperation(ADD_COMMENT, params).start();
  }
}
