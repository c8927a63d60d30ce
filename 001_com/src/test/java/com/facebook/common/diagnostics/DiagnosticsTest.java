/*
 * Checks two log file components. AndroidRotatingFileLogger runs against a clock the test moves by
 * hand, and LogReportFetcher returns the three newest debug log files only once debug logs are
 * enabled. The now field is the only time source the rotating logger sees.
 */
package com.facebook.common.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.facebook.common.time.Clock;
import com.facebook.debug.log.BLog;
import com.facebook.debug.pref.DebugLoggingPrefKeys;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class DiagnosticsTest {
  /**
   * Starts at 0 and changes only when the test advances it.
   */
  private long now = 0;

  private final Clock clock = new Clock() {
    @Override
    public long now() {
      return now;
    }
  };

  @Test
  public void rotatingLoggerKeepsItsNewestFiles() throws IOException {
    File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rotating");
    AndroidRotatingFileLogger logger = new AndroidRotatingFileLogger(
        new DefaultLogFileTemplate("debug.log"), clock, new BufferedWriterFactory() {
          @Override
          public BufferedWriter createWriter(File file) throws IOException {
            return new BufferedWriter(new FileWriter(file));
          }
        }, dir);
    // Eight writes, each in a new file, give debug.log.1 to debug.log.8, and getLogFiles lists the
    // kept ones newest first: index 0 is .8 and index 4 is .4.
    for (int i = 0; i < 8; i++) {
      // Each write comes more than the rotation interval after the last file opened.
      now += 20 * 60 * 1000L + 1;
      logger.write("line " + i + "\n");
    }
    logger.flush();
    List<LogFile> files = logger.getLogFiles();
    assertEquals(AndroidRotatingFileLogger.MAX_FILES, files.size());
    assertEquals("debug.log.8", files.get(0).getName());
    assertEquals("debug.log.4", files.get(4).getName());
    // A write within the interval stays in the current file.
    now += 1000;
    logger.write("same file\n");
    assertEquals("debug.log.8", logger.getCurrentFileName());
  }

  @Test
  public void logReportFetcherReturnsTheNewestThreeWhileDebugLogsAreOn() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    FbInjector injector = FbInjector.getInjector(context);
    LogReportFetcher fetcher = LogReportFetcher.getInstance(injector);
    // Debug logs are still off here, so the fetch returns nothing.
    assertTrue(fetcher.fetch().isEmpty());

    FbSdcardLogger logger = injector.getAnnotatedInstance(FbSdcardLogger.class, LogcatLogger.class);
    // Initialized before debug logs are enabled and before anything is logged.
    logger.initialize();
    injector.getInstance(FbSharedPreferences.class).edit()
        .putBoolean(DebugLoggingPrefKeys.DEBUG_LOGS_ENABLED, true).commit();
    // BLog hands its lines to the logger, which writes them on its own thread.
    BLog.info("DiagnosticsTest", "hello");
    // The BLog line gives the logger at least one file, whose directory is then used for the extra
    // files.
    List<LogFile> files = logger.getLogFiles();
    File dir = files.get(0).getFile().getParentFile();
    for (int i = 0; i < 3; i++) {
      // Creates empty files .10, .11 and .12 next to the logger's own file.
      new File(dir, "debug.log." + (10 + i)).createNewFile();
    }
    List<LogFile> fetched = fetcher.fetch();
    // Exactly three files come back, so older files such as the one written through BLog are left
    // out; they are ordered newest first, .12 down to .10.
    assertEquals(3, fetched.size());
    assertEquals("debug.log.12", fetched.get(0).getName());
    assertEquals("debug.log.10", fetched.get(2).getName());
  }
}
