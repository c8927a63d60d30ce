/*
 * Filters and reorders the activity's preference screen through DependOnUtil on the first resume,
 * keeping the preferences that have resume actions, then forwards every resume and pause to them.
 */
package com.velnenor.settings.preference.util;

import android.preference.PreferenceActivity;

import java.util.ArrayList;

/**
 * Extension of {@link PreferenceActivity} to support
 * {@link DependOn} preferences.
 */
public class SomcPreferenceActivity extends PreferenceActivity implements PreferencesAdder {
    private ArrayList<DependOn> mResumeListeners;

    @Override
    protected void onResume() {
        super.onResume();
        // A null list means the screen hasn't been processed yet; onPause checks the same null, so
        // nothing is paused before the first resume.
        if (mResumeListeners == null) {
            mResumeListeners = new ArrayList<DependOn>();
            DependOnUtil.addPreferencesFromResource(this, getPreferenceScreen(), this,
                    mResumeListeners);
        }
        for (DependOn two : mResumeListeners) {
            two.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mResumeListeners != null) {
            for (DependOn two : mResumeListeners) {
                two.onPause();
            }
        }
    }
}
