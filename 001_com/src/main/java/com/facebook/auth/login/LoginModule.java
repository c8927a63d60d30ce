package com.facebook.auth.login;

import com.facebook.auth.login.ipc.LaunchAuthActivityUtil;
import com.facebook.auth.module.LoggedInUserModule;
import com.facebook.inject.AbstractLibraryModule;

/** Signing in and out; the sign-in service itself is not part of the app. */
public class LoginModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    require(LoggedInUserModule.class);
    bind(LaunchAuthActivityUtil.class).toInstance(new LaunchAuthActivityUtil());
  }
}
