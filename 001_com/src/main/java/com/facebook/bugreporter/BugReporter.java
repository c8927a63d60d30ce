/*
 * Gathers a screen's debug key and value pairs into plain text and offers it through the platform
 * chooser as a send intent. Each getInstance builds a fresh reporter with the context helper taken
 * from the injector.
 */
package com.facebook.bugreporter;

import android.content.Context;
import android.content.Intent;

import com.facebook.bugreporter.activity.ActivityWithDebugInfo;
import com.facebook.content.SecureContextHelper;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Starts a bug report: a text to send, with the debug information of the screen it was started
 * from when that screen gives any, through the share chooser.
 */
public class BugReporter {
  private final SecureContextHelper secureContextHelper;

  /**
   * No caching: each call, including each Lazy resolution, builds a new reporter.
   */
  public static BugReporter getInstance(InjectorLike injector) {
    return new BugReporter(injector.getInstance(SecureContextHelper.class));
  }

  public static Lazy<BugReporter> getLazy(final InjectorLike injector) {
    return ProviderLazy.wrapProvider(new Provider<BugReporter>() {
      @Override
      public BugReporter get() {
        return getInstance(injector);
      }
    });
  }

  @Inject
  public BugReporter(SecureContextHelper secureContextHelper) {
    this.secureContextHelper = secureContextHelper;
  }

  public void launchBugReport(Context context) {
    // Stays empty when the context gives no debug info, so the report goes out with an empty body.
    StringBuilder text = new StringBuilder();
    if (context instanceof ActivityWithDebugInfo) {
      for (Map.Entry<String, String> info
          : ((ActivityWithDebugInfo) context).getDebugInfo().entrySet()) {
        // One line per entry, e.g. screen mapped to feed gives "screen: feed" and a newline; order
        // follows the map's iteration.
        text.append(info.getKey()).append(": ").append(info.getValue()).append('\n');
      }
    }
    Intent report = new Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, "Bug report")
        .putExtra(Intent.EXTRA_TEXT, text.toString());
    // A null chooser title leaves the platform's default; the chooser is started through the
    // helper with the given context.
    secureContextHelper.startNonFacebookActivity(Intent.createChooser(report, null), context);
  }
}
