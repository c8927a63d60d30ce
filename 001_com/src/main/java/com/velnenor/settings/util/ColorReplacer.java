/*
 * Reads a single color resource by its numeric id, falling back to the caller's default value when
 * resources are unavailable or that id is missing.
 */
package com.velnenor.settings.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

public class ColorReplacer {
    public static int getThemeColor(Context context, int defValue) {
        int accentColor = defValue;
        Resources res = context.getResources();
        // With null resources the lookup is skipped entirely.
        if (res != null) {
            try {
                // R.color.somc_theme_accent_color
                accentColor = res.getColor(2131361835);
            } catch (Resources.NotFoundException e) {
                // The failure is only logged, so defValue is returned unchanged.
                Log.w("Settings", "Can not find color resource R.color.somc_theme_accent_color");
            }
        }
        return accentColor;
    }
}
