/*
 * Holds one experiment row as stored, with custom content and meta info still as text, built
 * through the nested Builder like QuickExperimentInfo. QuickExperimentMemoryCacheImpl reads these
 * rows from ReadExperimentsHandler and turns each into a QuickExperimentInfo, parsing the custom
 * content as a JSON object of name to text.
 */
package com.facebook.abtest.qe.data;

/** An experiment row as stored: custom content and meta info still serialized. */
public class SerializedQuickExperimentInfo {
  private final String experimentId;
  private final String experimentName;
  private final String hash;
  /**
   * The experiments table keeps this and inOverride in INTEGER columns.
   */
  private final boolean inExperiment;
  private final boolean inOverride;
  private final String experimentSource;
  private final long lastModifiedTimeMillis;
  /**
   * JSON object text such as {"n":"3"}, as CustomContentSerialization writes it; a null value
   * gives an empty parameter map in the memory cache.
   */
  private final String customContent;
  /**
   * Text of the row's meta_info column; null when unset in the builder.
   */
  private final String metaInfo;

  /**
   * Copies the nine builder fields; the row's user id hash and data source, which the table also
   * keys on, are not held here.
   */
  private SerializedQuickExperimentInfo(Builder builder) {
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

  /**
   * The key under which the memory cache files the row; a later row with the same name replaces an
   * earlier one there.
   */
  public String getExperimentName() {
    return experimentName;
  }

  public String getHash() {
    return hash;
  }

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

  public String getCustomContent() {
    return customContent;
  }

  public String getMetaInfo() {
    return metaInfo;
  }

  public static class Builder {
    private String experimentId;
    private String experimentName;
    private String hash;
    private boolean inExperiment;
    private boolean inOverride;
    private String experimentSource;
    private long lastModifiedTimeMillis;
    private String customContent;
    private String metaInfo;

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

    public Builder setCustomContent(String customContent) {
      this.customContent = customContent;
      return this;
    }

    public Builder setMetaInfo(String metaInfo) {
      this.metaInfo = metaInfo;
      return this;
    }

    public SerializedQuickExperimentInfo build() {
      return new SerializedQuickExperimentInfo(this);
    }
  }
}
