/*
 * Uses reflection over R.drawable to check that each generated id maps back to an entry of the
 * same name, has type drawable and loads. It then makes the same name and type checks for the
 * title string and requires it to be non-empty.
 */
package se.jaldetro.themes.reloaded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    @Test
    public void eachIdResolvesToTheNamedResourceOfItsType() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Field field : R.drawable.class.getFields()) {
            // R fields are static, so getInt takes null for the instance.
            int id = field.getInt(null);
            assertEquals(field.getName(), res.getResourceEntryName(id));
            assertEquals("drawable", res.getResourceTypeName(id));
            // The field name is the failure message, so a drawable that does not load is named.
            assertNotNull(field.getName(), res.getDrawable(id, null));
        }
        int title = R.string.semc_theme_title;
        assertEquals("semc_theme_title", res.getResourceEntryName(title));
        assertEquals("string", res.getResourceTypeName(title));
        assertFalse(res.getString(title).isEmpty());
    }
}
