package com.facebook.prefs.shared;

import com.facebook.common.typedkey.TypedKey;

/** The key of one value in FbSharedPreferences: a path such as "/config/last_fetch". */
public class PrefKey extends TypedKey<PrefKey> {
  public PrefKey(String path) {
    super(path);
  }

  @Override
  protected PrefKey createKey(String name) {
    return new PrefKey(name);
  }
}
