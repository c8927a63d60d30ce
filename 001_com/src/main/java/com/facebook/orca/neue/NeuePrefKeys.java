/*
 * Defines the preference keys for Neue state under a common prefix and reports all seven of them
 * as privacy-critical keys to clear.
 */
package com.facebook.orca.neue;

import com.facebook.prefs.shared.IHavePrivacyCriticalKeysToClear;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

public class NeuePrefKeys implements IHavePrivacyCriticalKeysToClear {
    /**
     * Every key below extends this prefix, so each one lives under the neue/ path of the shared
     * root.
     */
    public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("neue/");
    public static final PrefKey NUX_VERSION_COMPLETED = PREFIX.extend("nux_ver_completed");
    public static final PrefKey GLOBAL_SEARCHABILITY_ID = PREFIX.extend("global_searchability_id");
    public static final PrefKey PREFILL_PHONE_INFOS = PREFIX.extend("prefill_phone_infos");
    public static final PrefKey VALIDATED_COUNTRY = PREFIX.extend("validated_country");
    public static final PrefKey VALIDATED_PHONE_NUMBER = PREFIX.extend("validated_phonenumber");
    public static final PrefKey PHONE_CONFIRMED = PREFIX.extend("phone_confirmed");
    public static final PrefKey CONFIRMATION_CODE_REQUEST_TIME = PREFIX.extend("confirmation_code_request_time");

    @Inject
    public NeuePrefKeys() {
    }

    @Override
    public final ImmutableSet<PrefKey> getKeysToClear() {
        // A key added above is not cleared unless it is also listed here.
        return ImmutableSet.of(NUX_VERSION_COMPLETED, GLOBAL_SEARCHABILITY_ID, PREFILL_PHONE_INFOS, VALIDATED_COUNTRY, VALIDATED_PHONE_NUMBER, PHONE_CONFIRMED, CONFIRMATION_CODE_REQUEST_TIME);
    }
}
