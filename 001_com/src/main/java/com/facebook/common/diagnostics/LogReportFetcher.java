/*
 * Collects log files for a report, gated by the IsDebugLogsEnabled provider and capped at three
 * entries from the start of the logger's list. getInstance builds a new fetcher on each call,
 * wired to the LogcatLogger-annotated logger.
 */
package com.facebook.common.diagnostics;

import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class LogReportFetcher {
  private final FbSdcardLogger logger;
  private final Provider<Boolean> isDebugEnabled;


  private static LogReportFetcher create(InjectorLike injector) {
    return new LogReportFetcher(
        injector.getAnnotatedInstance(FbSdcardLogger.class, LogcatLogger.class),
        injector.getAnnotatedProvider(Boolean.class, IsDebugLogsEnabled.class));
  }

  public static LogReportFetcher getInstance(InjectorLike injector) {
    return create(injector);
  }

  @Inject
  public LogReportFetcher(@LogcatLogger FbSdcardLogger logger, @IsDebugLogsEnabled Provider<Boolean> isDebugEnabled) {
    this.logger = logger;
    this.isDebugEnabled = isDebugEnabled;
  }

  /**
   * Returns up to three of the logger's files when debug logs are enabled.
   */
  public final ImmutableList<LogFile> fetch() {
    ImmutableList.Builder<LogFile> logFileBuilder = ImmutableList.builder();
    if (isDebugEnabled.get().booleanValue()) {
      List<LogFile> logFiles = logger.getLogFiles();
      // Math.min keeps subList in range: five files yield the first three, two yield both, and the
      // empty list a disabled logger returns yields none.
      logFileBuilder.addAll(logFiles.subList(0, Math.min(3, logFiles.size())));
    }

    return logFileBuilder.build();
  }
}
