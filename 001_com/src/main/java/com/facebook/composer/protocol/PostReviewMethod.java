/*
 * Builds the request that posts a star-rated review on a page and returns the new review's id. One
 * shared, stateless instance serves every caller. All three form fields come straight from
 * PostReviewParams.
 */
package com.facebook.composer.protocol;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.google.common.collect.ImmutableList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/** Posts a review on a page: POST {page}/reviews; the answer names the new review's id. */
public class PostReviewMethod implements ApiMethod<PostReviewParams, String> {
  private static final PostReviewMethod INSTANCE = new PostReviewMethod();

  public static PostReviewMethod getInstance() {
    return INSTANCE;
  }

  @Override
  public ApiRequest getRequest(PostReviewParams params) {
    // For example, pageId "123" and rating 4 give the path "123/reviews" and rating "4".
    return new ApiRequest("postReview", "POST", params.pageId + "/reviews",
        ImmutableList.<NameValuePair>of(
            new BasicNameValuePair("rating", String.valueOf(params.rating)),
            new BasicNameValuePair("review_text", params.reviewText),
            new BasicNameValuePair("privacy", params.privacy)), ApiResponseType.JSON);
  }

  @Override
  public String getResponse(PostReviewParams params, ApiResponse response) throws Exception {
    response.checkResponse();
    // path() never returns null. asText(null) yields null when the answer has no "id", so callers
    // must handle a null id.
    return response.getResponseNode().path("id").asText(null);
  }
}
