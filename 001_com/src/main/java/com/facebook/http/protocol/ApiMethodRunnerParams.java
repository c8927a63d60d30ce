package com.facebook.http.protocol;

import com.facebook.http.common.FbHttpRequestCancelTrigger;
import com.facebook.http.common.retry.policy.FbHttpRetryPolicy;
import com.facebook.http.observer.HttpFlowStatistics;

import java.util.List;

/**
 * What a caller asks of how its API calls are sent: a cancel trigger, a retry policy, where to
 * record their cost, and whether they run in the background.
 */
public class ApiMethodRunnerParams {
  private FbHttpRequestCancelTrigger cancelTrigger;
  private FbHttpRetryPolicy retryPolicy;
  private List<HttpFlowStatistics> flowStatistics;
  private boolean backgroundRequest;

  public static ApiMethodRunnerParams newInstance() {
    return new ApiMethodRunnerParams();
  }

  public FbHttpRequestCancelTrigger getCancelTrigger() {
    return cancelTrigger;
  }

  public FbHttpRetryPolicy getRetryPolicy() {
    return retryPolicy;
  }

  public List<HttpFlowStatistics> getFlowStatistics() {
    return flowStatistics;
  }

  public void markAsBackgroundRequest() {
    backgroundRequest = true;
  }

  public boolean isBackgroundRequest() {
    return backgroundRequest;
  }
}
