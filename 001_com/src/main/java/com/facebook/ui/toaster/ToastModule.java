/*
 * Requires the analytics, executors and error-reporting modules, then calls autoBind; ToastLogger
 * in this package is injected with an AnalyticsLogger and an FbErrorReporter.
 */
package com.facebook.ui.toaster;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.common.errorreporting.ErrorReportingModule;
import com.facebook.common.executors.ExecutorsModule;
import com.facebook.inject.AbstractLibraryModule;

/**
 * This module provides bindings for classes in this package.
 */
public class ToastModule extends AbstractLibraryModule {

	@Override
	protected final void configure() {
    require(AnalyticsClientModule.class);
    require(ExecutorsModule.class);
    require(ErrorReportingModule.class);
    autoBind();
  }

}
