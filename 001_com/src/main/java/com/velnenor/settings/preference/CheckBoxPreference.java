/*
 * Extends the platform checkbox preference with the DependOn contract. Ordering (getAfter and
 * getBefore) and the visibility decision are delegated to DependOnUtil. Intent handling and the
 * resume and pause actions are delegated to TwoStateUtil, which receives the intent the first time
 * dependOn runs.
 */
package com.velnenor.settings.preference;

import android.content.Context;
import android.util.AttributeSet;

import com.velnenor.settings.preference.util.DependOn;
import com.velnenor.settings.preference.util.DependOnUtil;
import com.velnenor.settings.preference.util.TwoStateUtil;

public class CheckBoxPreference extends android.preference.CheckBoxPreference
        implements DependOn {

    /**
     * Both helpers read their settings from the same attrs and defStyle as the preference itself.
     */
    private final DependOnUtil mDependOnUtil;
    private final TwoStateUtil mTwoStateUtil;

    public CheckBoxPreference(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        mDependOnUtil = new DependOnUtil(context, attrs, defStyle);
        mTwoStateUtil = new TwoStateUtil(context, attrs, defStyle, this);
    }

    public CheckBoxPreference(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkBoxPreferenceStyle);
    }

    /**
     * Package-private hook; always reports false for this type.
     */
    boolean hasSpecifiedLayout() {
        return false;
    }

    @Override
    public boolean dependOn() {
        // Moves the intent into mTwoStateUtil and clears it on the preference, so the platform's
        // default click no longer starts it; on later calls getIntent() is null and the stored
        // intent is used instead.
        if (getIntent() != null) {
            mTwoStateUtil.setIntent(getIntent());
            setIntent(null);
        }
        return mDependOnUtil.dependOn(getContext(), this, mTwoStateUtil.getIntent());
    }

    @Override
    public String getAfter() {
        return mDependOnUtil.getAfter();
    }

    @Override
    public String getBefore() {
        return mDependOnUtil.getBefore();
    }

    @Override
    public boolean hasResumeActions() {
        return mTwoStateUtil.hasResumeActions();
    }

    @Override
    public void onResume() {
        mTwoStateUtil.onResume();
    }

    @Override
    public void onPause() {
        mTwoStateUtil.onPause();
    }
}
