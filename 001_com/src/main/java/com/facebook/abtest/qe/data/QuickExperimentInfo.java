/*
 * Holds the viewer's state in one experiment as an immutable value built through the nested
 * Builder; the memory cache makes one per stored row and one for each unknown name. Fields left
 * unset in the builder stay null, false or 0, and getParameters wraps the custom content in
 * QuickExperimentParameters for typed reads with defaults.
 */
package com.facebook.abtest.qe.data;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.protocol.sync.full.SyncQuickExperimentMetaInfoResult;

import java.util.Map;

/** The viewer's state in one experiment, with its custom parameters. */
public class QuickExperimentInfo {
  private final String experimentId;
  private final String experimentName;
  private final String hash;
  private final boolean inExperiment;
  private final boolean inOverride;
  private final String experimentSource;
  private final long lastModifiedTimeMillis;
  /**
   * The map given to the builder, not a copy; it is null when setCustomContent was never called.
   */
  private final Map<String, String> customContent;
  /**
   * Set only by setMetaInfo; null otherwise.
   */
  private final SyncQuickExperimentMetaInfoResult metaInfo;

  /**
   * Reads the builder's fields at this moment, so one builder can be changed and built again
   * without changing infos already built.
   */
  private QuickExperimentInfo(Builder builder) {
    this.experimentId = builder.experimentId;
    this.experimentName = builder.experimentName;
    this.hash = builder.hash;
    this.inExperiment = builder.inExperiment;
    this.inOverride = builder.inOverride;
    this.experimentSource = builder.experimentSource;
    this.lastModifiedTimeMillis = builder.lastModifiedTimeMillis;
    this.customContent = builder.customContent;
    this.metaInfo = builder.metaInfo;
  }

  public String getExperimentId() {
    return experimentId;
  }

  public String getExperimentName() {
    return experimentName;
  }

  public String getHash() {
    return hash;
  }

  /**
   * False both for a row saying the viewer is outside the experiment and for an info built for an
   * unknown name.
   */
  public boolean isInExperiment() {
    return inExperiment;
  }

  public boolean isInOverride() {
    return inOverride;
  }

  public String getExperimentSource() {
    return experimentSource;
  }

  public long getLastModifiedTimeMillis() {
    return lastModifiedTimeMillis;
  }

  public Map<String, String> getCustomContent() {
    return customContent;
  }

  /**
   * Builds a new wrapper on each call; a null map becomes an empty one there, so getInt("n", 5)
   * returns 5 when no content was set.
   */
  public QuickExperimentParameters getParameters() {
    return new QuickExperimentParameters(customContent);
  }

  public SyncQuickExperimentMetaInfoResult getMetaInfo() {
    return metaInfo;
  }

  public static class Builder {
    private String experimentId;
    private String experimentName;
    private String hash;
    private boolean inExperiment;
    private boolean inOverride;
    private String experimentSource;
    /**
     * Stays 0 unless set, which is the value an info built for an unknown name carries.
     */
    private long lastModifiedTimeMillis;
    private Map<String, String> customContent;
    private SyncQuickExperimentMetaInfoResult metaInfo;

    public Builder setExperimentId(String experimentId) {
      this.experimentId = experimentId;
      return this;
    }

    public Builder setExperimentName(String experimentName) {
      this.experimentName = experimentName;
      return this;
    }

    public Builder setHash(String hash) {
      this.hash = hash;
      return this;
    }

    public Builder setInExperiment(boolean inExperiment) {
      this.inExperiment = inExperiment;
      return this;
    }

    public Builder setInOverride(boolean inOverride) {
      this.inOverride = inOverride;
      return this;
    }

    public Builder setExperimentSource(String experimentSource) {
      this.experimentSource = experimentSource;
      return this;
    }

    public Builder setLastModifiedTimeMillis(long lastModifiedTimeMillis) {
      this.lastModifiedTimeMillis = lastModifiedTimeMillis;
      return this;
    }

    public Builder setCustomContent(Map<String, String> customContent) {
      this.customContent = customContent;
      return this;
    }

    public Builder setMetaInfo(SyncQuickExperimentMetaInfoResult metaInfo) {
      this.metaInfo = metaInfo;
      return this;
    }

    public QuickExperimentInfo build() {
      return new QuickExperimentInfo(this);
    }
  }
}
