/*
 * Library module for injection whose configure step requires the JSON and locale modules and makes
 * no bind calls of its own.
 */
package com.facebook.user.module;

import com.facebook.common.json.FbJsonModule;
import com.facebook.common.locale.LocaleModule;
import com.facebook.inject.AbstractLibraryModule;

public class UserModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    require(FbJsonModule.class);
    require(LocaleModule.class);

    getBinder();
    getBinder();
  }
}
