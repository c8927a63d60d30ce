/*
 * A preference category that adds the DependOn contract by forwarding dependOn, getAfter and
 * getBefore to a DependOnUtil built from its own attributes, passing along its current intent. It
 * has no resume or pause actions.
 */
package com.velnenor.settings.preference;

import android.content.Context;
import android.util.AttributeSet;

import com.velnenor.settings.preference.util.DependOn;
import com.velnenor.settings.preference.util.DependOnUtil;

public class PreferenceCategory extends android.preference.PreferenceCategory implements DependOn {

    private final DependOnUtil mDependOnUtil;

    public PreferenceCategory(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Reads its settings from the same attrs and defStyle as the category, so dependency and
        // ordering attributes can be declared on the category tag.
        mDependOnUtil = new DependOnUtil(context, attrs, defStyle);
    }

    public PreferenceCategory(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.preferenceCategoryStyle);
    }

    /**
     * Package-private hook; always false for this type.
     */
    boolean hasSpecifiedLayout() {
        return false;
    }

    @Override
    public boolean dependOn() {
        // The intent stays on the category, and dependOn() only passes it along.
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
