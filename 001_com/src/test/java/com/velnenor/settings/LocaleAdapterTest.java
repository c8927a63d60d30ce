/*
 * Checks the order in which LocaleAdapter lists languages for a SIM country. withSim marks the
 * shadow SIM ready, gives it a country ISO and only then builds the adapter, so each test sets the
 * default locale and any product-locale system properties before calling it. The expected list is
 * the country's languages (or the product locale), then the default locale, then an entry with no
 * locale that cannot be selected.
 */
package com.velnenor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemProperties;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** The language list: the defaults first, then the system language, then a divider. */
@RunWith(RobolectricTestRunner.class)
public class LocaleAdapterTest {

    private static LocaleAdapter withSim(String country) {
        Context context = RuntimeEnvironment.getApplication();
        TelephonyManager telephony =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM state is set to ready as well as given a country, and both are set before the
        // Builder runs on the next lines.
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setSimCountryIso(country);
        return new LocaleAdapter.Builder(context).create();
    }

    @Test
    public void simCountryLanguagesComeFirst() {
        Locale.setDefault(Locale.US);
        LocaleAdapter adapter = withSim("ca");

        // For "ca" both Canadian locales come before the US default, French first.
        assertEquals(Locale.CANADA_FRENCH, adapter.getItem(0).getLocale());
        assertEquals(Locale.CANADA, adapter.getItem(1).getLocale());
        assertEquals(Locale.US, adapter.getItem(2).getLocale());
        // Index 3 is the divider: it carries no locale and the adapter reports it as not enabled.
        assertNull(adapter.getItem(3).getLocale());
        assertFalse(adapter.isEnabled(3));
        // The default is found at 2, after the two SIM-country entries.
        assertEquals(2, adapter.getPosition(Locale.US));
    }

    @Test
    public void unknownSimCountryFallsBackToProductLocale() {
        Locale.setDefault(Locale.US);
        SystemProperties.set("ro.product.locale.language", "sv");
        SystemProperties.set("ro.product.locale.region", "SE");
        // "xx" matches no country, so the list starts from the locale built from the two
        // ro.product.locale properties, sv_SE.
        LocaleAdapter adapter = withSim("xx");

        assertEquals(new Locale("sv", "SE"), adapter.getItem(0).getLocale());
        assertEquals(Locale.US, adapter.getItem(1).getLocale());
        assertNull(adapter.getItem(2).getLocale());
    }
}
