/*
 * Builds network log URLs by putting the sandbox domain into a %s format string, and
 * getCrashLogUrl chooses the beta or the regular crash-log path by build type.
 */
package com.facebook.config.server;

import android.content.Context;

import com.facebook.common.build.BuildConstants;
import com.facebook.common.util.StringUtil;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.inject.FbInjector;
import com.facebook.prefs.shared.FbSharedPreferences;

public class NetworkLogUrl {
    public static String getFormattedUrl(Context context, String urlFormat) {
        FbSharedPreferences fbSharedPreferences = FbInjector.get(context).getInstance(FbSharedPreferences.class);
        // The isInitialized check keeps preferences from being read before they are ready; until
        // then the default host is used.
        return StringUtil.format(urlFormat, new Object[]{fbSharedPreferences.isInitialized() ? fbSharedPreferences.getString(InternalHttpPrefKeys.SANDBOX_DOMAIN, "social.example") : "social.example"});
    }

    public static String getCrashLogUrl(Context context) {
        return BuildConstants.isBetaBuild() ? getFormattedUrl(context, "https://www.%s/mobile/android_beta_crash_logs/") : getFormattedUrl(context, "https://www.%s/mobile/android_crash_logs/");
    }
}
