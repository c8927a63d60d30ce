/*
 * Reads the ads-preferences experiment's parameters into an immutable Config. getConfig takes one
 * boolean and five strings from the QuickExperimentParameters by key and passes them straight to
 * the Config constructor. Config only exposes those values through final getters. There is a
 * single shared instance, created eagerly.
 */
package com.facebook.feed.ui.adspreferences;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;

/**
 * The experiment that adds the ads preferences and report-ad items to a sponsored story's menu,
 * with the titles it configures ("enabled", "report_title", "interstitial_report_title",
 * "interstitial_report_subtitle", "ads_preferences_title", "ads_preferences_subtitle").
 */
public class AdsPreferencesExperiment implements QuickExperiment<AdsPreferencesExperiment.Config> {
  /**
   * Built when the class is initialised, so getInstance needs no locking and always returns this
   * same object.
   */
  private static final AdsPreferencesExperiment INSTANCE = new AdsPreferencesExperiment();

  public static AdsPreferencesExperiment getInstance() {
    return INSTANCE;
  }

  @Override
  public Config getConfig(QuickExperimentParameters parameters) {
    // When a key is missing, the defaults apply: enabled is false and each title is null. Callers
    // therefore have to handle null titles even when the experiment is on.
    return new Config(parameters.getBoolean("enabled", false),
        parameters.getString("report_title", null),
        parameters.getString("interstitial_report_title", null),
        parameters.getString("interstitial_report_subtitle", null),
        parameters.getString("ads_preferences_title", null),
        parameters.getString("ads_preferences_subtitle", null));
  }

  /** The experiment's configuration: whether it is on, and its menu items' titles. */
  public static class Config {
    /**
     * All fields are final and set once in the constructor, so a Config never changes after
     * getConfig returns it.
     */
    private final boolean enabled;
    private final String reportTitle;
    private final String interstitialReportTitle;
    private final String interstitialReportSubtitle;
    private final String adsPreferencesTitle;
    private final String adsPreferencesSubtitle;

    public Config(boolean enabled, String reportTitle, String interstitialReportTitle,
        String interstitialReportSubtitle, String adsPreferencesTitle,
        String adsPreferencesSubtitle) {
      this.enabled = enabled;
      this.reportTitle = reportTitle;
      this.interstitialReportTitle = interstitialReportTitle;
      this.interstitialReportSubtitle = interstitialReportSubtitle;
      this.adsPreferencesTitle = adsPreferencesTitle;
      this.adsPreferencesSubtitle = adsPreferencesSubtitle;
    }

    /**
     * False by default when the "enabled" parameter is missing.
     */
    public final boolean isEnabled() {
      return enabled;
    }

    /**
     * May be null, like every title getter here, when its parameter was not configured.
     */
    public final String getReportTitle() {
      return reportTitle;
    }

    public final String getInterstitialReportTitle() {
      return interstitialReportTitle;
    }

    public final String getInterstitialReportSubtitle() {
      return interstitialReportSubtitle;
    }

    public final String getAdsPreferencesTitle() {
      return adsPreferencesTitle;
    }

    public final String getAdsPreferencesSubtitle() {
      return adsPreferencesSubtitle;
    }
  }
}
