package com.facebook.http.prefs;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/**
 * Internal settings of the HTTP stack: the sandbox domain the API calls are redirected to, and
 * the server-side profiling flags.
 */
public class InternalHttpPrefKeys {
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("http/");
  public static final PrefKey SANDBOX_DOMAIN = PREFIX.extend("sandbox");
  public static final PrefKey PHP_PROFILING = PREFIX.extend("php_profiling");
  public static final PrefKey TEAK_PROFILING = PREFIX.extend("teak_profiling");
  public static final PrefKey WIREHOG_PROFILING = PREFIX.extend("wirehog_profiling");
  public static final PrefKey FB_TRACING = PREFIX.extend("fb_tracing");
}
