/*
 * Checks that ColorReplacer.getThemeColor, given the application context and index 0, returns the
 * fixed ARGB value asserted below.
 */
package com.velnenor.settings.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The theme's accent color, from its pinned resource. */
@RunWith(RobolectricTestRunner.class)
public class ColorReplacerTest {

    @Test
    public void readsAccentColor() {
        assertEquals(0xFF2196F3,
                ColorReplacer.getThemeColor(RuntimeEnvironment.getApplication(), 0));
    }
}
