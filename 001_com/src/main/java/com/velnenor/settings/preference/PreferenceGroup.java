/*
 * A preference group that adds the DependOn contract by forwarding dependOn, getAfter and
 * getBefore to a DependOnUtil built from its own attributes. Unlike the category, its default
 * style is 0. It has no resume or pause actions.
 */
package com.velnenor.settings.preference;

import android.content.Context;
import android.util.AttributeSet;

import com.velnenor.settings.preference.util.DependOn;
import com.velnenor.settings.preference.util.DependOnUtil;

public class PreferenceGroup extends android.preference.PreferenceGroup implements DependOn {

    private final DependOnUtil mDependOnUtil;

    public PreferenceGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Built from the same attrs and defStyle given to the group.
        mDependOnUtil = new DependOnUtil(context, attrs, defStyle);
    }

    public PreferenceGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Package-private hook; always false for this type.
     */
    boolean hasSpecifiedLayout() {
        return false;
    }

    @Override
    public boolean dependOn() {
        // Passes the group's current intent unchanged; nothing is moved or cleared.
        return mDependOnUtil.dependOn(getContext(), this, getIntent());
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
        return false;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }
}
