/*
 * Builds the request that changes a review's privacy and reads the server's answer as a boolean.
 * One shared, stateless instance serves every caller. getRequest sends only the "privacy"
 * parameter, addressed by the review id alone, and getResponse checks the response before it reads
 * the root node.
 */
package com.facebook.composer.protocol;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.google.common.collect.ImmutableList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/** Changes who may see a review: POST {review} with its new privacy. */
public class EditReviewPrivacyMethod implements ApiMethod<EditReviewPrivacyParams, Boolean> {
  private static final EditReviewPrivacyMethod INSTANCE = new EditReviewPrivacyMethod();

  public static EditReviewPrivacyMethod getInstance() {
    return INSTANCE;
  }

  @Override
  public ApiRequest getRequest(EditReviewPrivacyParams params) {
    return new ApiRequest("editReviewPrivacy", "POST", params.reviewId,
        ImmutableList.<NameValuePair>of(new BasicNameValuePair("privacy", params.privacy)),
        ApiResponseType.JSON);
  }

  @Override
  public Boolean getResponse(EditReviewPrivacyParams params, ApiResponse response)
      throws Exception {
    response.checkResponse();
    // The whole root node is the result, not a field inside it.
    return response.getResponseNode().asBoolean();
  }
}
