/*
 * A preference that names a resource to include, read from the first IncludePreference styleable
 * attribute. Its DependOn answer is false when no resource is given; otherwise it asks
 * DependOnUtil. It has no resume or pause work.
 */
package com.velnenor.settings.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;

import com.android.settings.R;
import com.velnenor.settings.preference.util.DependOn;
import com.velnenor.settings.preference.util.DependOnUtil;

public class IncludePreference extends Preference implements DependOn {

    private final DependOnUtil mDependOnUtil;
    private final int mIncludeResId;

    public IncludePreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDependOnUtil = new DependOnUtil(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IncludePreference,
                defStyle, 0);
        // getResourceId returns the default 0 when the attribute is absent, and 0 is treated as
        // "nothing to include".
        mIncludeResId = a.getResourceId(0, 0);
        a.recycle();
    }

    public IncludePreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public boolean dependOn() {
        // Without a resource id the helper is not consulted at all, so a missing include attribute
        // always yields false.
        if (mIncludeResId == 0) {
            return false;
        }
        return mDependOnUtil.dependOn(getContext(), this, getIntent());
    }

    /**
     * 0 when no resource was declared.
     */
    public int getIncludeResId() {
        return mIncludeResId;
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
