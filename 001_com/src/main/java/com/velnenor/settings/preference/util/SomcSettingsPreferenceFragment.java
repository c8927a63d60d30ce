package com.velnenor.settings.preference.util;

import android.preference.PreferenceFragment;

import java.util.ArrayList;

/**
 * Extension of {@link PreferenceFragment} to support
 * {@link DependOn} preferences.
 */
public class SomcSettingsPreferenceFragment extends
        PreferenceFragment implements PreferencesAdder {
    private ArrayList<DependOn> mResumeListeners;

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume customizes, and the listener list then stays non-null.
        if (mResumeListeners == null) {
            customizePreferences();
        }
        customizeOnResume();
    }

    /**
     * By default the preferences will be customized which is handled by
     * {@link DependOnUtil}. This method can be overridden to start management
     * of the preferences in a deeper preference hierarchy.
     */
    protected void customizePreferences() {
        // Clearing lets an override run this again without collecting duplicate listeners.
        if (mResumeListeners == null) {
            mResumeListeners = new ArrayList<DependOn>();
        } else {
            mResumeListeners.clear();
        }
        DependOnUtil.addPreferencesFromResource(
                getActivity(), getPreferenceScreen(), this,
                mResumeListeners);
    }

    /**
     * All {@link DependOn#onResume()} methods for the preferences are
     * processed. This method can be overridden to perform an OnResume function.
     */
    protected void customizeOnResume() {
        // Needs mResumeListeners set, so an override of customizePreferences must create it, for
        // example by calling super.
        for (DependOn two : mResumeListeners) {
            two.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null when paused before the first resume.
        if (mResumeListeners != null) {
            for (DependOn two : mResumeListeners) {
                two.onPause();
            }
        }
    }
}
