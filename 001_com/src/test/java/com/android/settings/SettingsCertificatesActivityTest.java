/*
 * Checks under Robolectric that the certificates settings activity is already finishing right
 * after setup when no certificates page exists.
 */
package com.android.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Without a certificates page on the device the activity ends at once. */
@RunWith(RobolectricTestRunner.class)
public class SettingsCertificatesActivityTest {

    @Test
    public void finishesWhenNoPageExists() {
        // The premise is checked first, so a machine where the page exists fails here rather than
        // on the finishing check.
        assertFalse(SettingsCertificatesActivity.certificatesExist());
        assertTrue(Robolectric.buildActivity(SettingsCertificatesActivity.class).setup().get()
                .isFinishing());
    }
}
