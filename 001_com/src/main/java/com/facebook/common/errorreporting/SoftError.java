/*
 * An immutable soft error that copies its fields from a SoftErrorBuilder when it is built. It can
 * only be made through newBuilder(...).build() or create, so setters called on the builder
 * afterwards do not change errors already built.
 */
package com.facebook.common.errorreporting;

/** An error that is reported but does not stop the app. */
public class SoftError {
  private final String category;
  private final String message;
  private final Throwable cause;
  private final boolean fatal;
  private final int samplingFrequency;

  /**
   * The constructor is package-private, so SoftErrorBuilder.build is the only way to construct
   * one.
   */
  SoftError(SoftErrorBuilder builder) {
    this.category = builder.category;
    this.message = builder.message;
    this.cause = builder.cause;
    this.fatal = builder.fatal;
    this.samplingFrequency = builder.samplingFrequency;
  }

  public static SoftErrorBuilder newBuilder(String category, String message) {
    return new SoftErrorBuilder(category, message);
  }

  /**
   * Gives an error with a null cause, fatal false and a sampling frequency of 1.
   */
  public static SoftError create(String category, String message) {
    return newBuilder(category, message).build();
  }

  public String getCategory() {
    return category;
  }

  public String getMessage() {
    return message;
  }

  public Throwable getCause() {
    return cause;
  }

  public boolean isFatal() {
    return fatal;
  }

  public int getSamplingFrequency() {
    return samplingFrequency;
  }
}
