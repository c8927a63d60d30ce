/*
 * Declares another preference to remove, by its key and its parent's key, read from the first two
 * RemovePreference styleable attributes. Its own dependOn is always false. Instead, the
 * DependOnUtil condition gates getTargetKey, so a caller receives a key only when the condition
 * holds. Ordering is still delegated to DependOnUtil.
 */
package com.velnenor.settings.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;

import com.android.settings.R;
import com.velnenor.settings.preference.util.DependOn;
import com.velnenor.settings.preference.util.DependOnUtil;

public class RemovePreference extends Preference implements DependOn {

    private final DependOnUtil mDependOnUtil;
    /**
     * Null when the attribute is absent, so getTargetKey can return null even when the condition
     * holds.
     */
    private final String mTargetKey;
    private final String mTargetParentKey;

    public RemovePreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDependOnUtil = new DependOnUtil(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RemovePreference,
                defStyle, 0);
        mTargetKey = a.getString(0);
        mTargetParentKey = a.getString(1);
        a.recycle();
    }

    public RemovePreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constant false; the condition is checked in getTargetKey instead.
     */
    public boolean dependOn() {
        return false;
    }

    public String getAfter() {
        return mDependOnUtil.getAfter();
    }

    public String getBefore() {
        return mDependOnUtil.getBefore();
    }

    public boolean hasResumeActions() {
        return false;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public String getTargetKey(){
        // When the DependOnUtil check fails, null is returned, so callers must treat null as
        // "remove nothing".
        if (!mDependOnUtil.dependOn(getContext(), this, getIntent())) {
            return null;
        }
        return mTargetKey;
    }

    /**
     * Not gated by the dependency check, unlike getTargetKey, and null when the attribute is
     * absent.
     */
    public String getTargetParentKey() {
        return mTargetParentKey;
    }
}
