package com.facebook.analytics.logger;

import javax.inject.Singleton;

/** The settings of the app's analytics. */
@Singleton
public class AnalyticsConfig {
}
