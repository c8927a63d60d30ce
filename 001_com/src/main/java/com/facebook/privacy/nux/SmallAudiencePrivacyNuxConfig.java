package com.facebook.privacy.nux;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * What the small audience NUX tells: how many people the new audience includes and the audience
 * the viewer had before. Kept as JSON in the preferences until the NUX shows.
 */
public class SmallAudiencePrivacyNuxConfig {
  @JsonProperty("included_count")
  public final int includedCount;

  @JsonProperty("previous_privacy")
  public final String previousPrivacy;

  public SmallAudiencePrivacyNuxConfig() {
    this(0, null);
  }

  private SmallAudiencePrivacyNuxConfig(int includedCount, String previousPrivacy) {
    this.includedCount = includedCount;
    this.previousPrivacy = previousPrivacy;
  }

  /** Builds a config. */
  public static class Builder {
    private int includedCount;
    private String previousPrivacy;

    public Builder setIncludedCount(int includedCount) {
      this.includedCount = includedCount;
      return this;
    }

    public Builder setPreviousPrivacy(String previousPrivacy) {
      this.previousPrivacy = previousPrivacy;
      return this;
    }

    public SmallAudiencePrivacyNuxConfig build() {
      return new SmallAudiencePrivacyNuxConfig(includedCount, previousPrivacy);
    }
  }
}
