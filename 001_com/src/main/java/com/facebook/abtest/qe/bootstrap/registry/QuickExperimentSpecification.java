/*
 * Describes one registered experiment as an immutable set of public final fields, filled only
 * through the nested Builder: newBuilder gives a builder with the default lifetime and every
 * switch off, the setters change it, and build copies its fields into a new specification.
 */
package com.facebook.abtest.qe.bootstrap.registry;

import com.facebook.abtest.qe.bootstrap.framework.BaseQuickExperiment;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Registers one experiment by name, with how long it lives after the app's build. */
public class QuickExperimentSpecification {
  /** Ninety days. */
  public static final long DEFAULT_LIFETIME_MS = 90L * 24 * 60 * 60 * 1000;

  /**
   * Null when the builder's setName was never called.
   */
  public final String name;
  /**
   * In milliseconds, the unit of DEFAULT_LIFETIME_MS; ninety days is 7,776,000,000 ms, which is
   * why that constant is computed as a long.
   */
  public final long lifetime;
  public final Class<?> experimentClass;
  public final boolean requiresRestart;
  public final boolean cached;
  public final boolean enabled;
  public final boolean flag;

  private QuickExperimentSpecification(Builder builder) {
    this.name = builder.name;
    this.lifetime = builder.lifetime;
    this.experimentClass = builder.experimentClass;
    this.requiresRestart = builder.requiresRestart;
    this.cached = builder.cached;
    this.enabled = builder.enabled;
    this.flag = builder.flag;
  }

  /** The experiment classes this specification names (none where it names no class). */
  @SuppressWarnings("unchecked")
  public List<Class<? extends BaseQuickExperiment>> getExperimentClasses() {
    // Yields a list of zero or one class; the cast is unchecked, so a class that does not
    // implement BaseQuickExperiment is not caught here.
    return experimentClass == null ? ImmutableList.<Class<? extends BaseQuickExperiment>>of()
        : ImmutableList.<Class<? extends BaseQuickExperiment>>of(
            (Class<? extends BaseQuickExperiment>) experimentClass);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static class Builder {
    private String name;
    /**
     * Starts at the default, so a specification built without setLifetime still lives ninety days.
     */
    private long lifetime = DEFAULT_LIFETIME_MS;
    private Class<?> experimentClass;
    private boolean requiresRestart;
    private boolean cached;
    private boolean enabled;
    private boolean flag;

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setLifetime(long lifetime) {
      this.lifetime = lifetime;
      return this;
    }

    public Builder setExperimentClass(Class<?> experimentClass) {
      this.experimentClass = experimentClass;
      return this;
    }

    /**
     * This and the other switch setters only turn a value on; a builder has no way to turn one
     * back off.
     */
    public Builder setRequiresRestart() {
      this.requiresRestart = true;
      return this;
    }

    public Builder enable() {
      this.enabled = true;
      return this;
    }

    public Builder setCached() {
      this.cached = true;
      return this;
    }

    public Builder setFlag() {
      this.flag = true;
      return this;
    }

    public QuickExperimentSpecification build() {
      return new QuickExperimentSpecification(this);
    }
  }
}
