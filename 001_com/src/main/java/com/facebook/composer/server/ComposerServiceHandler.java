/*
 * Routes service operations by type to one of three handlers, and each handler runs a server API
 * method through the injected ApiMethodRunner and wraps the reply in an OperationResult. Posting a
 * review sends a two-operation batch, the post followed by a recommendation fetch, and returns the
 * fetched field. Editing review privacy and fetching event details each run one method directly.
 * Only the post path catches failures; it reports them as a non-fatal soft error and returns an
 * error result, while the other paths let exceptions reach the caller.
 */
package com.facebook.composer.server;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.SoftError;
import com.facebook.composer.event.FetchEventDetailsMethod;
import com.facebook.composer.protocol.EditReviewPrivacyMethod;
import com.facebook.composer.protocol.EditReviewPrivacyParams;
import com.facebook.composer.protocol.FetchReviewInBatchMethod;
import com.facebook.composer.protocol.PostReviewMethod;
import com.facebook.composer.protocol.PostReviewParams;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.ErrorCode;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.graphql.model.GraphQLContactRecommendationField;
import com.facebook.graphql.model.GraphQLEvent;
import com.facebook.http.protocol.ApiMethodRunner;
import com.facebook.http.protocol.ApiMethodRunner$Batch;
import com.facebook.http.protocol.BatchOperation;
import com.facebook.http.protocol.CallerContext;

import javax.inject.Inject;

/**
 * Specifies the three operations supported by this handler and runs each of them through
 * {@link ApiMethodRunner}.
 */
public class ComposerServiceHandler implements BlueServiceHandler {
  /**
   * Callers issue operations with these public types, and handleOperation compares the incoming
   * type with each constant by equals.
   */
  public static final OperationType postReviewOperation = new OperationType("csh_post_review");
  public static final OperationType editReviewPrivacyOperation =
      new OperationType("csh_edit_review_privacy");
  public static final OperationType fetchEventDetailsOperation =
      new OperationType("fetch_event_details");

  private final ApiMethodRunner apiMethodRunner;

  private final PostReviewMethod postReviewMethod;
  private final EditReviewPrivacyMethod editReviewPrivacyMethod;
  private final FetchReviewInBatchMethod fetchReviewInBatchMethod;
  private final FbErrorReporter errorReporter;
  private final FetchEventDetailsMethod fetchEventDetailsMethod;

  @Inject
  public ComposerServiceHandler(ApiMethodRunner apiMethodRunner,
      PostReviewMethod postReviewMethod,
      EditReviewPrivacyMethod editReviewPrivacyMethod,
      FetchReviewInBatchMethod fetchReviewInBatchMethod,
      FbErrorReporter errorReporter,
      FetchEventDetailsMethod fetchEventDetailsMethod) {
    this.apiMethodRunner = apiMethodRunner;
    this.postReviewMethod = postReviewMethod;
    this.editReviewPrivacyMethod = editReviewPrivacyMethod;
    this.fetchReviewInBatchMethod = fetchReviewInBatchMethod;
    this.errorReporter = errorReporter;
    this.fetchEventDetailsMethod = fetchEventDetailsMethod;
  }

  @Override
  public final OperationResult handleOperation(OperationParams params) {
    OperationType type = params.getType();
    if (postReviewOperation.equals(type)) {
      return handlePostReview(params);
    } else if (editReviewPrivacyOperation.equals(type)) {
      return handleEditReviewPrivacy(params);
    } else if (type.equals(fetchEventDetailsOperation)) {
      return handleFetchEventDetails(params);
    } else {
      throw new IllegalArgumentException("unknown operation type: " + type);
    }
  }

  private OperationResult handlePostReview(OperationParams params) {
    ApiMethodRunner$Batch batch = apiMethodRunner.createBatch();
    // The caller must store the params under the bundle key postReviewParams.
    PostReviewParams postParams = params.getBundle().getParcelable("postReviewParams");
    batch.addOperation(BatchOperation.newBuilder(postReviewMethod, postParams).setName("post_review").build());
    // The fetch is added after the post and takes null params, and its result is the one this
    // method returns.
    batch.addOperation(BatchOperation.newBuilder(fetchReviewInBatchMethod, null).setName("fetch_recommendation").build());
    try {
      // Any exception from executing the batch is caught below and turned into an error result.
      batch.execute("postReviewAndFetchReview", new CallerContext(getClass()));
    } catch (Exception e) {
      errorReporter.report(
          SoftError.newBuilder("POST_REVIEW_FAILED", e.getMessage())
                  .setFatal(false)
                  .build());
      return OperationResult.forError(ErrorCode.OTHER);
    }
    // Only the fetch_recommendation result is read and cast; the post_review result is not used.
    return OperationResult.forSuccess((GraphQLContactRecommendationField) batch.getResult("fetch_recommendation"));
  }

  private OperationResult handleEditReviewPrivacy(OperationParams params) {
    EditReviewPrivacyParams editReviewPrivacyParams =
        params.getBundle().getParcelable("editReviewPrivacyParams");
    return OperationResult.forSuccess(apiMethodRunner.run(editReviewPrivacyMethod, editReviewPrivacyParams));
  }

  private OperationResult handleFetchEventDetails(OperationParams params) {
    // The event id is read from the key fetchEventDetails, and the primitive long is boxed into a
    // Long before it is passed to run.
    Long eventId = params.getBundle().getLong("fetchEventDetails");
    return OperationResult.forSuccess(apiMethodRunner.run(fetchEventDetailsMethod, eventId));
  }
}
