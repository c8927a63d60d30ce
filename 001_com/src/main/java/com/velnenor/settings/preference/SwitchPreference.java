package com.velnenor.settings.preference;

import android.content.Context;
import android.util.AttributeSet;

import com.velnenor.settings.preference.util.DependOn;
import com.velnenor.settings.preference.util.DependOnUtil;
import com.velnenor.settings.preference.util.TwoStateUtil;

/**
 * Standard {@link SwitchPreference} with additional functions.
 * See {@link DependOn} for additional attributes.
 */
public class SwitchPreference extends android.preference.SwitchPreference
        implements DependOn {

    private final DependOnUtil mDependOnUtil;
    private final TwoStateUtil mTwoStateUtil;

    public SwitchPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDependOnUtil = new DependOnUtil(context, attrs, defStyle);
        // TwoStateUtil makes itself this preference's change listener. Setting another listener
        // later disconnects the storage and broadcast handling.
        mTwoStateUtil = new TwoStateUtil(context, attrs, defStyle, this);
    }

    public SwitchPreference(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.switchPreferenceStyle);
    }

    boolean hasSpecifiedLayout() {
        return false;
    }

    /**
     * If getIntent()!= null this function removes the intent and puts it
     * as an intent for the broadcast sent by TwoStateUtil.
     * Check out {@link DependOn#dependOn()} for further description.
     */
    @Override
    public boolean dependOn() {
        // Moves the intent to TwoStateUtil, which broadcasts it on change, and clears it here so
        // the base preference no longer holds it. Later calls find it null and keep the moved
        // intent.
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
