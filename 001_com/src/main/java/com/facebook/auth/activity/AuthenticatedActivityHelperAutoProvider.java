/*
 * Builds an AuthenticatedActivityHelper for the injector, passing the activity from
 * AndroidModule's activity provider, the auth data store, the init lock, the exception checker,
 * the auth launcher, the preferences and the annotation cache. The logged-in user id is passed as
 * a provider, not a value, because the helper reads it again on every authorization check to
 * compare it with the id it recorded.
 */
package com.facebook.auth.activity;

import android.app.Activity;

import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.auth.login.ipc.LaunchAuthActivityUtil;
import com.facebook.auth.module.LoggedInUserModule;
import com.facebook.common.android.AndroidModule$ActivityProvider;
import com.facebook.common.annotationcache.AnnotationCache;
import com.facebook.common.annotationcache.AnnotationCacheModule$AnnotationCacheProvider;
import com.facebook.common.init.AppInitLock;
import com.facebook.fbservice.ops.CriticalServiceExceptionChecker;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class AuthenticatedActivityHelperAutoProvider extends AbstractProvider<AuthenticatedActivityHelper> {
  @Override
  public final AuthenticatedActivityHelper get() {
    return new AuthenticatedActivityHelper((Activity) AndroidModule$ActivityProvider.getActivity((InjectorLike) this), getInstance(LoggedInUserAuthDataStore.class), (AppInitLock) AppInitLock.getInstance(this), (CriticalServiceExceptionChecker) CriticalServiceExceptionChecker.getInstance(), getInstance(LaunchAuthActivityUtil.class), LoggedInUserModule.LoggedInUserIdProvider.getProvider(this), getInstance(FbSharedPreferences.class), (AnnotationCache) AnnotationCacheModule$AnnotationCacheProvider.getInstance(this));
  }
}
