/*
 * Checks that the user id reaches the file read by UserIdFileReader only at login. Before login
 * the reader returns null. After the user id and token are written and authComplete is called on
 * each AuthComponent, a new reader returns "42".
 */
package com.facebook.common.errorreporting.persisteduid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.facebook.auth.component.AuthComponent;
import com.facebook.auth.prefs.AuthPrefKeys;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class UserIdFileTest {
  @Test
  public void userIdIsWrittenAtLoginAndReadBack() {
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    assertNull(new UserIdFileReader(RuntimeEnvironment.getApplication()).getCustomData(null));

    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(AuthPrefKeys.USER_ID, "42").putString(AuthPrefKeys.TOKEN, "t").commit();
    // Calls authComplete on every AuthComponent the injector holds; the one that writes the user
    // id file is among them, since the next read returns the id.
    for (AuthComponent component : injector.getInstances(AuthComponent.class)) {
      component.authComplete();
    }
    assertEquals("42", new UserIdFileReader(RuntimeEnvironment.getApplication()).getCustomData(null));
  }
}
