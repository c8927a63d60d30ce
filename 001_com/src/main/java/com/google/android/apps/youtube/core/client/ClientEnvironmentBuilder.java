/*
 * Collects the objects the clients of a run share through chained setters and turns them into an
 * Environment with final fields on build. The executor, settings and logger are fixed by the
 * constructor; every other value is optional and stays null or false unless set. Environment
 * copies each value when it is built, so setters called after build change only environments built
 * later, and one builder can build several.
 */
package com.google.android.apps.youtube.core.client;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.google.android.apps.youtube.common.cache.Cache;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.identity.AccountProvider;
import com.google.android.apps.youtube.core.utils.AppUtils;

import java.net.CookieManager;
import java.util.concurrent.Executor;

/** Gathers what the clients of a run share, and builds the environment that holds it. */
public final class ClientEnvironmentBuilder {
  private final Executor executor;
  private final SharedPreferences settings;
  private final Analytics logger;
  private AppUtils appUtils;
  private String userAgent;
  private ClientCallbacks callbacks;
  private Cache subtitleCache;
  private String appName;
  private CookieManager cookieManager;
  private AccountProvider accountInfo;
  private boolean statsEnabled;
  private ContentResolver secureSettings;

  /**
   * A null for any of these three fails here at once, unlike the optional values set below.
   */
  public ClientEnvironmentBuilder(Executor executor, SharedPreferences settings, Analytics logger) {
    this.executor = Preconditions.checkNotNull(executor);
    this.settings = Preconditions.checkNotNull(settings);
    this.logger = Preconditions.checkNotNull(logger);
  }

  public ClientEnvironmentBuilder setAppUtils(AppUtils appUtils) {
    this.appUtils = appUtils;
    return this;
  }

  public ClientEnvironmentBuilder setUserAgent(String userAgent) {
    this.userAgent = userAgent;
    return this;
  }

  public ClientEnvironmentBuilder setCallbacks(ClientCallbacks callbacks) {
    this.callbacks = callbacks;
    return this;
  }

  public ClientEnvironmentBuilder setSubtitleCache(Cache subtitleCache) {
    this.subtitleCache = subtitleCache;
    return this;
  }

  public ClientEnvironmentBuilder setAppName(String appName) {
    this.appName = appName;
    return this;
  }

  public ClientEnvironmentBuilder setCookieManager(CookieManager cookieManager) {
    this.cookieManager = cookieManager;
    return this;
  }

  public ClientEnvironmentBuilder setAccountInfo(AccountProvider accountInfo) {
    this.accountInfo = accountInfo;
    return this;
  }

  /**
   * Stays false unless set; no other value turns it on.
   */
  public ClientEnvironmentBuilder setStatsEnabled(boolean statsEnabled) {
    this.statsEnabled = statsEnabled;
    return this;
  }

  public ClientEnvironmentBuilder setSecureSettings(ContentResolver secureSettings) {
    this.secureSettings = secureSettings;
    return this;
  }

  /** The environment of what was set; the app's versions and its user agent are required. */
  public Environment build() {
    // Reads the builder's values at this moment; later setter calls do not reach the returned
    // environment.
    return new Environment(this);
  }

  /** What the clients of a run share. */
  public static final class Environment {
    public final Executor executor;
    public final SharedPreferences settings;
    public final Analytics logger;
    public final AppUtils appUtils;
    public final String userAgent;
    public final ClientCallbacks callbacks;
    public final Cache subtitleCache;
    public final String appName;
    public final CookieManager cookieManager;
    public final AccountProvider accountInfo;
    public final boolean statsEnabled;
    public final ContentResolver secureSettings;

    /**
     * Package-private, so build is the only way in. The appUtils and userAgent checks run here, so
     * a missing one fails build itself rather than a later use of the environment.
     */
    Environment(ClientEnvironmentBuilder builder) {
      executor = builder.executor;
      settings = builder.settings;
      logger = builder.logger;
      appUtils = Preconditions.checkNotNull(builder.appUtils);
      userAgent = Preconditions.checkNotNull(builder.userAgent);
      // Every value from here down is copied as set, null included.
      callbacks = builder.callbacks;
      subtitleCache = builder.subtitleCache;
      appName = builder.appName;
      cookieManager = builder.cookieManager;
      accountInfo = builder.accountInfo;
      statsEnabled = builder.statsEnabled;
      secureSettings = builder.secureSettings;
    }
  }
}
