/*
 * A mutable builder for SoftError. Category and message are fixed at creation, the other fields
 * have defaults, and each setter returns this so calls can be chained before build.
 */
package com.facebook.common.errorreporting;

public class SoftErrorBuilder {
  final String category;
  final String message;
  Throwable cause;
  boolean fatal;
  /**
   * Stays 1 unless setSamplingFrequency is called.
   */
  int samplingFrequency = 1;

  /**
   * Package-private; callers get a builder through SoftError.newBuilder.
   */
  SoftErrorBuilder(String category, String message) {
    this.category = category;
    this.message = message;
  }

  public SoftErrorBuilder setCause(Throwable cause) {
    this.cause = cause;
    return this;
  }

  public SoftErrorBuilder setFatal(boolean fatal) {
    this.fatal = fatal;
    return this;
  }

  public SoftErrorBuilder setSamplingFrequency(int samplingFrequency) {
    this.samplingFrequency = samplingFrequency;
    return this;
  }

  public SoftError build() {
    return new SoftError(this);
  }
}
