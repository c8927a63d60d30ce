/*
 * Checks AuthenticatedActivityHelper in three cases. With no user logged in, it sends the activity
 * to login and finishes it. With a user id and token set, it leaves the activity alone. On resume,
 * after the stored user id has changed since create, it sends the activity to login again and
 * finishes it.
 */
package com.facebook.auth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.auth.login.ipc.LaunchAuthActivityUtil;
import com.facebook.auth.prefs.AuthPrefKeys;
import com.facebook.common.init.AppInitLock;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class AuthenticatedActivityHelperTest {
  @Test
  public void activityWithoutTheLoggedInUserIsSentToLogin() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FbInjector injector = FbInjector.get(activity);
    // Waits for app initialization before the preferences and the helper are used.
    AppInitLock.getInstance(injector).waitForInit();
    FbSharedPreferences prefs = injector.getInstance(FbSharedPreferences.class);

    AuthenticatedActivityHelper helper = injector.getInstance(AuthenticatedActivityHelper.class);
    helper.onActivityCreate(activity, null);
    // The login intent carries ACTION_LOGIN and is restricted to this app's own package.
    Intent login = shadowOf(activity).getNextStartedActivity();
    assertEquals(LaunchAuthActivityUtil.ACTION_LOGIN, login.getAction());
    assertEquals(activity.getPackageName(), login.getPackage());
    assertTrue(activity.isFinishing());

    // User 42 with token t is committed before the second activity is built, so its create step
    // finds a logged-in user.
    prefs.edit().putString(AuthPrefKeys.USER_ID, "42").putString(AuthPrefKeys.TOKEN, "t").commit();
    Activity second = Robolectric.buildActivity(Activity.class).setup().get();
    AuthenticatedActivityHelper secondHelper =
        FbInjector.get(second).getInstance(AuthenticatedActivityHelper.class);
    secondHelper.onActivityCreate(second, null);
    assertNull(shadowOf(second).getNextStartedActivity());
    assertFalse(second.isFinishing());
    // Another user logged in meanwhile: the screen was the first user's.
    prefs.edit().putString(AuthPrefKeys.USER_ID, "43").commit();
    // The user id is now 43 instead of the 42 seen at create, and resume is expected to start
    // login and finish the activity.
    secondHelper.onActivityResume(second);
    assertEquals(LaunchAuthActivityUtil.ACTION_LOGIN,
        shadowOf(second).getNextStartedActivity().getAction());
    assertTrue(second.isFinishing());
  }
}
