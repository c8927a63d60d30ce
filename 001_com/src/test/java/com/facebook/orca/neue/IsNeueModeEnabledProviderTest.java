/*
 * Checks that the neue-mode provider from the app's injector gives false when the manifest has no
 * entry for it.
 */
package com.facebook.orca.neue;

import static org.junit.Assert.assertEquals;

import com.facebook.katana.FbandroidApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class IsNeueModeEnabledProviderTest {
  @Test
  public void neueModeIsOffWithoutTheManifestEntry() {
    IsNeueModeEnabledProvider provider = ((FbandroidApplication) RuntimeEnvironment.getApplication())
        .getInjector().getInstance(IsNeueModeEnabledProvider.class);
    // Compared with Boolean.FALSE, so a null result fails instead of passing as false.
    assertEquals(Boolean.FALSE, provider.get());
  }
}
