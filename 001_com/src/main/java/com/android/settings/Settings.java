package com.android.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.UserHandle;
import android.preference.PreferenceActivity;

import com.velnenor.settings.SomcSettingsHeader;

import java.util.Iterator;
import java.util.List;

/**
 * The top-level settings screen: its headers come from R.xml.settings_headers through
 * {@link SomcSettingsHeader}, and each header's fragment opens in {@link SubSettings}.
 */
public class Settings extends PreferenceActivity {

    @Override
    public void onBuildHeaders(List<Header> target) {
        SomcSettingsHeader.loadHeadersFromResource(this, R.xml.settings_headers, target);
        for (Iterator<Header> it = target.iterator(); it.hasNext();) {
            Header header = it.next();
            // Users other than the owner only see the headers that are for all users.
            if ((UserHandle.myUserId() != UserHandle.USER_OWNER
                    && !SomcSettingsHeader.isForAllUsers(header))
                    || (header.id == R.id.certificates_settings
                    && !SettingsCertificatesActivity.certificatesExist())) {
                it.remove();
            }
        }
    }

    @Override
    public Intent onBuildStartFragmentIntent(String fragmentName, Bundle args,
            int titleRes, int shortTitleRes) {
        Intent intent = super.onBuildStartFragmentIntent(fragmentName, args, titleRes,
                shortTitleRes);
        intent.setClass(this, SubSettings.class);
        return intent;
    }

    @Override
    protected boolean isValidFragment(String fragmentName) {
        return fragmentName.startsWith("com.android.settings.")
                || fragmentName.startsWith("com.velnenor.settings.");
    }
}
