package com.sonyericsson.androidapp.torchapp.core;

import android.content.res.Configuration;
import android.content.res.Resources;

public class ThemeFinder {

    /**
     * The device's theme without a title bar: the dark one when the resources are in night mode,
     * the light one otherwise.
     */
    public static int getThemeNoTitleId(Resources res) {
        int night = res.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES
                ? android.R.style.Theme_DeviceDefault_NoActionBar
                : android.R.style.Theme_DeviceDefault_Light_NoActionBar;
    }
}
