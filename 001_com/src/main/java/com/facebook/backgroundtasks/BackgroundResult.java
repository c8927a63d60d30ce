package com.facebook.backgroundtasks;

/** How a background task's run ended, and whether a failed run may be tried again. */
public class BackgroundResult {
  public static final BackgroundResult SUCCESS = new BackgroundResult(true);
  public static final BackgroundResult FAILURE_CAN_RETRY = new BackgroundResult(false);
  public static final BackgroundResult FAILURE_CANNOT_RETRY = new BackgroundResult(false, false);

  private final boolean success;
  private final boolean canRetry;

  public BackgroundResult(boolean success) {
    this(success, true);
  }

  public BackgroundResult(boolean success, boolean canRetry) {
    this.success = success;
    this.canRetry = canRetry;
  }

  public boolean isSuccess() {
    return success;
  }

  public boolean canRetry() {
    return canRetry;
  }
}
