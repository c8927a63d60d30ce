/*
 * Builds the converter for the injector from the Context and FbSharedPreferences instances, plus a
 * lazy error reporter that is resolved only when an unknown type is reported.
 */
package com.facebook.prefs.convert;

import android.content.Context;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.inject.AbstractProvider;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class AndroidSharedPrefsConverterAutoProvider extends AbstractProvider<AndroidSharedPrefsConverter> {
  @Override
  public final AndroidSharedPrefsConverter get() {
    return createConverter();
  }

  private AndroidSharedPrefsConverter createConverter() {
    return new AndroidSharedPrefsConverter(getInstance(Context.class), getInstance(FbSharedPreferences.class), getLazy(FbErrorReporter.class));
  }
}
