package com.android.settings;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

/**
 * What the device can do, as the settings headers ask it.
 */
public final class Utils {

    private Utils() {
    }

    /** True when the device can make voice calls. */
    public static boolean isVoiceCapable(Context context) {
        TelephonyManager telephony =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony != null && telephony.isVoiceCapable();
    }

    /** True when the device has no mobile network, only Wi-Fi. */
    public static boolean isWifiOnly(Context context) {
        return !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }
}
