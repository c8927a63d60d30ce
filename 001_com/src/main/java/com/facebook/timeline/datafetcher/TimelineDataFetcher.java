package com.facebook.timeline.datafetcher;

/**
 * A fetcher of timeline data: tells its caller how each fetch goes.
 */
public abstract class TimelineDataFetcher {
  /** Why a fetch failed. */
  public enum FetchError {
    NONE,
    /** The server answered with an error. */
    SERVER_EXCEPTION,
    /** The server could not be reached. */
    IO_EXCEPTION,
    OTHER
  }

  /** How a fetch stands: whole once it is over, then successful or failed with an error. */
  public static class Progress {
    private final boolean whole;
    private final FetchError error;
    private final String errorMessage;

    public Progress(boolean whole, FetchError error, String errorMessage) {
      this.whole = whole;
      this.error = error;
      this.errorMessage = errorMessage;
    }

    public boolean isWhole() {
      return whole;
    }

    public boolean isSuccess() {
      return error == FetchError.NONE;
    }

    public FetchError getError() {
      return error;
    }

    /** The message shown for a server error, or null. */
    public String getErrorMessage() {
      return errorMessage;
    }
  }

  /** Hears how a fetch goes. */
  public interface Callback {
    void onFetchProgress(Progress progress);
  }
}
