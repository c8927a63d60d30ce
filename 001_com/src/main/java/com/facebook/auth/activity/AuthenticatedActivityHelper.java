/*
 * Listens to an activity's lifecycle to keep it bound to the user who was logged in when it was
 * created. On create it records that user id, preferring one saved in the instance state. On
 * create and on resume it launches the auth activity and finishes if the check fails. Between
 * start and stop it holds a local receiver that finishes the activity when logout completes.
 * Critical service exceptions show a session-expired dialog that leads to the same auth relaunch,
 * and activities marked AuthNotRequired pass every check.
 */
package com.facebook.auth.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.facebook.R;
import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.auth.login.ipc.LaunchAuthActivityUtil;
import com.facebook.base.broadcast.SafeLocalBroadcastReceiver;
import com.facebook.common.activitylistener.AbstractFbActivityListener;
import com.facebook.common.activitylistener.annotations.AuthNotRequired;
import com.facebook.common.annotationcache.AnnotationCache;
import com.facebook.common.init.AppInitLock;
import com.facebook.fbservice.ops.CriticalServiceExceptionChecker;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.ui.dialogs.FbAlertDialogBuilder;
import com.google.common.base.Objects;

import javax.inject.Inject;
import javax.inject.Provider;

public class AuthenticatedActivityHelper extends AbstractFbActivityListener {
  /**
   * Activity given at construction; the logout receiver finishes this one, not the activity passed
   * to the callback.
   */
  final Activity activity;
  private final LoggedInUserAuthDataStore authDataStore;
  private final AppInitLock appInitLock;
  private final CriticalServiceExceptionChecker exceptionChecker;
  private final LaunchAuthActivityUtil launchAuthActivityUtil;
  private final Provider<String> loggedInUserIdProvider;
  private final FbSharedPreferences prefs;
  private final AnnotationCache annotationCache;

  /**
   * User id recorded at creation and carried across recreation by onSaveInstanceState.
   * isAuthorized compares the current id against it, so switching to another account fails the
   * check.
   */
  private String loggedInUser;

  /**
   * Set in onActivityStart and cleared in onActivityStop, and only for activities without
   * AuthNotRequired.
   */
  protected SafeLocalBroadcastReceiver receiver;

  @Inject
  public AuthenticatedActivityHelper(
      Activity activity,
      LoggedInUserAuthDataStore authDataStore,
      AppInitLock appInitLock,
      CriticalServiceExceptionChecker exceptionChecker,
      LaunchAuthActivityUtil launchAuthActivityUtil,
      Provider<String> loggedInUserIdProvider,
      FbSharedPreferences prefs,
      AnnotationCache annotationCache) {
    this.activity = activity;
    this.authDataStore = authDataStore;
    this.appInitLock = appInitLock;
    this.exceptionChecker = exceptionChecker;
    this.launchAuthActivityUtil = launchAuthActivityUtil;
    this.loggedInUserIdProvider = loggedInUserIdProvider;
    this.prefs = prefs;
    this.annotationCache = annotationCache;
  }

  @Override
  public final void onActivityCreate(Activity activity, Bundle savedInstanceState) {
    // Until preferences are initialized, no id is recorded and no check runs here;
    // onActivityResume still runs its check.
    if (prefs.isInitialized()) {
      loggedInUser = loggedInUserIdProvider.get();
      // A saved id takes precedence over the current one, so a recreated activity still compares
      // against its original user. For example, saved "A" with current "B" fails the check and
      // relaunches auth.
      if (savedInstanceState != null && savedInstanceState.containsKey("loggedInUser")) {
        loggedInUser = savedInstanceState.getString("loggedInUser");
      }
      if (!isAuthorized(activity)) {
        launchAuthActivityUtil.launchAuthActivity(activity);
        // Finishing after the launch keeps the unauthorized activity from staying open behind the
        // auth screen.
        activity.finish();
      }
    }
  }

  @Override
  public final void onActivityStart(Activity activity) {
    // Activities marked @AuthNotRequired don't listen for logout.
    if (!annotationCache.isAnnotationPresent(activity.getClass(), AuthNotRequired.class)) {
      IntentFilter filter = new IntentFilter();
      filter.addAction("com.facebook.orca.login.AuthStateMachineMonitor.LOGOUT_COMPLETE");
      // A new receiver is built and registered on every start. onActivityStop unregisters it and
      // nulls it, so registrations do not pile up across start/stop cycles.
      receiver = new SafeLocalBroadcastReceiver(activity, filter) {
        @Override
        public void handleIntent(Intent intent) {
          AuthenticatedActivityHelper.this.activity.finish();
        }
      };
      receiver.register();
    }
  }

  @Override
  public final void onActivityResume(Activity activity) {
    // Repeats the check on every resume, catching a logout or a change of user that happened while
    // the activity was not in front.
    if (!isAuthorized(activity)) {
      launchAuthActivityUtil.launchAuthActivity(activity);
      activity.finish();
    }
  }

  @Override
  public final void onActivityStop(Activity activity) {
    if (!annotationCache.isAnnotationPresent(activity.getClass(), AuthNotRequired.class)) {
      if (receiver != null) {
        receiver.unregister();
        receiver = null;
      }
    }
  }

  @Override
  public final boolean handleServiceException(final Activity activity, Exception exception) {
    // Returns true when it handled the exception by showing the dialog, and false otherwise.
    if (!annotationCache.isAnnotationPresent(activity.getClass(), AuthNotRequired.class) &&
        exceptionChecker.isCriticalException(exception)) {
      // The dialog cannot be cancelled, so the OK button, which launches auth and finishes, is the
      // only way out of it.
      new FbAlertDialogBuilder(activity)
          .setTitle(R.string.auth_session_expired_dialog_title)
          .setMessage(R.string.auth_session_expired_dialog_body)
          .setPositiveButton(R.string.auth_session_expired_dialog_ok_button,
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  launchAuthActivityUtil.launchAuthActivity(activity);
                  activity.finish();
                }
              })
          .setCancelable(false)
          .show();
      return true;
    } else {
      return false;
    }
  }

  /**
   * Authorized when the activity is annotated, while app init has not finished, or when a user is
   * logged in and the current id equals the recorded one. Objects.equal treats two nulls as equal.
   */
  private boolean isAuthorized(Activity activity) {
    // Activities marked @AuthNotRequired are always authorized.
    return annotationCache.isAnnotationPresent(activity.getClass(), AuthNotRequired.class) ||
        (!appInitLock.isInitialized()) ||
        (authDataStore.isLoggedIn() &&
            Objects.equal(loggedInUserIdProvider.get(), loggedInUser));
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // A null id is not written, so a later create falls back to the provider's current id.
    if (loggedInUser != null) {
      outState.putString("loggedInUser", loggedInUser);
    }
  }
}
